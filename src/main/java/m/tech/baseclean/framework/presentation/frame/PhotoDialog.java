package m.tech.baseclean.framework.presentation.frame;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Confirmation dialogs of the frame screens.
 */
public class PhotoDialog {
    private static PhotoDialog instance;

    public static PhotoDialog getInstance() {
        if (instance == null) {
            instance = new PhotoDialog();
        }
        return instance;
    }

    /**
     * Shows message with a positive and a negative button; each button runs its listener and
     * closes the dialog.
     */
    public void showDialogConfirm(Activity activity, int message, int positive, int negative,
                                  DialogInterface.OnClickListener onPositive,
                                  DialogInterface.OnClickListener onNegative) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(positive, onPositive)
                .setNegativeButton(negative, onNegative)
                .show();
    }
}
