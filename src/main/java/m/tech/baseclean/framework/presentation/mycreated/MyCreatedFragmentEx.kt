/*
 * Extension functions for MyCreatedFragment that run its screen of saved images: a two-column
 * grid, a full-image panel with back, share and delete actions, and reloading of the list after a
 * delete. All of them share the fragment's listImage, which adapterMyCreated displays and which
 * the share and delete actions index with positon. On Q and above the list holds MediaStore
 * content URI strings built by getAllImage; below Q it is filled by loadImage through
 * LoadImageUtils. Both reload paths end by calling initRvMyCreated, which rebinds the grid.
 */
package m.tech.baseclean.framework.presentation.mycreated

import android.database.Cursor
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.snatik.storage.Storage

import java.io.File
import java.io.IOException

import m.tech.baseclean.R
import m.tech.baseclean.business.domain.MyImage
import m.tech.baseclean.util.DialogUtil
import m.tech.baseclean.util.LoadImage
import m.tech.baseclean.util.LoadImageUtils
import m.tech.baseclean.util.SharePhotorUtils
import m.tech.baseclean.util.gone
import m.tech.baseclean.util.isQPlus
import m.tech.baseclean.util.isShow
import m.tech.baseclean.util.setPreventDoubleClickScaleView
import m.tech.baseclean.util.show

fun MyCreatedFragment.trackingFirebase() {
    logEventScreen("MyCreated2_View");
    logEvent("MyCreated2_Show");
}

fun MyCreatedFragment.initOnBackPress() {
    // The callback is tied to the fragment's lifecycle. Back first closes the full-image panel if
    // it is showing. Otherwise it pops to homeFragment and keeps homeFragment on the stack.
    activity?.onBackPressedDispatcher?.addCallback(this@initOnBackPress, true) {
        // Handle the back button event
        if (view!!.findViewById<RelativeLayout>(R.id.layoutFullImage).isShow()) {
            view!!.findViewById<RelativeLayout>(R.id.layoutFullImage).gone()
        } else {
            findNavController().popBackStack(R.id.homeFragment, false)
        }
    }
}

fun MyCreatedFragment.initRvMyCreated() {
    if (isQPlus()) {
        // The list is reversed in place on every call, so getAllImage's oldest-first order becomes
        // newest-first. Calling this twice without reloading would restore the oldest-first order.
        listImage.reverse()
    }
    val staggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    // With gap handling off, the layout manager does not reshuffle items on its own. The scroll
    // listener below instead reassigns spans each time scrolling comes to rest.
    staggeredGridLayoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE

    view!!.findViewById<RecyclerView>(R.id.rcvMyCreated)?.run {
        layoutManager = staggeredGridLayoutManager
    }
    view!!.findViewById<RecyclerView>(R.id.rcvMyCreated)?.adapter = adapterMyCreated
    view!!.findViewById<RecyclerView>(R.id.rcvMyCreated)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                (recyclerView.layoutManager as StaggeredGridLayoutManager).invalidateSpanAssignments();
            }
        }
    })
    view!!.findViewById<RecyclerView>(R.id.rcvMyCreated)?.setHasFixedSize(true)
    // The empty-state text is only shown here, never hidden, so a list that fills later still
    // shows it.
    if (listImage.size == 0) {
        view!!.findViewById<TextView>(R.id.tv_no_image)?.show();
    }
}

fun MyCreatedFragment.initClick() {
    view!!.findViewById<ImageView>(R.id.backCreated).setPreventDoubleClickScaleView(500) {
        logEvent("MyCreated2_Back_Tap")
        findNavController().popBackStack(R.id.homeFragment, false)
    }

    view!!.findViewById<ImageView>(R.id.ivBackFullCreated).setPreventDoubleClickScaleView(500) {
        logEvent("ImaCreated2_Back_Tap")
        view!!.findViewById<RelativeLayout>(R.id.layoutFullImage).gone();
    }

    // A 2000 ms debounce is used here, longer than the 500 ms used by the other buttons.
    view!!.findViewById<ImageView>(R.id.ivShareCreated).setPreventDoubleClickScaleView(2000) {
        logEvent("ImaCreated2_Share_Tap")
        // On Q and above the url is a content URI and is shared as a Uri; below Q it is passed as
        // a plain path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            SharePhotorUtils.getInstance()
                .sendShareMoreUri(
                    context,
                    Uri.parse(listImage[positon].url)
                );
        } else {
            SharePhotorUtils.getInstance()
                .sendShareMore(context, listImage[positon].url);
        }
    }

    view!!.findViewById<ImageView>(R.id.ivDeleteCreated).setPreventDoubleClickScaleView(500) {
        logEvent("ImaCreated2_Delete_Tap")
        DialogUtil.showDialogConfirm(
            context!!, getString(R.string.want_delete),
            getString(R.string.yes), {
                val uri = Uri.parse(listImage[positon].url)
                val realPath =
                    getRealPathFromURI(uri)

                // On Q and above the content URI is resolved to its DATA path; below Q the url
                // already is a file path.
                val file = if (isQPlus()) {
                    File(realPath)
                } else {
                    File(listImage[positon].url)
                }
                try {
                    Log.e("TAG", "delete:" + file.path);
                    // Deletion escalates step by step. If the plain delete leaves the file, the
                    // canonical path is tried. If that also fails, a private app file of the same
                    // name is deleted and the MediaStore row whose DATA matches the path is
                    // removed. When the first delete works, only the MediaStore row is removed. A
                    // file that does not exist is left alone.
                    if (file.exists()) {
                        file.delete()
                        try {
                            if (file.exists()) {
                                file.canonicalFile.delete()
                                if (file.exists()) {
                                    activity!!.application.applicationContext.deleteFile(file.name)
                                    context!!.contentResolver.delete(
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                        MediaStore.Images.ImageColumns.DATA + "=?",
                                        arrayOf(file.absolutePath)
                                    )
                                }
                            } else {
                                context!!.contentResolver.delete(
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                    MediaStore.Images.ImageColumns.DATA + "=?",
                                    arrayOf(file.absolutePath)
                                )
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                } catch (e: Exception) {
                    Log.e("TAG", "Exception: " + e);
                }

                // The entry is removed from the list and the grid even when the file could not be
                // deleted.
                listImage.removeAt(positon);
                adapterMyCreated.notifyDataSetChanged();
                view!!.findViewById<RelativeLayout>(R.id.layoutFullImage).gone();

                // On Q and above the list is rebuilt from a MediaStore query after 500 ms, unless the
                // view is gone by then. Below Q it is reloaded through LoadImageUtils.
                if (isQPlus()) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (view == null) return@postDelayed
                        // getAllImage clears listImage and refills it, and initRvMyCreated then
                        // reverses and rebinds it.
                        getAllImage();
                        initRvMyCreated();
                    }, 500);
                } else {
                    loadImage();
                }
            }, {
            })
    }
}

/**
 * If the query returns no cursor or no row, the URI's own path is used. A missing DATA column
 * throws IllegalArgumentException.
 */
fun MyCreatedFragment.getRealPathFromURI(contentUri: Uri): String? {
    val cursor: Cursor? = context!!.contentResolver.query(contentUri, null, null, null, null)
    val path: String?
    if (cursor == null) {
        path = contentUri.path
    } else {
        // use closes the cursor on every branch, including when getColumnIndexOrThrow throws.
        path = cursor.use {
            if (cursor.moveToFirst()) cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)) else contentUri.path
        }
    }
    return path
}

/**
 * Nothing happens if the path does not exist. After a successful delete the path is rescanned so
 * the media index drops it. On failure a toast is shown.
 */
fun MyCreatedFragment.deleteImageFile(imgUrl: String) {
    val storage = Storage(context)
    if (storage.isFileExist(imgUrl)) {
        // Delete the file
        val isDeleted = storage.deleteFile(imgUrl)
        if (isDeleted) {
            MediaScannerConnection.scanFile(
                requireContext(),
                arrayOf(imgUrl),
                null, null
            )
        } else {
            Toast.makeText(
                requireContext(),
                "Delete failed",
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }
}

fun MyCreatedFragment.loadImage() {
    LoadImageUtils.loadImageFromMyLib(object : LoadImage.OnLoadImageListener {
        override fun onLoaded(imageList: List<MyImage>?) {
            // Results are dropped if the fragment is no longer attached. The list is changed only
            // on the UI thread, because the adapter reads it there.
            if (activity != null) {
                activity!!.runOnUiThread {
                    listImage.clear()
                    listImage.addAll(imageList!!)
                    initRvMyCreated()
                }
            }
        }

        // On error the current list and grid are left as they are.
        override fun onError() {
        }
    });
}

fun MyCreatedFragment.getAllImage(): MutableList<MyImage> {
    listImage.clear()

    val uri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    val projection = arrayOf(
        MediaStore.Images.Media._ID,
        MediaStore.Images.Media.DATE_TAKEN,
        MediaStore.Images.Media.TITLE,
        MediaStore.Images.Media.MIME_TYPE,
        MediaStore.Images.Media.RELATIVE_PATH
    )

    // LIKE with % on both sides matches any relative path containing DCIM/PhotoLayout/, including
    // its subfolders.
    var selection: String? = MediaStore.Images.Media.RELATIVE_PATH + " like ? "
    val selectionArgs = arrayOf<String>(
        "%" +
                "DCIM/PhotoLayout/" +
                "%"
    )
    // Results are oldest first. initRvMyCreated reverses them on Q and above.
    val sortOrder = MediaStore.Images.Media.DATE_TAKEN + " ASC"

    val cursor: Cursor = context!!.getContentResolver().query(
        uri,
        projection,
        selection,
        selectionArgs,
        sortOrder
    )!!

    val idColumn = cursor.getColumnIndex(MediaStore.Images.Media._ID)
    // The two index results are not kept. These calls only throw IllegalArgumentException if TITLE
    // or RELATIVE_PATH is missing from the cursor.
    cursor.getColumnIndexOrThrow(MediaStore.Images.Media.TITLE)
    cursor.getColumnIndexOrThrow(MediaStore.Images.Media.RELATIVE_PATH)
    while (cursor.moveToNext()) {
        val id = cursor.getString(idColumn)
        // For example, id "42" gives EXTERNAL_CONTENT_URI followed by "/42". This string becomes
        // the MyImage url, which the share and delete actions later parse back into a Uri.
        val contentUri: Uri = Uri.withAppendedPath(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            id
        )
        listImage.add(MyImage("", contentUri.toString()))
    }
    cursor.close()

    // The fragment's own listImage is returned, not a copy.
    return listImage
}
