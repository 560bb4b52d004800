package m.tech.baseclean.home

import android.Manifest
import android.app.AlertDialog
import android.app.Application
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore.Images.Media
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import java.io.File
import m.tech.baseclean.AppTest
import m.tech.baseclean.framework.presentation.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Stands for the device's MediaStore images under Robolectric, as far as saving and My Created use
 * it: rows in SQLite, files in DCIM/PhotoLayout, RELATIVE_PATH given a trailing "/" as the device does.
 */
class SavedImages : ContentProvider() {
    private lateinit var db: SQLiteDatabase
    private var clock = 1000L

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT, title TEXT, mime_type TEXT, relative_path TEXT, datetaken INTEGER)")
        return true
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val row = ContentValues(values)
        val relative = row.getAsString(Media.RELATIVE_PATH).trimEnd('/') + "/"
        val dir = File(Environment.getExternalStorageDirectory(), relative).apply { mkdirs() }
        row.put(Media.RELATIVE_PATH, relative)
        row.put(Media.DATA, File(dir, row.getAsString(Media.DISPLAY_NAME)).path)
        row.put(Media.TITLE, row.getAsString(Media.DISPLAY_NAME).substringBeforeLast('.'))
        row.put(Media.DATE_TAKEN, clock++)
        return ContentUris.withAppendedId(Media.EXTERNAL_CONTENT_URI, db.insert("images", null, row))
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor? {
        if ("thumbnails" in uri.pathSegments) return null // no thumbnails here: Glide reads the image itself
        val id = uri.lastPathSegment?.toLongOrNull()
        return if (id != null) db.query("images", projection, "_id=?", arrayOf("$id"), null, null, sort)
        else db.query("images", projection, selection, args, null, null, sort)
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode))

    fun file(uri: Uri) = File(query(uri, arrayOf(Media.DATA), null, null, null)!!.use { it.moveToFirst(); it.getString(0) })

    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = db.delete("images", selection, args)
    override fun getType(uri: Uri) = "image/jpeg"
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    /** Saves a small JPG as the app does; returns its content uri. */
    fun save(name: String, color: Int = Color.MAGENTA): Uri {
        val uri = insert(Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(Media.DISPLAY_NAME, name); put(Media.MIME_TYPE, "image/jpeg"); put(Media.RELATIVE_PATH, "DCIM/PhotoLayout")
        })
        val bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        context!!.contentResolver.openOutputStream(uri)!!.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return uri
    }

    fun count() = db.query("images", null, null, null, null, null, null).use { it.count }

    companion object {
        fun install(): SavedImages = Robolectric.setupContentProvider(SavedImages::class.java, "media")
    }
}

/** Answers the pending storage permission request as a user tapping Allow (or Deny) would. */
fun MainActivity.answerStoragePermission(allow: Boolean = true) {
    val request = shadowOf(this).lastRequestedPermission!!
    check(Manifest.permission.WRITE_EXTERNAL_STORAGE in request.requestedPermissions)
    val result = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
    if (allow) shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(*request.requestedPermissions)
    onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
    AppTest.idle(500)
}

fun MainActivity.view(id: Int): View = AppTest.screen(this).requireView().findViewById(id)

fun MainActivity.args() = AppTest.nav(this).currentBackStackEntry!!.arguments

fun MainActivity.back(ms: Long = 500) {
    onBackPressedDispatcher.onBackPressed()
    AppTest.idle(ms)
}

/** Taps the row at [position] of the list [id], as a finger would. */
fun MainActivity.tapCell(id: Int, position: Int) {
    (view(id) as RecyclerView).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    AppTest.idle(500)
}

fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

/** Taps the view showing [text] in the latest dialog (the dialogs of com.test.dialognew have no ids). */
fun tapInDialog(text: String) {
    val found = ArrayList<View>()
    latestDialog().window!!.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT or View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
    found.first { (it as? TextView)?.text?.toString() == text || it.contentDescription?.toString() == text }.performClick()
    AppTest.idle(500)
}

/** Runs the main looper until [done] holds (images decode on Glide's threads). */
fun waitUntil(what: String, done: () -> Boolean) {
    repeat(100) {
        if (done()) return
        AppTest.idle(100)
        Thread.sleep(20)
    }
    throw AssertionError("timed out waiting for $what")
}
