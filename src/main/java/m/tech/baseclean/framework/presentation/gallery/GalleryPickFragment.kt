package m.tech.baseclean.framework.presentation.gallery

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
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
import m.tech.baseclean.framework.presentation.gallery.adapter.ImageGalleryAdapter
import m.tech.baseclean.framework.presentation.gallery.adapter.ImageSelectedAdapter
import m.tech.baseclean.framework.presentation.gallery.viewmodel.GalleryImageViewmodel

/**
 * What the free gallery and the template gallery share: the photo permission, the albums and photos
 * that the view model loads, and the adapters over them. Each screen's Ex file adds, removes and
 * shows the album panel in its own way. The lists are fields, so they outlive the view when the user
 * comes back.
 */
abstract class GalleryPickFragment(layoutId: Int, val glide: RequestManager) : BaseFragment(layoutId) {

    private val STORAGE_REQUEST = 100

    private val viewModelGallery: GalleryImageViewmodel by viewModels()

    val listImage = mutableListOf<ImageGallery>()
    val listImageSelected = mutableListOf<ImageGallery>()
    private val listFolder = mutableListOf<FolderGallery>()
    /**
     * Picks made so far, counted before their bitmaps arrive.
     */
    var sizeImageAdd = 0

    val adapterImageGallery: ImageGalleryAdapter by lazy {
        ImageGalleryAdapter(glide, listImage) { position, image ->
            addImage(position, image)
        }
    }

    val adapterImageSelected: ImageSelectedAdapter by lazy {
        ImageSelectedAdapter(glide, listImageSelected) { position ->
            removeImage(listImageSelected[position])
        }
    }

    val adapterFolderGallery: FolderAdapter by lazy {
        FolderAdapter(glide, listFolder, onSelectFolder = {
            // Position 0 is the "All" entry
            if (it == 0) {
                viewModelGallery.loadImages("All", 0)
            } else {
                viewModelGallery.loadImages(listFolder[it].name, listFolder[it].id)
            }
            hideAlbum()
        })
    }

    /** The screen's onAddItemImage, onRemoveItemImage and showAlbum(false). */
    abstract fun addImage(position: Int, image: ImageGallery)
    abstract fun removeImage(image: ImageGallery)
    abstract fun hideAlbum()

    protected fun requestStoragePermission() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), STORAGE_REQUEST)
        } else {
            viewModelGallery.loadImages("All", 0)
            viewModelGallery.loadFolder()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == STORAGE_REQUEST) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                viewModelGallery.loadImages("All", 0)
                viewModelGallery.loadFolder()
            } else {
                Toast.makeText(requireContext(), R.string.grant_permission, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun subscribeObserver(view: View) {
        viewModelGallery.folders.observe(viewLifecycleOwner, Observer { list ->
            listFolder.clear()
            listFolder.addAll(list)
            adapterFolderGallery.notifyDataSetChanged()
        })

        viewModelGallery.images.observe(viewLifecycleOwner, Observer { list ->
            listImage.clear()
            listImage.addAll(list)
            // The "all photos" entry has no cover of its own: it takes the first image
            if (list.isNotEmpty() && listFolder.isNotEmpty() && listFolder[0].path.isEmpty()) {
                listFolder[0].path = list[0].pathImage
                adapterFolderGallery.notifyItemChanged(0, FolderAdapter.InfoMessageChanged())
            }
            adapterImageGallery.notifyDataSetChanged()
        })
    }
}
