/*
 * Extension functions that run the collage photo picker screen: they read the layout arguments,
 * handle back and button taps, set up the three lists, keep the selection in step and slide the
 * album panel and the selected-photos strip in and out. The selection state is shared through the
 * fragment's listImageSelected, sizeImageAdd and the gallery adapter's hashMap. onAddItemImage and
 * onRemoveItemImage change that state, and both end in setTotalImageSelected, which refreshes the
 * counter label and the Next button. Tapping Next checks the minimum, then may show an
 * interstitial, and passes copies of the chosen images plus the layout position to the edit
 * screen. Every view is looked up with requireView(), so these functions need the fragment's view
 * to exist.
 */
package m.tech.baseclean.framework.presentation.collage

import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.volio.ads.AdCallback
import com.volio.ads.AdsController
import m.tech.baseclean.R
import m.tech.baseclean.business.domain.ImageGallery
import m.tech.baseclean.framework.presentation.gallery.adapter.ImageGalleryAdapter
import m.tech.baseclean.util.AppConstant
import m.tech.baseclean.util.Constant
import m.tech.baseclean.util.DialogUtil
import m.tech.baseclean.util.PhotorTool
import m.tech.baseclean.util.getBitmap
import m.tech.baseclean.util.gone
import m.tech.baseclean.util.isShow
import m.tech.baseclean.util.setPreventDoubleClickScaleView
import m.tech.baseclean.util.show

fun CollageGalleryFragment.trackingFirebase() {
    logEventScreen("AMZLayout2_Gallery_View")
    logEvent("AMZLayout2_Gallery_Show")
}

/**
 * Max and min are both read from the same EXTRA_COLLAGE_SIZE key, so the user must pick exactly
 * that many photos (size 4 gives max 4 and min 4). With no arguments the fields are left
 * unchanged, and a missing key gives 0.
 */
fun CollageGalleryFragment.getDataBundle() {
    arguments?.let {
        maxImageSelected = it.getInt(Constant.EXTRA_COLLAGE_SIZE, 0)
        minSelected = it.getInt(Constant.EXTRA_COLLAGE_SIZE, 0)
        positionLayoutSelected =
            it.getInt(Constant.EXTRA_COLLAGE_POSITION, 0)
    }
}

/**
 * The callback is tied to this fragment's lifecycle and starts enabled. A visible album panel
 * takes the first back press and closes; only when it is hidden does back leave the screen.
 */
fun CollageGalleryFragment.initOnBackPress() {
    activity?.onBackPressedDispatcher?.addCallback(
        this, true
    ) {
        if (requireView().findViewById<RelativeLayout>(R.id.rlCollageAlbum).isShow()) {
            showAlbum(false)
        } else {
            findNavController().popBackStack()
        }
    }
}

/**
 * Each tap handler is registered through setPreventDoubleClickScaleView with 200L; the
 * findViewById results are not cached, so views are looked up again on every tap.
 */
fun CollageGalleryFragment.initOnClick() {
    requireView().findViewById<ImageView>(R.id.btnBackGallery)?.setPreventDoubleClickScaleView(
        200L
    ) {
        logEvent("AMZLayout2_Gallery_X_Tap")

        findNavController().popBackStack()
    }

    requireView().findViewById<TextView>(R.id.btnCollageAllPhoto)?.setPreventDoubleClickScaleView(
        200L
    ) {
        showAlbum(true)
    }

    requireView().findViewById<ImageView>(R.id.btnCollageCloseAlbum)?.setPreventDoubleClickScaleView(
        200L
    ) {
        showAlbum(false)
    }

    requireView().findViewById<TextView>(R.id.btnCollageSelected)?.setPreventDoubleClickScaleView(
        200L
    ) {
        // The selected-photos strip is toggled against its current visibility, so the same button
        // both opens and closes it.
        showImageSelected(!requireView().findViewById<RecyclerView>(R.id.rcvCollageImageSelected).isShow())
    }

    requireView().findViewById<TextView>(R.id.btnCollageDeselectedAll).setPreventDoubleClickScaleView(
        200L
    ) {
        // Clearing the adapter's hashMap as well as the list removes the count badges from the
        // grid; the counter is reset to 0 so adding can start again up to the maximum.
        listImageSelected.clear()
        sizeImageAdd = 0
        adapterImageGallery.hashMap.clear()
        adapterImageGallery.notifyDataSetChanged()
        adapterImageSelected.notifyDataSetChanged()
        setTotalImageSelected()
    }

    requireView().findViewById<ImageView>(R.id.btnNextGallery).setPreventDoubleClickScaleView(
        200L
    ) {
        logEvent("AMZLayout2_Gallery_Next_Tap")
        // For example, with minSelected 4 and 3 photos picked, the minimum dialog appears and
        // nothing navigates.
        if (listImageSelected.size < minSelected) {
            DialogUtil.showDialogMinImage(requireContext(), minSelected)
        } else {
            // The ad path runs only when ads are not removed and a network is available; otherwise
            // the else branch goes straight to the edit screen.
            if (!AppConstant.removeAds && PhotorTool.haveNetworkConnection(context)) {
                AppConstant.checkInter = true
                AdsController.getInstance().loadAndShow(
                    "Choose-Layout_Next;More-Layout_Next",
                    false,
                    getString(R.string.loading_ad_2),
                    null,
                    null,
                    lifecycle,
                    8000L,
                    object : AdCallback {
                        override fun onAdClick() {
                            super.onAdClick()
                        }

                        override fun onAdClose(adType: String) {
                        }

                        override fun onAdOff() {
                        }

                        // Navigation happens as soon as the ad is shown, not when it closes. The
                        // destination check stops a second navigate if this screen is no longer
                        // current.
                        override fun onAdShow(network: String, adtype: String) {
                            AppConstant.checkInter = true
                            if (findNavController().currentDestination!!.id == R.id.collageGalleryFragment) {
                                // The copies carry only id, path and countSelected; the loaded
                                // bitmap is not passed on.
                                val arrayListImage = ArrayList<ImageGallery>()
                                listImageSelected.forEach {
                                    arrayListImage.add(
                                        ImageGallery(
                                            it.id,
                                            it.pathImage,
                                            it.countSelected
                                        )
                                    )
                                }

                                val bundle = Bundle()
                                bundle.putParcelableArrayList(
                                    Constant.EXTRA_MORE_LAYOUT,
                                    arrayListImage
                                )
                                bundle.putInt(
                                    Constant.EXTRA_POSITION_SELECTED,
                                    positionLayoutSelected
                                )
                                findNavController().navigate(R.id.action_collageGalleryFragment_to_editLayoutFragment,bundle)
                            }
                        }

                        // On load failure the same bundle is built and sent through safeNav, with
                        // this screen's destination id passed as the first argument.
                        override fun onAdFailToLoad(messageError: String?) {
                            val arrayListImage = ArrayList<ImageGallery>()
                            listImageSelected.forEach {
                                arrayListImage.add(
                                    ImageGallery(
                                        it.id,
                                        it.pathImage,
                                        it.countSelected
                                    )
                                )
                            }

                            val bundle = Bundle()
                            bundle.putParcelableArrayList(Constant.EXTRA_MORE_LAYOUT, arrayListImage)
                            bundle.putInt(Constant.EXTRA_POSITION_SELECTED, positionLayoutSelected)
                            safeNav(
                                R.id.collageGalleryFragment,
                                R.id.action_collageGalleryFragment_to_editLayoutFragment,
                                bundle
                            )

                        }
                    })
            } else {
                // The no-ad route sends the same list of copies and layout position as both ad
                // callbacks.
                val arrayListImage = ArrayList<ImageGallery>()
                listImageSelected.forEach {
                    arrayListImage.add(ImageGallery(it.id, it.pathImage, it.countSelected))
                }

                val bundle = Bundle()
                bundle.putParcelableArrayList(Constant.EXTRA_MORE_LAYOUT, arrayListImage)
                bundle.putInt(Constant.EXTRA_POSITION_SELECTED, positionLayoutSelected)
                safeNav(
                    R.id.collageGalleryFragment,
                    R.id.action_collageGalleryFragment_to_editLayoutFragment,
                    bundle
                )
            }

        }
    }
}

/**
 * sizeImageAdd is raised before the bitmap loads, so quick repeat taps count at once even though
 * the list is only appended in the callback. With max 4 and sizeImageAdd 3, this tap is accepted
 * and the next one shows the maximum dialog. countSelected records how many times the same image
 * has been picked, since the same object can be appended more than once.
 */
fun CollageGalleryFragment.onAddItemImage(position: Int, image: ImageGallery) {
    if (sizeImageAdd < maxImageSelected) {
        sizeImageAdd++
        image.countSelected++
        glide.getBitmap(listImage[position].pathImage, 300, 300) {
            image.bitmap = it
            listImageSelected.add(image)
            // The item was just appended, so its index is size - 1.
            adapterImageSelected.notifyItemInserted(listImageSelected.size - 1)
            // Storing the image by id lets the grid cell read its current count, and the
            // InfoMessageChanged payload asks for a partial rebind of just that cell.
            adapterImageGallery.hashMap[image.id] = image
            adapterImageGallery.notifyItemChanged(
                position,
                ImageGalleryAdapter.InfoMessageChanged()
            )
            setTotalImageSelected()
        }
    } else {
        this.context?.let { DialogUtil.showDialogMaxImage(it, maxImageSelected) }
    }
}

/**
 * The first entry with the same id is removed, falling back to image itself when none is found.
 * The hashMap entry is kept even when the count drops to 0.
 */
fun CollageGalleryFragment.onRemoveItemImage(image: ImageGallery) {
    sizeImageAdd--
    listImageSelected.remove(listImageSelected.find { it.id == image.id } ?: image)
    image.countSelected--
    adapterImageGallery.hashMap[image.id] = image
    // The removed index is not tracked, so the whole strip is refreshed; the grid cell is
    // refreshed through the image's own positionInAdapter.
    adapterImageSelected.notifyDataSetChanged()
    adapterImageGallery.notifyItemChanged(image.positionInAdapter, ImageGalleryAdapter.InfoMessageChanged())
    setTotalImageSelected()
}

/**
 * For example, 2 of 4 picked shows the selected string followed by ": 2/4".
 */
fun CollageGalleryFragment.setTotalImageSelected() {
    requireView().findViewById<TextView>(R.id.btnCollageSelected).text =
        getString(R.string.selected) + ": " + listImageSelected.size + "/" + maxImageSelected
    // Next is visible only while at least one photo is selected.
    if (listImageSelected.size > 0) {
        requireView().findViewById<ImageView>(R.id.btnNextGallery).show()
    } else {
        requireView().findViewById<ImageView>(R.id.btnNextGallery).gone()
    }
}

fun CollageGalleryFragment.initRcvFolderAdapter() {
    requireView().findViewById<RecyclerView>(R.id.rcvCollageAlbum).layoutManager =
        LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    requireView().findViewById<RecyclerView>(R.id.rcvCollageAlbum).adapter = adapterFolderGallery
}

fun CollageGalleryFragment.initRcvImageAdapter() {
    // The photo grid is four columns wide and scrolls vertically, while the selected strip below
    // scrolls horizontally.
    requireView().findViewById<RecyclerView>(R.id.rcvCollageImage).layoutManager =
        GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)
    requireView().findViewById<RecyclerView>(R.id.rcvCollageImage).adapter = adapterImageGallery
}

fun CollageGalleryFragment.initRcvImageSelectedAdapter() {
    requireView().findViewById<RecyclerView>(R.id.rcvCollageImageSelected).layoutManager =
        LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    requireView().findViewById<RecyclerView>(R.id.rcvCollageImageSelected).adapter =
        adapterImageSelected
}

fun CollageGalleryFragment.showAlbum(isShow: Boolean) {
    if (isShow) {
        // Both branches only animate; slideDownAlbum also hides the panel once its slide ends.
        slideUpAlbum()
    } else {
        slideDownAlbum()
    }
}

fun CollageGalleryFragment.slideUpAlbum() {
    // The panel is shown before its height is read for the animation start offset.
    requireView().findViewById<RelativeLayout>(R.id.rlCollageAlbum)?.show()

    // The panel moves from its own height below down to 0, sliding up into place over 200 ms, and
    // fillAfter keeps it at the end position.
    val animate = TranslateAnimation(
        0f, 0f, requireView().findViewById<RelativeLayout>(R.id.rlCollageAlbum).height.toFloat(), 0f
    )
    animate.duration = 200
    animate.fillAfter = true
    requireView().findViewById<RelativeLayout>(R.id.rlCollageAlbum)?.startAnimation(animate)
}

fun CollageGalleryFragment.slideDownAlbum() {
    // The panel moves from 0 down by its height; fillAfter holds it off-screen until the end
    // listener runs.
    val animate = TranslateAnimation(
        0f, 0f, 0f, requireView().findViewById<RelativeLayout>(R.id.rlCollageAlbum).height.toFloat()
    )
    animate.duration = 200
    animate.fillAfter = true
    animate.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {}

        override fun onAnimationEnd(animation: Animation) {
            // Clearing the animation before hiding drops the held offset, so the next slide up
            // starts from a clean state.
            requireView().findViewById<RelativeLayout>(R.id.rlCollageAlbum)?.clearAnimation()
            requireView().findViewById<RelativeLayout>(R.id.rlCollageAlbum)?.gone()
        }

        override fun onAnimationRepeat(animation: Animation) {}
    })
    requireView().findViewById<RelativeLayout>(R.id.rlCollageAlbum)?.startAnimation(animate)
}

/**
 * Opening the strip also switches the arrow icon and swaps All Photos for Deselect All; closing it
 * swaps them back.
 */
fun CollageGalleryFragment.showImageSelected(isShow: Boolean) {
    if (isShow) {
        slideUpImageSelected()
        requireView().findViewById<TextView>(R.id.btnCollageSelected)
            .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_hide, 0)
        requireView().findViewById<TextView>(R.id.btnCollageDeselectedAll).show()
        requireView().findViewById<TextView>(R.id.btnCollageAllPhoto).gone()
    } else {
        slideDownImageSelected()
        requireView().findViewById<TextView>(R.id.btnCollageSelected)
            .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_show, 0)
        requireView().findViewById<TextView>(R.id.btnCollageDeselectedAll).gone()
        requireView().findViewById<TextView>(R.id.btnCollageAllPhoto).show()
    }
}

fun CollageGalleryFragment.slideUpImageSelected() {
    requireView().findViewById<RecyclerView>(R.id.rcvCollageImageSelected)?.show()

    // The strip slides in from its own height below, the same way the album panel does.
    val animate = TranslateAnimation(
        0f,
        0f,
        requireView().findViewById<RecyclerView>(R.id.rcvCollageImageSelected).height.toFloat(),
        0f
    )
    animate.duration = 200
    animate.fillAfter = true
    requireView().findViewById<RecyclerView>(R.id.rcvCollageImageSelected)
        ?.startAnimation(animate)
}

fun CollageGalleryFragment.slideDownImageSelected() {
    val animate = TranslateAnimation(
        0f,
        0f,
        0f,
        requireView().findViewById<RecyclerView>(R.id.rcvCollageImageSelected).height.toFloat()
    )
    animate.duration = 200
    animate.fillAfter = true
    animate.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {}

        override fun onAnimationEnd(animation: Animation) {
            // The strip is hidden when the slide ends; unlike the album, its animation is not
            // cleared first, and the next slide up starts a new animation.
            requireView().findViewById<RecyclerView>(R.id.rcvCollageImageSelected).gone()
        }

        override fun onAnimationRepeat(animation: Animation) {}
    })
    requireView().findViewById<RecyclerView>(R.id.rcvCollageImageSelected)
        ?.startAnimation(animate)
}
