/*
 * Extension functions that set up the ReplaceImageFragment screen: analytics events, button
 * clicks, the album and image lists, and the album panel. The album button opens the panel and its
 * close button hides it through showAlbum, while Next turns the chosen gallery image into a bitmap
 * for onReplace. Each function looks up views through requireView, so it can run only while the
 * fragment has a view.
 */
package m.tech.baseclean.framework.presentation.replace_image

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import m.tech.baseclean.R
import m.tech.baseclean.util.getBitmap
import m.tech.baseclean.util.gone
import m.tech.baseclean.util.setPreventDoubleClickScaleView
import m.tech.baseclean.util.show

fun ReplaceImageFragment.trackingFirebase() {
    logEventScreen("EditImage2_Replace_View")
    logEvent("EditImage2_Replace_Show")
}

fun ReplaceImageFragment.initOnClick() {
    requireView().findViewById<ImageView>(R.id.btnCloseReplace).setPreventDoubleClickScaleView(200L) {
        onClose()
    }

    requireView().findViewById<TextView>(R.id.btnReplaceAlbum).setPreventDoubleClickScaleView(200L) {
        showAlbum(true)
    }

    requireView().findViewById<ImageView>(R.id.btnCloseReplaceAlbum).setPreventDoubleClickScaleView(200L) {
        showAlbum(false)
    }

    // The picked photo (a file path, or a content uri from Android Q on) is decoded at about 1080 px.
    requireView().findViewById<ImageView>(R.id.btnNextGallery).setPreventDoubleClickScaleView(200L) {
        // With no image chosen, Next does nothing and logs nothing.
        imageGallery?.let { image ->
            logEvent("EditImage2_Replace_Next_Tap")
            // The decoded bitmap reaches onReplace through the callback, not as a return value.
            glide.getBitmap(image.pathImage, 1080, 1080) { onReplace(it) }
        }
    }
}

fun ReplaceImageFragment.initRcvFolderAdapter() {
    requireView().findViewById<RecyclerView>(R.id.rcvReplaceAlbum).layoutManager =
        LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    requireView().findViewById<RecyclerView>(R.id.rcvReplaceAlbum).adapter = adapterFolderGallery
}

/**
 * Images show in a four-column vertical grid, while albums use a single vertical list.
 */
fun ReplaceImageFragment.initRcvImageAdapter() {
    requireView().findViewById<RecyclerView>(R.id.rcvReplaceImage).layoutManager =
        GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)
    requireView().findViewById<RecyclerView>(R.id.rcvReplaceImage).adapter = adapterImageReplace
}

fun ReplaceImageFragment.showAlbum(isShow: Boolean) {
    if (isShow) {
        requireView().findViewById<RelativeLayout>(R.id.rlReplaceAlbum).show()
    } else {
        requireView().findViewById<RelativeLayout>(R.id.rlReplaceAlbum).gone()
    }
}
