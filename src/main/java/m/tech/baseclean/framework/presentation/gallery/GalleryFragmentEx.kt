/*
 * Extension functions on GalleryFragment that run the image-picking screen: back-press and button
 * handlers, the setup of four RecyclerViews, selection bookkeeping, and slide animations for the
 * album panel, the layout strip and the selected-image strip. A pick goes through onAddItemImage,
 * which loads a bitmap and then updates listImageSelected, rebuilds listPuzzlerLayout, refreshes
 * the adapters and calls setTotalImageSelected. onRemoveItemImage does the reverse.
 * setTotalImageSelected slides the layout strip in or out and shows or hides Next depending on
 * whether anything is picked. listImageSelected, sizeImageAdd, adapterImageGallery.hashMap and
 * layoutAdapter.positionSelected are fragment state that these functions must keep in step.
 */
package m.tech.baseclean.framework.presentation.gallery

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
import m.tech.baseclean.framework.presentation.gallery.straight.PuzzleUtils
import m.tech.baseclean.util.AppConstant
import m.tech.baseclean.util.Constant
import m.tech.baseclean.util.DialogUtil
import m.tech.baseclean.util.PhotorTool
import m.tech.baseclean.util.gone
import m.tech.baseclean.util.getBitmap
import m.tech.baseclean.util.isShow
import m.tech.baseclean.util.setPreventDoubleClickScaleView
import m.tech.baseclean.util.show

fun GalleryFragment.trackingFirebase() {
    logEventScreen("ChooLayout2_View")
    logEvent("ChooLayout2_Show")
}

fun GalleryFragment.initOnBackPress() {

    // The fragment is passed as lifecycle owner, so the callback is active only while the fragment
    // is started and is removed with it. Back first closes the album panel when rlAlbum reports
    // isShow(), and only otherwise pops the back stack.
    activity?.onBackPressedDispatcher?.addCallback(this, true) {
        if (requireView().findViewById<RelativeLayout>(R.id.rlAlbum).isShow()) {
            showAlbum(false)
        } else {
            findNavController().popBackStack()
        }
    }
}

fun GalleryFragment.initOnClick() {
    requireView().findViewById<ImageView>(R.id.btnBackGallery)?.setPreventDoubleClickScaleView(200L) {
        logEvent("ChooLayout2_Xcancel_Tap")
        findNavController().popBackStack()
    }

    requireView().findViewById<TextView>(R.id.btnAllPhoto)?.setPreventDoubleClickScaleView(200L) {
        showAlbum(true)
    }

    requireView().findViewById<ImageView>(R.id.btnCloseAlbum)?.setPreventDoubleClickScaleView(200L) {
        showAlbum(false)
    }

    requireView().findViewById<TextView>(R.id.btnSelected)?.setPreventDoubleClickScaleView(200L) {
        // The strip's current isShow() state decides the direction, so each tap flips it: hidden
        // strip slides up, shown strip slides down.
        showImageSelected(!requireView().findViewById<RecyclerView>(R.id.rcvImageSelected).isShow())
    }

    requireView().findViewById<TextView>(R.id.btnDeselectedAll).setPreventDoubleClickScaleView(200L) {
        // sizeImageAdd must drop to 0 with the list, or the 10-pick cap in onAddItemImage would
        // still count the cleared picks. Clearing hashMap and doing full refreshes updates every
        // gallery cell at once. setTotalImageSelected then sees size 0, hides Next and slides the
        // layout strip up.
        listImageSelected.clear()
        sizeImageAdd = 0
        adapterImageGallery.hashMap.clear()
        adapterImageGallery.notifyDataSetChanged()
        adapterImageSelected.notifyDataSetChanged()
        setTotalImageSelected()
    }

    requireView().findViewById<ImageView>(R.id.btnNextGallery).setPreventDoubleClickScaleView(200L) {
        // With nothing picked, only the minimum-image dialog is shown and no navigation happens.
        if (listImageSelected.isNullOrEmpty()) {
            DialogUtil.showDialogMinImage(requireContext(), 1)
        } else {

            // The parameter joins the layout index and the pick count. For example, the third
            // layout (index 2) with 3 images logs "Frame 2 - Style 3".
            logEventParam("ChooLayout2_CateL_Style_Param","Choose_Check","Frame ${layoutAdapter.positionSelected} - Style ${ listImageSelected.size}")

            // The ad is tried only when ads aren't removed and a network is available. Otherwise
            // the else branch navigates at once with the same bundle.
            if (!AppConstant.removeAds && PhotorTool.haveNetworkConnection(context)){
                AppConstant.checkInter = true
                // Navigation is driven by the callbacks, not by the return of this call. onAdShow
                // and onAdFailToLoad build the bundle and leave the screen. onAdClose and onAdOff
                // are empty, so if only they fire, the user stays on the gallery.
                AdsController.getInstance().loadAndShow(
                    "Choose-Layout_Next;More-Layout_Next",
                    false,
                    getString(R.string.loading_ad_2),
                    null,
                    null,
                    lifecycle,
                    8000L,
                    object :
                        AdCallback {
                        override fun onAdShow(network: String, adtype: String) {
                            AppConstant.checkInter = true
                            // Navigation happens only while the gallery is still the current
                            // destination, so a late or repeated callback does not look up the
                            // action from another screen.
                            if (findNavController().currentDestination!!.id == R.id.galleryFragment) {
                                val bundle = Bundle()
                                // Each selected image is rebuilt from id, pathImage and
                                // countSelected alone. The loaded bitmap is not among the
                                // constructor arguments.
                                val listTemp = arrayListOf<ImageGallery>()
                                listImageSelected.forEach {
                                    listTemp.add(ImageGallery(it.id, it.pathImage, it.countSelected))
                                }
                                bundle.putParcelableArrayList(
                                    Constant.EXTRA_MORE_LAYOUT,
                                    listTemp
                                )
                                bundle.putInt(
                                    Constant.EXTRA_POSITION_SELECTED,
                                    layoutAdapter.positionSelected
                                )
                                findNavController().navigate(R.id.action_galleryFragment_to_editLayoutFragment, bundle)
                            }

                        }

                        // On load failure the same bundle is built and the screen moves on through
                        // safeNav, with the gallery passed as the expected current destination.
                        override fun onAdFailToLoad(messageError: String?) {
                            val bundle = Bundle()
                            val listTemp = arrayListOf<ImageGallery>()
                            listImageSelected.forEach {
                                listTemp.add(ImageGallery(it.id, it.pathImage, it.countSelected))
                            }
                            bundle.putParcelableArrayList(
                                Constant.EXTRA_MORE_LAYOUT,
                                listTemp
                            )
                            bundle.putInt(
                                Constant.EXTRA_POSITION_SELECTED,
                                layoutAdapter.positionSelected
                            )
                            safeNav(R.id.galleryFragment,R.id.action_galleryFragment_to_editLayoutFragment, bundle)
                        }

                        override fun onAdClose(adType: String) {

                        }

                        override fun onAdOff() {

                        }
                    })
            }else{
                val bundle = Bundle()
                val listTemp = arrayListOf<ImageGallery>()
                listImageSelected.forEach {
                    listTemp.add(ImageGallery(it.id, it.pathImage, it.countSelected))
                }
                bundle.putParcelableArrayList(
                    Constant.EXTRA_MORE_LAYOUT,
                    listTemp
                )
                bundle.putInt(
                    Constant.EXTRA_POSITION_SELECTED,
                    layoutAdapter.positionSelected
                )
                safeNav(R.id.galleryFragment,R.id.action_galleryFragment_to_editLayoutFragment, bundle)
            }
        }
    }

}

/**
 * The same bundle as Next is sent to the more-layout screen, with no ad and no empty check. With
 * nothing picked, an empty list is passed.
 */
fun GalleryFragment.onClickMoreLayout() {
    val bundle = Bundle()
    val listTemp = arrayListOf<ImageGallery>()
    listImageSelected.forEach {
        listTemp.add(ImageGallery(it.id, it.pathImage, it.countSelected))
    }
    bundle.putParcelableArrayList(
        Constant.EXTRA_MORE_LAYOUT,
        listTemp
    )
    bundle.putInt(
        Constant.EXTRA_POSITION_SELECTED,
        layoutAdapter.positionSelected
    )
    safeNav(R.id.galleryFragment, R.id.action_galleryFragment_to_moreLayoutFragment, bundle)
}

fun GalleryFragment.onAddItemImage(position: Int, image: ImageGallery) {
    // Selection is capped at 10, matching the "Selected: n/10" label and the max-image dialog. The
    // check counts picks whose bitmap is still loading too.
    if (sizeImageAdd < 10) {
        // The counts rise right away, but the list, layouts and adapters change only inside the
        // bitmap callback.
        sizeImageAdd++
        image.countSelected += 1
        // The path is read from listImage at position, not from image, so position must index the
        // same item. The 300 by 300 size is what gets loaded, and everything below runs only once
        // the callback delivers the bitmap.
        glide.getBitmap(listImage.get(position).pathImage, 300, 300) {
            image.bitmap = it
            listImageSelected.add(image)

            listPuzzlerLayout.clear()
            // The layout choices depend on the new count. For example, a third pick replaces the
            // two-image layouts with getPuzzleLayouts(3).
            listPuzzlerLayout.addAll(PuzzleUtils.getPuzzleLayouts(listImageSelected.size))
            // The old selected index may not exist in the new list, so the selection resets to the
            // first layout and the strip scrolls back to it.
            layoutAdapter.positionSelected = 0
            requireView().findViewById<RecyclerView>(R.id.rcvLayout)?.scrollToPosition(0)
            layoutAdapter.notifyDataSetChanged()

            // add appended the image, so it sits at the last index. For example, the third pick is
            // inserted at index 2.
            adapterImageSelected.notifyItemInserted(listImageSelected.size - 1)

            adapterImageGallery.hashMap.put(image.id,image)
            // The InfoMessageChanged payload reaches the adapter's payload-aware bind for this one
            // cell, instead of a plain rebind of the whole grid.
            adapterImageGallery.notifyItemChanged(position,ImageGalleryAdapter.InfoMessageChanged())

            setTotalImageSelected()
        }

    } else {
        // At the cap nothing is counted or loaded. The dialog is skipped when the fragment has no
        // context.
        logEvent("ChooLayout2_Only10Pic_Show")
        context?.let { DialogUtil.showDialogMaxImage(it, 10) }
    }
}

fun GalleryFragment.onRemoveItemImage(image: ImageGallery) {
    // Unlike adding, removal updates the counter, list and views at once, with no asynchronous
    // step.
    sizeImageAdd--

    // Remove the selected entry with the same id, falling back to the given image itself
    listImageSelected.remove(listImageSelected.find { it.id == image.id } ?: image)

    // The layout choices are recomputed for the reduced count, for example 3 picks down to 2 gives
    // getPuzzleLayouts(2), and the selection goes back to the first of them.
    listPuzzlerLayout.clear()
    listPuzzlerLayout.addAll(PuzzleUtils.getPuzzleLayouts(listImageSelected.size))
    layoutAdapter.positionSelected = 0
    layoutAdapter.notifyDataSetChanged()


    // The hashMap entry is overwritten with the lowered count rather than removed, even when the
    // count reaches 0.
    image.countSelected -= 1
    adapterImageGallery.hashMap.put(image.id,image)
    // The removed index is not tracked, so the selected strip is fully refreshed. The gallery cell
    // is found through image.positionInAdapter, not through a position argument.
    adapterImageSelected.notifyDataSetChanged()
    adapterImageGallery.notifyItemChanged(image.positionInAdapter,ImageGalleryAdapter.InfoMessageChanged())
    setTotalImageSelected()
}

fun GalleryFragment.setTotalImageSelected() {
    // Shows the live count against the cap, for example "Selected: 3/10".
    requireView().findViewById<TextView>(R.id.btnSelected)?.text = "Selected: ${listImageSelected.size}/10"

    // With picks, the strip slides down only when it is not already shown, so the second to tenth
    // picks don't replay the animation. With none, the strip always slides up and Next is hidden.
    if (listImageSelected.size > 0) {
        if (requireView().findViewById<RecyclerView>(R.id.rcvLayout) != null) {
            if (!requireView().findViewById<RecyclerView>(R.id.rcvLayout).isShow()) {
                requireView().findViewById<TextView>(R.id.tvTitleGallery)?.setText(getString(R.string.choose_layout))
                requireView().findViewById<ImageView>(R.id.btnNextGallery)?.show()
                slideDownLayout()
            }
        }
    } else {
        requireView().findViewById<TextView>(R.id.tvTitleGallery)?.setText(getString(R.string.choose_images))
        slideUpLayout()
        requireView().findViewById<ImageView>(R.id.btnNextGallery)?.gone()
    }
}

fun GalleryFragment.initRcvLayoutAdapter() {
    requireView().findViewById<RecyclerView>(R.id.rcvLayout).layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
    requireView().findViewById<RecyclerView>(R.id.rcvLayout).adapter = layoutAdapter
}

fun GalleryFragment.initRcvFolderAdapter() {
    requireView().findViewById<RecyclerView>(R.id.rcvAlbum).layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
    requireView().findViewById<RecyclerView>(R.id.rcvAlbum).adapter = adapterFolderGallery
}

fun GalleryFragment.initRcvImageAdapter() {
    // The gallery is a vertical grid with four columns.
    requireView().findViewById<RecyclerView>(R.id.rcvImage).layoutManager = GridLayoutManager(requireContext(),4,LinearLayoutManager.VERTICAL,false)
    requireView().findViewById<RecyclerView>(R.id.rcvImage).adapter = adapterImageGallery
}

fun GalleryFragment.initRcvImageSelectedAdapter() {
    requireView().findViewById<RecyclerView>(R.id.rcvImageSelected).layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
    requireView().findViewById<RecyclerView>(R.id.rcvImageSelected).adapter = adapterImageSelected
}

fun GalleryFragment.showAlbum(isShow: Boolean) {
    if (isShow) {
        slideUpAlbum()
    } else {
        slideDownAlbum()
    }
}

/**
 * The panel is shown before the animation so it takes part in layout. It then moves from one panel
 * height below its place up to 0 over 200 ms, and fillAfter holds the final position.
 */
fun GalleryFragment.slideUpAlbum() {
    requireView().findViewById<RelativeLayout>(R.id.rlAlbum)?.show()
    val animate = TranslateAnimation(
        0f,  // from xDelta
        0f,  // to xDelta
        requireView().findViewById<RelativeLayout>(R.id.rlAlbum)!!.height.toFloat(),  // from yDelta
        0f
    )
    animate.duration = 200
    animate.fillAfter = true
    requireView().findViewById<RelativeLayout>(R.id.rlAlbum)?.startAnimation(animate)
}

/**
 * The panel moves down by its own height. Only when the animation ends is the animation cleared
 * and the panel gone, so the fillAfter offset is not kept for the next slide-up.
 */
fun GalleryFragment.slideDownAlbum() {
    val animate = TranslateAnimation(
        0f,  // from xDelta
        0f,  // to xDelta
        0f,  // from yDelta
        requireView().findViewById<RelativeLayout>(R.id.rlAlbum)!!.height.toFloat()
    )
    animate.duration = 200
    animate.fillAfter = true
    animate.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {

        }

        override fun onAnimationEnd(animation: Animation?) {
            requireView().findViewById<RelativeLayout>(R.id.rlAlbum)?.clearAnimation()
            requireView().findViewById<RelativeLayout>(R.id.rlAlbum)?.gone()
        }

        override fun onAnimationRepeat(animation: Animation?) {

        }

    })

    requireView().findViewById<RelativeLayout>(R.id.rlAlbum)?.startAnimation(animate)
}

/**
 * The negative height moves the layout strip upward out of its place over 300 ms. It is cleared
 * and gone only at the end, so it stays drawn while moving.
 */
fun GalleryFragment.slideUpLayout() {
    val animate = TranslateAnimation(
        0f,  // from xDelta
        0f,  // to xDelta
        0f,  // from yDelta
        -requireView().findViewById<RecyclerView>(R.id.rcvLayout)!!.height.toFloat()
    )
    animate.duration = 300
    animate.fillAfter = true
    animate.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {

        }

        override fun onAnimationEnd(animation: Animation?) {
            requireView().findViewById<RecyclerView>(R.id.rcvLayout)?.clearAnimation()
            requireView().findViewById<RecyclerView>(R.id.rcvLayout)?.gone()
        }

        override fun onAnimationRepeat(animation: Animation?) {

        }

    })

    requireView().findViewById<RecyclerView>(R.id.rcvLayout)?.startAnimation(animate)
}

/**
 * Mirrors slideUpLayout: the strip is shown first, then slides from one height above back to 0.
 */
fun GalleryFragment.slideDownLayout() {
    requireView().findViewById<RecyclerView>(R.id.rcvLayout)?.show()
    val animate = TranslateAnimation(
        0f,  // from xDelta
        0f,  // to xDelta
        -requireView().findViewById<RecyclerView>(R.id.rcvLayout)!!.height.toFloat(),  // from yDelta
        0f
    )
    animate.duration = 300
    animate.fillAfter = true
    requireView().findViewById<RecyclerView>(R.id.rcvLayout)?.startAnimation(animate)
}

/**
 * The end icon of btnSelected swaps between ic_hide and ic_show. While the strip is up, Deselect
 * all takes the place of All photos.
 */
fun GalleryFragment.showImageSelected(isShow: Boolean) {
    if (isShow) {
        slideUpImageSelected()
        requireView().findViewById<TextView>(R.id.btnSelected)
            .setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_hide,0)

        requireView().findViewById<TextView>(R.id.btnDeselectedAll).show()

        requireView().findViewById<TextView>(R.id.btnAllPhoto).gone()

    } else {
        slideDownImageSelected()
        requireView().findViewById<TextView>(R.id.btnSelected)
            .setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_show,0)

        requireView().findViewById<TextView>(R.id.btnDeselectedAll).gone()

        requireView().findViewById<TextView>(R.id.btnAllPhoto).show()
    }
}


/**
 * Same pattern as slideUpAlbum: show first, then slide from one strip height below to 0 in 200 ms.
 */
fun GalleryFragment.slideUpImageSelected() {
    requireView().findViewById<RecyclerView>(R.id.rcvImageSelected)?.show()
    val animate = TranslateAnimation(
        0f,  // from xDelta
        0f,  // to xDelta
        requireView().findViewById<RecyclerView>(R.id.rcvImageSelected)!!.height.toFloat(),  // from yDelta
        0f
    )
    animate.duration = 200
    animate.fillAfter = true
    requireView().findViewById<RecyclerView>(R.id.rcvImageSelected)?.startAnimation(animate)
}

/**
 * Slides the strip down by its own height, and hides it in the end listener once the motion
 * finishes.
 */
fun GalleryFragment.slideDownImageSelected() {

    val animate = TranslateAnimation(
        0f,  // from xDelta
        0f,  // to xDelta
        0f,  // from yDelta
        requireView().findViewById<RecyclerView>(R.id.rcvImageSelected)!!.height.toFloat()
    )
    animate.duration = 200
    animate.fillAfter = true
    animate.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {

        }

        override fun onAnimationEnd(animation: Animation?) {
            requireView().findViewById<RecyclerView>(R.id.rcvImageSelected).gone()
        }

        override fun onAnimationRepeat(animation: Animation?) {
        }

    })

    requireView().findViewById<RecyclerView>(R.id.rcvImageSelected)?.startAnimation(animate)
}
