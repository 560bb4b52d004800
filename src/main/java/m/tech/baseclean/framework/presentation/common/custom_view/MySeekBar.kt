package m.tech.baseclean.framework.presentation.common.custom_view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.SeekBar

/**
 * A SeekBar whose filled part, thumb and track colours can be changed together.
 */
class MySeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SeekBar(context, attrs) {

    fun setColors(progress: Int, thumb: Int, track: Int) {
        progressTintList = ColorStateList.valueOf(progress)
        thumbTintList = ColorStateList.valueOf(thumb)
        progressBackgroundTintList = ColorStateList.valueOf(track)
    }
}
