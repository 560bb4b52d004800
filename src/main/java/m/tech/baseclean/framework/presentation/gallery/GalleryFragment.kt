/*
 * Wires the shared gallery pick flow to this screen. init sets up the adapters and counts the
 * selection. It asks for the photo permission only while no photos are loaded, since the lists
 * survive a return to the screen.
 */
package m.tech.baseclean.framework.presentation.gallery

import android.view.View
import com.bumptech.glide.RequestManager
import com.xiaopo.flying.puzzle.PuzzleLayout
import m.tech.baseclean.R
import m.tech.baseclean.business.domain.ImageGallery
import m.tech.baseclean.framework.presentation.gallery.adapter.PuzzleAdapter

/**
 * Free layout gallery: pick 1 to 10 photos, see the layouts for that count, go on to edit layout
 * or to more layouts.
 */
class GalleryFragment(glide: RequestManager) : GalleryPickFragment(R.layout.fragment_gallery, glide) {

    val listPuzzlerLayout = mutableListOf<PuzzleLayout>()

    /**
     * Built on first use over listPuzzlerLayout and the picks. An item click does nothing, and the
     * more-layout entry calls onClickMoreLayout.
     */
    val layoutAdapter: PuzzleAdapter by lazy {
        PuzzleAdapter(listPuzzlerLayout, listImageSelected, { _, _ -> }) {
            onClickMoreLayout()
        }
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

    override fun addImage(position: Int, image: ImageGallery) = onAddItemImage(position, image)
    override fun removeImage(image: ImageGallery) = onRemoveItemImage(image)
    override fun hideAlbum() = showAlbum(false)
}
