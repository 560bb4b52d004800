package m.tech.baseclean.framework.presentation.gallery

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.bumptech.glide.RequestManager
import com.xiaopo.flying.puzzle.PuzzleLayout
import m.tech.baseclean.R
import m.tech.baseclean.business.domain.FolderGallery
import m.tech.baseclean.business.domain.ImageGallery
import m.tech.baseclean.framework.presentation.common.BaseFragment
import m.tech.baseclean.framework.presentation.gallery.adapter.FolderAdapter
import m.tech.baseclean.framework.presentation.gallery.adapter.ImageGalleryAdapter
import m.tech.baseclean.framework.presentation.gallery.adapter.ImageSelectedAdapter
import m.tech.baseclean.framework.presentation.gallery.adapter.PuzzleAdapter
import m.tech.baseclean.framework.presentation.gallery.viewmodel.GalleryImageViewmodel

/**
 * Free layout gallery: pick 1 to 10 photos, see the layouts for that count, go on to edit layout
 * or to more layouts. The lists are fields, so they outlive the view when the user comes back.
 */
class GalleryFragment(val glide: RequestManager) : BaseFragment(R.layout.fragment_gallery) {

    private val STORAGE_REQUEST = 100

    private val viewModelGallery: GalleryImageViewmodel by viewModels()

    val listImage = mutableListOf<ImageGallery>()
    val listImageSelected = mutableListOf<ImageGallery>()
    val listPuzzlerLayout = mutableListOf<PuzzleLayout>()
    private val listFolder = mutableListOf<FolderGallery>()

    val layoutAdapter: PuzzleAdapter by lazy {
        PuzzleAdapter(listPuzzlerLayout, listImageSelected, { _, _ -> }) {
            onClickMoreLayout()
        }
    }

    val adapterImageGallery: ImageGalleryAdapter by lazy {
        ImageGalleryAdapter(glide, listImage) { position, image ->
            onAddItemImage(position, image)
        }
    }

    val adapterImageSelected: ImageSelectedAdapter by lazy {
        ImageSelectedAdapter(glide, listImageSelected) { position ->
            onRemoveItemImage(listImageSelected[position])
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
            showAlbum(false)
        })
    }

    override fun init(view: View) {
        trackingFirebase()
        initOnBackPress()
        initOnClick()
        initRcvLayoutAdapter()
        initRcvFolderAdapter()
        initRcvImageAdapter()
        initRcvImageSelectedAdapter()
        setTotalImageSelected()
        if (listImage.isEmpty()) {
            requestStoragePermission()
        }
    }

    private fun requestStoragePermission() {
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
