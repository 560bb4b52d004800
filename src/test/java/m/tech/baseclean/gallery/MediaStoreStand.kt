package m.tech.baseclean.gallery

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.RuntimeEnvironment
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Stands for the device's MediaStore under Robolectric: one SQLite "files" table answers the
 * queries at content://media/external/{file,images/media}, and each image URI opens its real file.
 * The photos are small PNG files in DCIM/<album>.
 */
class MediaStoreStand : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        // The last test's table is closed first, so no open database is left for the collector.
        runCatching { last?.close() }
        db = SQLiteDatabase.create(null).also { last = it }
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, media_type INTEGER, bucket_id INTEGER, bucket_display_name TEXT, parent INTEGER, _data TEXT, _size INTEGER, _display_name TEXT, date_added INTEGER)")
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor? {
        if (uri.pathSegments.contains("thumbnails")) return null
        return db.query("files", projection, selection, args, null, null, sort)
    }

    override fun getType(uri: Uri) = "image/png"
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    /** Puts [count] photos of [album] on the device (the later ones newer); returns their row ids. */
    fun addPhotos(count: Int, album: String = "Camera"): List<Long> {
        val dir = File(context!!.cacheDir, "DCIM/$album").apply { mkdirs() }
        return (1..count).map { i ->
            val file = File(dir, "photo_$i.png")
            val bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)
            bitmap.eraseColor(Color.rgb(40 * i % 256, 90, 200))
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            val row = ContentValues().apply {
                put("media_type", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)
                put("bucket_id", album.hashCode())
                put("bucket_display_name", album)
                put("parent", 0)
                put("_data", file.path)
                put("_size", file.length())
                put("_display_name", file.name)
                put("date_added", 1000 + i)
            }
            db.insert("files", null, row).also { id ->
                // The image's content URI opens its file, as the real MediaStore does.
                shadowOf(context!!.contentResolver).registerInputStreamSupplier(
                    Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "$id")) { file.inputStream() }
            }
        }
    }

    companion object {
        private var last: SQLiteDatabase? = null

        /** Registers the stand as the "media" provider and grants the storage permission. */
        fun install(): MediaStoreStand {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
            return Robolectric.setupContentProvider(MediaStoreStand::class.java, "media")
        }
    }
}
