package m.tech.baseclean

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.pm.PackageManager
import android.os.Environment
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import m.tech.baseclean.framework.presentation.MainActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The view [id] of the current screen. */
fun MainActivity.view(id: Int): View = AppTest.screen(this).requireView().findViewById(id)

fun MainActivity.list(id: Int) = view(id) as RecyclerView

fun MainActivity.text(id: Int) = (view(id) as TextView).text.toString()

fun MainActivity.shown(id: Int) = view(id).visibility == View.VISIBLE

/** The cell at [position] of the list [id]. */
fun MainActivity.cell(id: Int, position: Int): View = list(id).findViewHolderForAdapterPosition(position)!!.itemView

/** Taps the cell at [position] of the list [id] as a finger would, scrolled into view first. */
fun MainActivity.tapCell(id: Int, position: Int) {
    list(id).scrollToPosition(position)
    AppTest.idle(100)
    cell(id, position).performClick()
    AppTest.idle(500)
}

/** A finger press and release at ([x], [y]) of the view, then [ms] of time. */
fun View.touch(x: Float = width / 2f, y: Float = height / 2f, ms: Long = 500) {
    dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
    dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0))
    AppTest.idle(ms)
}

/** Leaves the current screen at once for the policy screen: its view is gone before anything queued runs. */
fun MainActivity.leaveNow() {
    AppTest.nav(this).navigate(R.id.policyFragment)
    supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.executePendingTransactions()
}

/** Runs the main looper a task at a time until a [screen]'s view is up, then leaves it before what its start queued runs. */
fun MainActivity.leaveAsSoonAsShown(screen: Class<out Fragment>) {
    val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
    while (host.primaryNavigationFragment.let { !screen.isInstance(it) || it!!.view == null }) shadowOf(Looper.getMainLooper()).runOneTask()
    leaveNow()
    AppTest.idle(1000)
}

fun MainActivity.args() = AppTest.nav(this).currentBackStackEntry!!.arguments

fun MainActivity.back(ms: Long = 500) {
    onBackPressedDispatcher.onBackPressed()
    AppTest.idle(ms)
}

/**
 * Answers the pending permission request, which must ask for [asked], as a user tapping Allow (or
 * Deny) would, and as the system does ends the request.
 */
fun MainActivity.answerStoragePermission(allow: Boolean = true, asked: String = Manifest.permission.WRITE_EXTERNAL_STORAGE) {
    val request = shadowOf(this).lastRequestedPermission!!
    check(asked in request.requestedPermissions)
    Activity::class.java.getDeclaredField("mHasCurrentPermissionsRequest").apply { isAccessible = true }.setBoolean(this, false)
    if (allow) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
    val result = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
    onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
    AppTest.idle(500)
}

/** Runs the main looper until [done] holds (photos load on IO and Glide threads). */
fun waitFor(what: String, done: () -> Boolean) {
    repeat(100) {
        if (done()) return
        AppTest.idle(100)
        Thread.sleep(20)
    }
    throw AssertionError("timed out waiting for $what")
}

/** Makes DCIM/PhotoLayout (where MediaStoreStand writes) a plain file, so a save fails; delete it to lift the block. */
fun blockSaveFolder() = File(Environment.getExternalStorageDirectory(), "DCIM/PhotoLayout")
    .apply { parentFile!!.mkdirs(); check(createNewFile()) }

fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

/** Taps the view [id] in the latest dialog, then lets [ms] pass. */
fun tapInDialog(id: Int, ms: Long = 500) {
    latestDialog().findViewById<View>(id).performClick()
    AppTest.idle(ms)
}

/** Taps the view showing [text] in the latest dialog (the dialogs of com.test.dialognew have no ids). */
fun tapInDialog(text: String) {
    val found = ArrayList<View>()
    latestDialog().window!!.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT or View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
    found.first { (it as? TextView)?.text?.toString() == text || it.contentDescription?.toString() == text }.performClick()
    AppTest.idle(500)
}
