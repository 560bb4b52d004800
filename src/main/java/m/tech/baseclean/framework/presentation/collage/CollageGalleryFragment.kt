package m.tech.baseclean.framework.presentation.collage

import android.view.View
import com.bumptech.glide.RequestManager
import m.tech.baseclean.R
import m.tech.baseclean.business.domain.ImageGallery
import m.tech.baseclean.framework.presentation.gallery.GalleryPickFragment

/**
 * Template gallery: the home template sends its layout index and photo count, and exactly that
 * many photos are picked before edit layout opens at that template.
 */
class CollageGalleryFragment(glide: RequestManager) : GalleryPickFragment(R.layout.fragment_collage_gallery, glide) {

    var maxImageSelected = 0
    var minSelected = 0
    var positionLayoutSelected = 0

    override fun init(view: View) {
        getDataBundle()
        trackingFirebase()
        initOnBackPress()
        initOnClick()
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
