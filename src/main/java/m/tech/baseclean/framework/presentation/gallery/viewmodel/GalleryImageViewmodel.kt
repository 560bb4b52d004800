/*
 * Loads image folders and image lists from the Android media store and publishes them through
 * LiveData for a gallery screen. loadFolder builds the folder list on the IO dispatcher, with an
 * all-photos entry first and one entry per image bucket after it. loadImages stores the requested
 * type and folder id, posts either every image or one bucket's images, and then registers a single
 * content observer. That observer calls loadImages again with the stored values whenever the media
 * store's images change, and onCleared unregisters it.
 */
package m.tech.baseclean.framework.presentation.gallery.viewmodel

import android.app.Application
import android.content.ContentResolver
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.provider.MediaStore
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import m.tech.baseclean.R
import m.tech.baseclean.business.domain.FolderGallery
import m.tech.baseclean.business.domain.ImageGallery
import m.tech.baseclean.util.isQPlus
import java.util.Date
import java.util.concurrent.TimeUnit

class GalleryImageViewmodel (application: Application) : AndroidViewModel(application) {

    /**
     * Receives the list posted by loadImages; images exposes the same object as read-only
     * LiveData.
     */
    val _images = MutableLiveData<List<ImageGallery>>()
    /**
     * Set on the first loadImages call and kept for the life of the view model, so onCleared can
     * unregister it.
     */
    var contentObserver: ContentObserver? = null
    private val _folder = MutableLiveData<List<FolderGallery>>()

    val images: LiveData<List<ImageGallery>> get() = _images

    // The list last asked for, which a media store change reloads.
    private var currentType = "All"
    /**
     * Used only when currentType is not "All"; the value 0L matches the id of the all-photos
     * folder entry.
     */
    private var currentFolderId = 0L

    val folders: LiveData<List<FolderGallery>> get() = _folder

    /**
     * Handler() binds to the looper of the calling thread, so onChange runs there; loadImages
     * calls this from viewModelScope, which runs on the main thread. Passing true for
     * notifyForDescendants also reports changes to individual item URIs under uri, not just to uri
     * itself.
     */
    fun registerObserver(contentResolver: ContentResolver,uri: Uri,onMediaChanged:(Boolean)->Unit):ContentObserver{
        val observer = object : ContentObserver(Handler()){
            override fun onChange(selfChange: Boolean) {
                onMediaChanged(selfChange)
            }
        }
        contentResolver.registerContentObserver(uri,true,observer)
        return observer
    }
    /**
     * Unregisters through the application's content resolver, the same one loadImages passes to
     * registerObserver.
     */
    override fun onCleared() {
        contentObserver?.let { getApplication<Application>().contentResolver.unregisterContentObserver(it)
        }
    }

    /**
     * Runs the cursor work on IO and posts the result, so callers may call this from the main
     * thread.
     */
    fun loadFolder() {
        viewModelScope.launch {
            _folder.postValue(withContext(Dispatchers.IO) { getFolderImage() })
        }
    }


    /**
     * Any type other than "All" is treated as a folder request. Each call launches its own
     * coroutine, and an observer-triggered reload is just another call. When two results are
     * posted before the main thread handles them, LiveData delivers only the last one.
     */
    fun loadImages(type: String, idFolderObj: Long) {
        currentType = type
        currentFolderId = idFolderObj
        viewModelScope.launch {
            when (type) {
                "All" -> {

                    _images.postValue(queryImages())
                }

                else -> {
                    _images.postValue(queryImagesByIdFolder(idFolderObj))

                }
            }

                        // Reload the current list whenever the media store images change
                        if (contentObserver == null) {
                            // Registration happens once per view model; the reload takes the type
                            // and folder id of the latest call. onCleared unregisters it.
                            contentObserver = registerObserver(
                                getApplication<Application>().contentResolver,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI){
                                loadImages(currentType, currentFolderId)

                            }
                        }




        }
    }

    /**
     * Returns the all-photos entry followed by one FolderGallery per distinct BUCKET_ID, in cursor
     * order. folderName records the buckets already added, and the photo path of each entry comes
     * from the first row found in that bucket.
     */
    private fun getFolderImage(): List<FolderGallery> {

        val folder = ArrayList<FolderGallery>()

        val folderName = HashMap<Long, String?>()
        var idFolder: Long
        var photoFolder: String
        var photoPath: String
        var photoCount: Int

        val columnsProject = arrayOf(
            MediaStore.Files.FileColumns.MEDIA_TYPE,
            MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
            MediaStore.Images.ImageColumns.BUCKET_ID,
            MediaStore.Files.FileColumns.PARENT,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns._ID
        )
        // Queries the Files table instead of the Images table and filters by MEDIA_TYPE. Bucket
        // columns are read from the same rows.
        val queryUri = MediaStore.Files.getContentUri("external")
        val whereCondition =
            " " + MediaStore.Files.FileColumns.MEDIA_TYPE + " = " + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE + " "

        val photoCursor = getApplication<Application>().contentResolver
            .query(queryUri, columnsProject, whereCondition, null, null)
        val allPhotos = getApplication<Application>().getString(R.string.all_photo)
        // The all-photos entry always sits at index 0 with id 0 and an empty path. Its count is
        // every image row in the Files table.
        photoCount = getCountAll(queryUri)
        folder.add(0,FolderGallery(0,allPhotos,"",photoCount))

        // A null or empty cursor leaves the list holding only the all-photos entry.
        if (photoCursor != null && photoCursor.count > 0) {
            val photoColumn = photoCursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.BUCKET_ID)
            val photoNameColumn = photoCursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME)
            val photoPathColumn = photoCursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA)
            val sizeFile = photoCursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.SIZE)
            val parentData = photoCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.PARENT)


            photoCursor.moveToFirst()

            do {
                try {

                    idFolder = photoCursor.getLong(photoColumn)
                    // In a Kotlin do-while, continue jumps to the moveToNext condition, so a
                    // repeated bucket simply moves on to the next row.
                    if (folderName.containsKey(idFolder)) {
                        continue
                    }
                    // getString can return null, and assigning null to these non-null String vars
                    // throws NullPointerException. The catch below swallows it before the bucket
                    // is recorded, so a later row in the same bucket can still add that bucket.
                    photoFolder = photoCursor.getString(photoNameColumn)
                    photoPath = photoCursor.getString(photoPathColumn)

                    // Runs one extra query for each distinct bucket. Example: rows in buckets A,
                    // A, B give [all (3), A (2), B (1)].
                    photoCount = getCount(queryUri, idFolder.toString())

                    val folderObj = FolderGallery(idFolder, photoFolder, photoPath, photoCount)

                    folderName[idFolder] = photoFolder
                    folder.add(folderObj)

                } catch (e: NullPointerException) {
                }
            } while (photoCursor.moveToNext())
            folderName.clear()
        }
        // Closed whether or not rows were read; the safe call covers a null cursor.
        photoCursor?.close()
        return folder
    }
    /**
     * Runs on IO and returns every external image, newest DATE_ADDED first. The list is filled
     * inside withContext and returned after it completes.
     */
    suspend fun queryImages(): List<ImageGallery> {
        val list = ArrayList<ImageGallery>()
        withContext(Dispatchers.IO) {
            val projection = arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATE_ADDED,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_ID

            )
            getApplication<Application>().contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                null,
                null,
                "${MediaStore.Images.Media.DATE_ADDED} DESC"
            )?.use { cursor ->
                val idColumn =
                    cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                val dateColumn =
                    cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED)
                val displayName =
                    cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
                val pathIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)


                Log.e("TAG", "Found ${cursor.count} images")
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idColumn)
                    // DATE_ADDED is in seconds. For example, 90 becomes 90000 ms.
                    val dateAdded =
                        Date(TimeUnit.SECONDS.toMillis(cursor.getLong(dateColumn)))
                    val title = if (cursor.isNull(displayName)) null else cursor.getString(displayName)
                    val path = (if (cursor.isNull(pathIndex)) null else cursor.getString(pathIndex))
                        ?: ""


                    // Builds an item URI by appending the row id. For example, id 42 gives the
                    // external images URI followed by /42.
                    val uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + id)

                    // When isQPlus() is true the item carries the content URI string, otherwise
                    // the file path. Every item gets 0 as its third argument.
                    list += if (isQPlus()) ImageGallery(id, uri.toString(), 0) else ImageGallery(id, path, 0)
                }

            }
        }
        return list
    }

    /**
     * Counts the image rows in one bucket; the bucket id is bound as a selection argument. A null
     * cursor and an empty result both return 0, because moveToFirst is false when there are no
     * rows.
     */
    private fun getCount(contentUri: Uri, bucketId: String): Int {
        getApplication<Application>().contentResolver
            .query(
                contentUri,
                null,
                "${MediaStore.Files.FileColumns.MEDIA_TYPE} = ${MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE} AND ${MediaStore.Images.Media.BUCKET_ID}=?", arrayOf(
                    bucketId)
                ,
                null)
            .use { cursor ->
                return if (cursor == null) {

                    0
                } else {
                    if (cursor.moveToFirst()) cursor.count else 0


                }
            }
    }
    /**
     * Same count as getCount without the bucket filter. It supplies the all-photos total.
     */
    private fun getCountAll(contentUri: Uri): Int {
       getApplication<Application>().contentResolver
            .query(contentUri,null,"${MediaStore.Files.FileColumns.MEDIA_TYPE} = ${MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE} ",null,null)
            .use { cursor ->
                return if (cursor == null) {
                    0
                } else {
                    if (cursor.moveToFirst()) cursor.count else 0
                }
            }
    }
     /**
      * Returns one bucket's images, newest first. Unlike queryImages, every item carries the file
      * path on every version, with "" when DATA is null.
      */
     suspend fun queryImagesByIdFolder(
        idFolderObj: Long): List<ImageGallery> {

        val list = ArrayList<ImageGallery>()
        withContext(Dispatchers.IO) {
            val projection = arrayOf(
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.ImageColumns.DATE_ADDED
            )
            
            val selectionArgs = arrayOf(idFolderObj.toString())
            
            // Queries the Files table with the same image MEDIA_TYPE filter and BUCKET_ID argument
            // that getCount uses for this folder.
            getApplication<Application>().contentResolver.query(
                MediaStore.Files.getContentUri("external"),
                projection,
                " ${MediaStore.Files.FileColumns.MEDIA_TYPE} = ${MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE} AND ${MediaStore.Images.ImageColumns.BUCKET_ID}=?",
                selectionArgs, "${MediaStore.Images.Media.DATE_ADDED} DESC"
            )?.use { cursor ->

                val idColumn =
                    cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
                val dateColumn =
                    cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED)
                val displayName =
                    cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)
                val pathIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
                Log.i("TAG", "Found " + cursor.getCount() + " images")
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idColumn)
                    val dateAdded =
                        Date(TimeUnit.SECONDS.toMillis(cursor.getLong(dateColumn)))
                    val title = cursor.getString(displayName)
                    val path = (if (cursor.isNull(pathIndex)) null else cursor.getString(pathIndex))
                        ?: ""


                    // The third argument is 0 for every item here as well.
                    list += ImageGallery(id, path, 0)
                }

            }
        }
        return list
    }
}
