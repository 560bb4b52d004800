package m.tech.baseclean.framework.presentation.frame;

import android.view.MotionEvent;
import android.view.View;

/**
 * Click of a view set up by PhotoTool.clickScaleView, with the release event.
 */
public interface OnCustomClickListener {
    void OnCustomClick(View view, MotionEvent motionEvent);
}
