/*
 * Shows the device's image folders and images so the user can pick one image, inside a fragment
 * that receives a Glide request manager and two callbacks. On init it sets up click handling and
 * the two adapters, then asks for storage permission only while no images are held. Once
 * permission is granted, it loads the "All" images and the folder list. The view model's folders
 * and images LiveData refill the shared lists that the adapters read by reference. Picking a
 * folder reloads the images, and picking an image stores it and shows the next button.
 */
package m.tech.baseclean.framework.presentation.replace_image

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.bumptech.glide.RequestManager

import m.tech.baseclean.R
import m.tech.baseclean.business.domain.FolderGallery
import m.tech.baseclean.business.domain.ImageGallery
import m.tech.baseclean.framework.presentation.common.BaseFragment
import m.tech.baseclean.framework.presentation.gallery.adapter.FolderAdapter
import m.tech.baseclean.framework.presentation.gallery.viewmodel.GalleryImageViewmodel
import m.tech.baseclean.framework.presentation.replace_image.adapter.ImageReplaceAdapter
import m.tech.baseclean.util.show
import m.tech.baseclean.util.gone

class ReplaceImageFragment constructor (
    val glide: RequestManager,
    val onClose: () -> Unit,
    val onReplace: (Bitmap) -> Unit
) :
    BaseFragment(R.layout.fragment_replace_image) {

    /**
     * Request code matched in onRequestPermissionsResult so that only this fragment's storage
     * request is handled there.
     */
    private val STORAGE_REQUEST = 100

    private val viewModelGallery: GalleryImageViewmodel by viewModels()

    /**
     * The image adapter holds this same list instance, so the list is cleared and refilled in
     * place rather than reassigned.
     */
    val listImage = mutableListOf<ImageGallery>()
    var imageGallery: ImageGallery?  = null
    private val listFolder = mutableListOf<FolderGallery>()

    override fun init(view: View) {
        trackingFirebase()
        initOnClick()
        initRcvFolderAdapter()
        initRcvImageAdapter()
        // Skips loading when images are already held, for example when the view is rebuilt but the
        // fragment kept its list.
        if (listImage.isEmpty()){
            requestStoragePermission()
        }
    }


    private fun requestStoragePermission() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                STORAGE_REQUEST
            )
        }else{
            // Asking for "All" with id 0 is the same query that the folder adapter sends for
            // position 0.
            viewModelGallery.loadImages("All", 0)
            viewModelGallery.loadFolder()
        }
    }

    override fun subscribeObserver(view: View) {
        viewModelGallery.folders.observe(this, Observer { list ->
            listFolder.clear()
            listFolder.addAll(list)
            adapterFolderGallery.notifyDataSetChanged()
        })

        viewModelGallery.images.observe(this, Observer { list ->
            listImage.clear()
            // An empty result leaves listImage cleared, and the notify below still runs, so the
            // grid shows empty.
            if (list.isEmpty()){
                Log.e("TAG", "subscribeObserver: $list", )
            }else{
                // Use the first image as the cover of the first folder when it has none
                if (listFolder.isNotEmpty() && listFolder[0].path.isEmpty()){
                    // This only takes effect when the folders arrived before the images; if
                    // listFolder is still empty, no cover is set.
                    listFolder[0].path = list[0].pathImage
                    // Passes a payload so the folder adapter can partially rebind row 0 instead of
                    // redrawing it fully.
                    adapterFolderGallery.notifyItemChanged(0, FolderAdapter.InfoMessageChanged())
                }
                listImage.addAll(list)
            }
            adapterImageReplace.notifyDataSetChanged()
        })
    }

    /**
     * Created lazily on first access, and it shares listFolder by reference with the folders
     * observer.
     */
    val adapterFolderGallery: FolderAdapter by lazy {
        FolderAdapter(glide, listFolder, onSelectFolder = {
            // Position 0 is the "All" entry
            when (it) {
                0 -> {
                    viewModelGallery.loadImages("All", 0)
                }
                else -> {
                    // Other positions send the folder's own name and id, so the tapped row index
                    // must match listFolder's order.
                    viewModelGallery.loadImages(
                        listFolder[it].name,
                        listFolder[it].id
                    )
                }
            }
            showAlbum(false)
        })
    }

    val adapterImageReplace: ImageReplaceAdapter by lazy {
        ImageReplaceAdapter(glide, listImage) { i ->
            imageGallery = listImage[i]
            if (imageGallery != null){
                view!!.findViewById<ImageView>(R.id.btnNextGallery).show()
            }else{
                view!!.findViewById<ImageView>(R.id.btnNextGallery).gone()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == STORAGE_REQUEST) {
            // Only the first result is checked, because exactly one permission is requested under
            // this code.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                viewModelGallery.loadImages("All", 0)
                viewModelGallery.loadFolder()
            } else {
                // When permission is denied, nothing is loaded, so both lists stay empty until
                // permission is requested again.
                Toast.makeText(requireContext(), R.string.grant_permission, Toast.LENGTH_SHORT).show()
            }
        }
    }

}
