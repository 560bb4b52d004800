package m.tech.baseclean

import android.Manifest
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore.Images.Media
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Stands for the device's MediaStore under Robolectric: one SQLite table answers the gallery's
 * queries at content://media/external/{file,images/media} and My Created's, inserts put files in
 * DCIM/<album> (RELATIVE_PATH given a trailing "/" as the device does), and each image uri opens its file.
 */
class MediaStoreStand : ContentProvider() {
    private lateinit var db: SQLiteDatabase
    private var clock = 1000L

    /** The values the app inserted, as it sent them. */
    val inserted = mutableListOf<ContentValues>()

    /** The uris queried on the main thread. */
    val queriedOnMain = mutableListOf<Uri>()

    override fun onCreate(): Boolean {
        // The last test's table is closed first, so no open database is left for the collector.
        runCatching { last?.close() }
        db = SQLiteDatabase.create(null).also { last = it }
        db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY AUTOINCREMENT, media_type INTEGER DEFAULT 1, bucket_id INTEGER, bucket_display_name TEXT, parent INTEGER DEFAULT 0, _data TEXT, _size INTEGER, _display_name TEXT, title TEXT, mime_type TEXT, relative_path TEXT, date_added INTEGER, datetaken INTEGER)")
        return true
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri = add(values!!).also { inserted += values }

    private fun add(values: ContentValues): Uri {
        val row = ContentValues(values)
        val relative = row.getAsString(Media.RELATIVE_PATH).trimEnd('/') + "/"
        val dir = File(Environment.getExternalStorageDirectory(), relative).apply { mkdirs() }
        row.put(Media.RELATIVE_PATH, relative)
        row.put(Media.BUCKET_DISPLAY_NAME, dir.name)
        row.put(Media.BUCKET_ID, relative.hashCode())
        row.put(Media.DATA, File(dir, row.getAsString(Media.DISPLAY_NAME)).path)
        row.put(Media.TITLE, row.getAsString(Media.DISPLAY_NAME).substringBeforeLast('.'))
        row.put(Media.DATE_ADDED, clock)
        row.put(Media.DATE_TAKEN, clock++)
        return ContentUris.withAppendedId(Media.EXTERNAL_CONTENT_URI, db.insert("images", null, row))
    }

    /** The row [uri] names by its id, else the rows [selection] picks. */
    private fun <T> rows(uri: Uri, selection: String?, args: Array<out String>?, run: (String?, Array<out String>?) -> T) =
        uri.lastPathSegment?.toLongOrNull()?.let { run("_id=?", arrayOf("$it")) } ?: run(selection, args)

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor? {
        if ("thumbnails" in uri.pathSegments) return null // no thumbnails here: Glide reads the image itself
        if (Looper.myLooper() == Looper.getMainLooper()) queriedOnMain += uri
        return rows(uri, selection, args) { where, whereArgs -> db.query("images", projection, where, whereArgs, null, null, sort) }
    }

    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) =
        rows(uri, selection, args) { where, whereArgs -> db.delete("images", where, whereArgs) }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode))

    fun file(uri: Uri) = File(rows(uri, null, null) { where, whereArgs -> db.query("images", arrayOf(Media.DATA), where, whereArgs, null, null, null) }
        .use { it.moveToFirst(); it.getString(0) })

    override fun getType(uri: Uri) = "image/jpeg"
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    /** Saves a [w]x[h] JPG of [color] in DCIM/[album] as the app does (each newer than the last); returns its content uri. */
    fun save(name: String, color: Int = Color.MAGENTA, album: String = "PhotoLayout", w: Int = 60, h: Int = 40): Uri {
        val uri = add(ContentValues().apply {
            put(Media.DISPLAY_NAME, name); put(Media.MIME_TYPE, "image/jpeg"); put(Media.RELATIVE_PATH, "DCIM/$album")
        })
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        context!!.contentResolver.openOutputStream(uri)!!.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return uri
    }

    /** Puts [count] photos of [album] on the device, the later ones newer; returns their uris. */
    fun addPhotos(count: Int, album: String = "Camera") = (1..count).map { save("photo_$it.jpg", Color.rgb(40 * it % 256, 90, 200), album) }

    fun count() = db.query("images", null, null, null, null, null, null).use { it.count }

    companion object {
        private var last: SQLiteDatabase? = null

        /** Registers the stand as the "media" provider; [granted] grants the storage permissions first. */
        fun install(granted: Boolean = false): MediaStoreStand {
            if (granted) shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
            return Robolectric.setupContentProvider(MediaStoreStand::class.java, "media")
        }
    }
}
