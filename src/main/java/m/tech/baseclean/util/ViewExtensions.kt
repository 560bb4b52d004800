package m.tech.baseclean.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.SystemClock
import android.util.TypedValue
import android.view.View
import android.view.animation.TranslateAnimation
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

fun View.gone() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.isShow(): Boolean = visibility == View.VISIBLE

/** Runs [action] on a click unless the last accepted click on this view was under [timeClick] ms ago. */
fun View.setPreventDoubleClick(timeClick: Long, action: () -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= timeClick) {
            lastClick = now
            action()
        }
    }
}

/** As [setPreventDoubleClick], with the view shrinking a little while it is pressed. */
fun View.setPreventDoubleClickScaleView(timeClick: Long, action: () -> Unit) {
    setOnTouchListener { view, event ->
        when (event.actionMasked) {
            android.view.MotionEvent.ACTION_DOWN -> view.animate().scaleX(0.9f).scaleY(0.9f).setDuration(80).start()
            android.view.MotionEvent.ACTION_UP, android.view.MotionEvent.ACTION_CANCEL ->
                view.animate().scaleX(1f).scaleY(1f).setDuration(80).start()
        }
        false
    }
    setPreventDoubleClick(timeClick, action)
}

fun Context.convertDpToPx(dp: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()

/** Decodes the image at [path] to a bitmap of about [width] x [height] and hands it to [onLoaded]. */
fun RequestManager.getBitmap(path: String, width: Int, height: Int, onLoaded: (Bitmap) -> Unit) {
    asBitmap().load(path).into(object : CustomTarget<Bitmap>(width, height) {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) = onLoaded(resource)
        override fun onLoadCleared(placeholder: Drawable?) {}
    })
}

fun isQPlus(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

/** Shows [fragment] in [containerId], on the back stack so that popping it returns here. */
fun Context?.replaceFragment(fragmentManager: FragmentManager, containerId: Int, fragment: Fragment) {
    fragmentManager.beginTransaction()
        .replace(containerId, fragment)
        .addToBackStack(fragment.javaClass.name)
        .commit()
}

/** Shows the view sliding in from the right. */
fun View.slideShowToLeft() {
    show()
    startAnimation(TranslateAnimation(width.toFloat(), 0f, 0f, 0f).apply { duration = 300 })
}
