// Stands in for com.test.dialognew (not served): the rate dialog and the feedback dialog, built
// in code, whose buttons call the given callbacks.
package com.test.dialognew;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DialogLib {

    public static final DialogLib instance = new DialogLib();

    public static DialogLib getInstance() {
        return instance;
    }

    /**
     * Five stars, Rate and Cancel. Rate with 4 or 5 stars calls onRate and opens the store page;
     * with 1 to 3 stars it calls onFB and opens the feedback form. Rate without a star does nothing.
     */
    public void showDialogRate(Context context, DialogNewInterface dialogInterface, RateCallback rateCallback) {
        LinearLayout root = column(context);
        TextView title = new TextView(context);
        title.setText("Rate this app");
        title.setTextSize(18);
        root.addView(title);
        LinearLayout stars = new LinearLayout(context);
        root.addView(stars);
        final int[] count = {0};
        final TextView[] starViews = new TextView[5];
        for (int i = 0; i < 5; i++) {
            final int value = i + 1;
            TextView star = new TextView(context);
            star.setText("\u2606");
            star.setTextSize(32);
            star.setContentDescription("star " + value);
            star.setOnClickListener(v -> {
                count[0] = value;
                for (int j = 0; j < 5; j++) {
                    starViews[j].setText(j < value ? "\u2605" : "\u2606");
                }
                rateCallback.onClickStar(value);
            });
            starViews[i] = star;
            stars.addView(star);
        }
        Button rate = button(context, root, "Rate");
        Button cancel = button(context, root, "Cancel");
        AlertDialog dialog = new AlertDialog.Builder(context).setView(root).setCancelable(false).create();
        rate.setOnClickListener(v -> {
            if (count[0] == 0) return;
            dialog.dismiss();
            if (count[0] >= 4) {
                dialogInterface.onRate();
                openStore(context);
            } else {
                dialogInterface.onFB();
                showFeedbackForm(context, rateCallback);
            }
        });
        cancel.setOnClickListener(v -> {
            dialogInterface.onCancel();
            dialog.dismiss();
        });
        dialog.show();
    }

    /** A text box with Send (calls onFeedback) and Cancel. */
    public void showDialogFeedBack(Context context, FeedbackCallback callback) {
        showFeedbackForm(context, text -> callback.onFeedback(), () -> { });
    }

    private void showFeedbackForm(Context context, RateCallback rateCallback) {
        showFeedbackForm(context, rateCallback::onFBChoose, rateCallback::onFBCancel);
        rateCallback.onFBShow();
    }

    /** What Send does with the text typed in the feedback form. */
    private interface OnSend {
        void send(String text);
    }

    private void showFeedbackForm(Context context, OnSend onSend, Runnable onCancel) {
        LinearLayout root = column(context);
        EditText text = new EditText(context);
        text.setHint("Your feedback");
        root.addView(text);
        Button send = button(context, root, "Send");
        Button cancel = button(context, root, "Cancel");
        AlertDialog dialog = new AlertDialog.Builder(context).setView(root).setCancelable(false).create();
        send.setOnClickListener(v -> {
            onSend.send(text.getText().toString());
            dialog.dismiss();
        });
        cancel.setOnClickListener(v -> {
            onCancel.run();
            dialog.dismiss();
        });
        dialog.show();
    }

    private void openStore(Context context) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + context.getPackageName())));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
        }
    }

    private LinearLayout column(Context context) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        return root;
    }

    private Button button(Context context, LinearLayout root, String label) {
        Button button = new Button(context);
        button.setText(label);
        root.addView(button);
        return button;
    }
}
