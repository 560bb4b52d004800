package m.tech.baseclean.framework.presentation.frame.colageImage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The frame picture laid over the collage cells. It takes no touches, so they reach the cells
 * below it.
 */
public class FrameView extends ImageView {

    public FrameView(Context context) {
        super(context);
    }

    public FrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FrameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The height the frame may take on screen; 0 until the view has been laid out.
     */
    public int getHeightFrameView() {
        return getHeight();
    }
}
