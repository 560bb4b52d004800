/*
 * Callbacks a CollageItemContainer raises to its manager: a photo change, raw touch events with
 * their view, which container is selected, and a touch-down on the add icon.
 */
package m.tech.baseclean.framework.presentation.frame.colageImage;

import android.view.MotionEvent;
import android.view.View;

/**
 * Events an item container reports to its ManagerCollage.
 */
public interface InsideListenerManagerCollage {
    void OnChangePhotoForImageViewCollage();

    void OnTouchImageViewCollage(View view, MotionEvent event);

    void OnViewItemCollageIsSelected(CollageItemContainer collageItemContainer);

    void OnTouchDownWithIconAdd(boolean isAdd);
}
