/*
 * Drives the collage editing screen as extension functions on EditLayoutFragment. It wires
 * buttons, seek bars and the back key to a set of bottom panels, sizes the puzzle view for the
 * chosen ratio and border, restores a saved draft, and saves the collage as a JPG before moving to
 * the share screen. Panels are switched by hiding all of them with goneAllBottomView and then
 * sliding in the one wanted. Saving runs actionClickSave, then handleUxRate, then possibly an
 * interstitial in loadInterSave, and finally saveImage. Sizing uses file-level state:
 * initPuzzleView fills it once the parent is measured, and changePuzzleRatio and
 * changePuzzleBorderSize read it.
 */
package m.tech.baseclean.framework.presentation.editlayout

import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.volio.ads.AdCallback
import com.volio.ads.AdsController
import com.xiaopo.flying.puzzle.PuzzleLayout
import com.xiaopo.flying.puzzle.PuzzlePiece
import com.xiaopo.flying.puzzle.PuzzleView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import m.tech.baseclean.R
import m.tech.baseclean.business.domain.DraftCollage
import m.tech.baseclean.business.domain.Menu
import m.tech.baseclean.business.domain.Ratio
import m.tech.baseclean.framework.presentation.common.custom_view.MySeekBar
import m.tech.baseclean.framework.presentation.cropimage.CropImageFragment
import m.tech.baseclean.framework.presentation.gallery.straight.PuzzleUtils
import m.tech.baseclean.framework.presentation.replace_image.ReplaceImageFragment
import m.tech.baseclean.util.AppConstant
import m.tech.baseclean.util.Constant
import m.tech.baseclean.util.DialogUtil
import m.tech.baseclean.util.FileUtils
import m.tech.baseclean.util.PhotorTool
import m.tech.baseclean.util.ViewToBitmap
import m.tech.baseclean.util.gone
import m.tech.baseclean.util.isShow
import m.tech.baseclean.util.replaceFragment
import m.tech.baseclean.util.setPreventDoubleClickScaleView
import m.tech.baseclean.util.show
import m.tech.baseclean.util.slideShowToLeft

/**
 * Top-level properties live for the whole process and are shared by every EditLayoutFragment
 * instance. currentScale is the fraction of the container that the puzzle view fills.
 * changePuzzleBorderSize sets it from the border value, and changePuzzleRatio multiplies by it.
 */
private var currentScale = 1f
private var currentWidthDivHeight = 1f
/**
 * Size of viewSizeLayout, recorded once by initPuzzleView's layout listener. Both stay 0 until
 * then, so an earlier changePuzzleRatio gives the container a size of 0.
 */
private var widthParentlayout = 0
private var heightParentLayout = 0
/**
 * Container size from the last changePuzzleRatio. It is kept so that changePuzzleBorderSize can
 * rescale the puzzle view without working out the ratio again.
 */
private var currentContainerWidth = 0
private var currentContainerHeight = 0
/**
 * Index of the last piece reported by the puzzle view's selection listener, or -1 until one is
 * picked. Crop and replace write their result into listBitmap at this index. Because it is
 * top-level, it keeps its value when a new fragment instance is created.
 */
var currentPosition = -1

/**
 * Logs a screen view and a show event for this screen.
 */
fun EditLayoutFragment.trackingFirebase() {
    logEventScreen("EditLayout2_View")
    logEvent("EditLayout2_Show")
}


/**
 * Sets up the fixed click and touch handlers. Each one looks views up through requireView, which
 * throws if the fragment has no view yet.
 */
fun EditLayoutFragment.initOnClickListener() {
    layoutOnClickListener()
    featureOnClickListener()
    borderOnClickListener()
    ratioOnClickListener()
    editImageOnClickListener()
    requireView().findViewById<ImageView>(R.id.btnCloseSwap).setPreventDoubleClickScaleView(200) {
        closeSwap()
    }

    // Touching the collage area while the image edit toolbar is up sends a back press, and the
    // callback from initOnBackPress turns it into closeEditImage. Returning false leaves the event
    // unconsumed, so the layout's own touch handling still runs.
    requireView().findViewById<RelativeLayout>(R.id.layoutContainer).setOnTouchListener { v, event ->
        val tbEditImage = requireView().findViewById<RelativeLayout>(R.id.tbEditImage)
        if (tbEditImage.isShow()) {
            activity?.onBackPressed()
        }
        false
    }
    // The same rule applies to the sizing area around the container.
    requireView().findViewById<View>(R.id.viewSizeLayout).setOnTouchListener { v, event ->
        val tbEditImage = requireView().findViewById<RelativeLayout>(R.id.tbEditImage)
        if (tbEditImage.isShow()) {
            activity?.onBackPressed()
        }
        false
    }
}

/**
 * Back asks for exit confirmation; Done starts the save flow through actionClickSave.
 */
fun EditLayoutFragment.layoutOnClickListener() {
    requireView().findViewById<ImageView>(R.id.btnBackEditLayout)
        .setPreventDoubleClickScaleView(200) {
            confirmExit()
        }

    requireView().findViewById<RelativeLayout>(R.id.btnDoneEditLayout).setPreventDoubleClickScaleView(500) {
        logEvent("EditLayout2_Save_Tap")
        actionClickSave()
    }
}

/**
 * The banner area is hidden when ads are removed, when offline, or when loading fails (unless the
 * view is gone by then). Clicking the banner sets AppConstant.checkInter.
 */
fun EditLayoutFragment.loadBanner() {
    if (!AppConstant.removeAds && PhotorTool.haveNetworkConnection(context)) {
        AdsController.getInstance()
            .loadAndShow("Edit-Layout;Edit-Image;Crop-Image", false, null, requireView().findViewById<LinearLayout>(R.id.adsView), null, null, null, object : AdCallback {
                override fun onAdClose(adType: String) {
                }

                override fun onAdClick() {
                    super.onAdClick()
                    AppConstant.checkInter = true
                }

                // Callbacks use view?. rather than requireView because they may arrive after the
                // fragment's view is gone, and requireView would then throw.
                override fun onAdShow(network: String, adtype: String) {
                    view?.findViewById<TextView>(R.id.tvLoadingBanner)?.gone()
                }

                override fun onAdOff() {
                }

                override fun onAdFailToLoad(messageError: String?) {
                    view?.findViewById<LinearLayout>(R.id.adsView)?.gone()
                }
            })
    } else requireView().findViewById<LinearLayout>(R.id.adsView)?.gone()
}

/**
 * Restores a draft after a 200 ms delay: first the ratio, then the layout, then border size, line
 * and corner, each only when the draft holds it. A null draft is replaced with an empty
 * DraftCollage, so saveImage later has one to fill.
 */
fun EditLayoutFragment.updateData() {

    Handler(Looper.getMainLooper()).postDelayed({
        if (draftCollage != null) {
            if (draftCollage?.ratio != null && draftCollage?.ratio?.valueRatio != null) {
                currentScale = draftCollage!!.ratio!!.valueRatio
                changePuzzleRatio(draftCollage!!.ratio!!.valueRatio)
            }
            if (draftCollage?.puzzleLayout != null) {
                setPuzzleLayout(draftCollage?.puzzleLayout)
            }

            if (draftCollage?.borderSize != null) {
                changeValueBorder(draftCollage?.borderSize!!)
            }
            if (draftCollage?.borderLine != null) {
                changeValueLine(draftCollage?.borderLine!!)
                requireView().findViewById<TextView>(R.id.tvBorderLine).text = oldValueLine.toString()
                requireView().findViewById<MySeekBar>(R.id.sbBorderLine).progress = oldValueLine
            }
            if (draftCollage?.borderCorner != null) {
                changeValueCorner(draftCollage?.borderCorner!!)
            }

            // This inner post runs 50 ms after the steps above, so the saved lines, matrices and
            // bounds are applied after setPuzzleLayout has reset and refilled the puzzle view. It
            // needs all three saved values; a draft missing any of them keeps the fresh layout.
            Handler(Looper.getMainLooper()).postDelayed({
                if (draftCollage?.boundsSave != null && !draftCollage?.linesSave.isNullOrEmpty() && !draftCollage?.matrixSave.isNullOrEmpty()) {
                    val puzzleView = requireView().findViewById<PuzzleView>(R.id.puzzleView)
                    if (puzzleView != null) {
                        puzzleView.updateData(draftCollage?.linesSave, draftCollage?.matrixSave, draftCollage?.boundsSave)
                    }
                }
                Log.e("TAG", "updateData: $draftCollage")
            }, 50)
        } else {
            draftCollage = DraftCollage()
        }
    }, 200)
}


/**
 * Clears the puzzle view's handling state first, then picks a quality. The dialog is shown unless
 * the user chose no reminder, and its answers are stored in prefUtil. 720p maps to 80 and 1080 to
 * 100: with no reminder set and is720p true, handleUxRate(80) runs at once. The !! reads throw if
 * those preferences are null.
 */
fun EditLayoutFragment.actionClickSave() {
    requireView().findViewById<PuzzleView>(R.id.puzzleView)?.clearHandling()
    requireView().findViewById<PuzzleView>(R.id.puzzleView)?.clearHandlingPieces()
    if (!prefUtil.isNoReminder!!) {
        DialogUtil.showDialogQuality(requireContext(), prefUtil.is720p!!, prefUtil.isNoReminder!!) { is720, check ->
            logEventParam("EditLayout2_Imagequality_Param", "Quailty_Check", "Imagequality_Show")
            prefUtil.is720p = is720
            prefUtil.isNoReminder = check
            if (check) logEventParam("EditLayout2_Imagequality_Param", "Quailty_Check", "Imagequality_NotRemind")
            if (is720) {
                logEventParam("EditLayout2_Imagequality_Param", "Quailty_Check", "Imagequality_720HD")
                handleUxRate(80)
            } else {
                logEventParam("EditLayout2_Imagequality_Param", "Quailty_Check", "Imagequality_1080HD")
                handleUxRate(100)
            }
        }
    } else {
        if (prefUtil.is720p!!) {
            handleUxRate(80)
        } else handleUxRate(100)
    }
}

/**
 * Close and apply both bring back the main toolbar and menu. Close also undoes an unapplied layout
 * preview through closeFeature.
 */
fun EditLayoutFragment.featureOnClickListener() {
    requireView().findViewById<ImageView>(R.id.btnCloseFeatureLayout).setPreventDoubleClickScaleView(200) {
        requireView().findViewById<RelativeLayout>(R.id.tbEditLayout).slideShowToLeft()
        requireView().findViewById<RecyclerView>(R.id.rcvMenuLayout).slideShowToLeft()
        closeFeature()
    }

    requireView().findViewById<TextView>(R.id.tvApplyFeature).setPreventDoubleClickScaleView(200) {
        // Commits the previewed layout, if any. Clearing newPuzzleLayout stops closeFeature from
        // reverting it later.
        logEventParam("EditLayout2_${listImageSelected.size}Fr_Style_Apply_Param", "S${layoutAdapter.positionSelected}", "")
        requireView().findViewById<RelativeLayout>(R.id.layoutFeature).gone()
        requireView().findViewById<RelativeLayout>(R.id.tbEditLayout).slideShowToLeft()
        requireView().findViewById<RecyclerView>(R.id.rcvMenuLayout).slideShowToLeft()
        positionLayoutSelected = layoutAdapter.positionSelected
        puzzleLayout = newPuzzleLayout ?: puzzleLayout
        newPuzzleLayout = null
    }
}

/**
 * Every border button does nothing while isUseBorder is true.
 */
fun EditLayoutFragment.borderOnClickListener() {
    requireView().findViewById<ImageView>(R.id.btnResetAll).setPreventDoubleClickScaleView(200) {
        if (!isUseBorder) {
            logEvent("EditLayout2_Border_Reset_Tap")
            actionResetAll()
        }
    }

    requireView().findViewById<TextView>(R.id.tvApplyBorderLayout).setPreventDoubleClickScaleView(200) {
        if (!isUseBorder) {
            requireView().findViewById<RelativeLayout>(R.id.layoutBorder).gone()
            requireView().findViewById<RelativeLayout>(R.id.tbEditLayout).slideShowToLeft()
            requireView().findViewById<RecyclerView>(R.id.rcvMenuLayout).slideShowToLeft()
            // Apply copies the current seek bar values into the old values. actionCancelBorder
            // later restores these, and saveImage writes them to the draft.
            oldValueBorder = requireView().findViewById<MySeekBar>(R.id.sbBorder).progress
            oldValueCorner = requireView().findViewById<MySeekBar>(R.id.sbBorderCorner).progress
            oldValueLine = requireView().findViewById<MySeekBar>(R.id.sbBorderLine).progress
                logEventParam("EditLayout2_Border_Apply_Param", "SizeBorder_Check", "$oldValueBorder%")
                logEventParam("EditLayout2_Border_Apply_Param", "Thickness_Check", "$oldValueCorner%")
                logEventParam("EditLayout2_Border_Apply_Param", "Corner_Check", "$oldValueLine%")

        }
    }

    requireView().findViewById<ImageView>(R.id.btnCloseBorderLayout).setPreventDoubleClickScaleView(200) {
        if (!isUseBorder) {
            requireView().findViewById<RelativeLayout>(R.id.layoutBorder).gone()
            requireView().findViewById<RelativeLayout>(R.id.tbEditLayout).slideShowToLeft()
            requireView().findViewById<RecyclerView>(R.id.rcvMenuLayout).slideShowToLeft()
            // Closing without applying returns line, border and corner to the last applied values.
            actionCancelBorder()
        }
    }
}

/**
 * Sets all three border values to 0 in both the panel and the puzzle, but leaves the old values
 * alone. Closing the border panel afterwards therefore still restores the last applied settings.
 */
fun EditLayoutFragment.actionResetAll() {
    changeValueCorner(0)
    changeValueBorder(0)
    changeValueLine(0)
}

/**
 * Closing the ratio panel resizes the puzzle back to positionRatioApply and moves the adapter's
 * highlight there.
 */
fun EditLayoutFragment.ratioOnClickListener() {
    requireView().findViewById<ImageView>(R.id.btnCloseRatioLayout).setPreventDoubleClickScaleView(200) {
        requireView().findViewById<RecyclerView>(R.id.rcvRatio).gone()
        requireView().findViewById<RelativeLayout>(R.id.tbRatio).gone()
        requireView().findViewById<RelativeLayout>(R.id.tbEditLayout).slideShowToLeft()
        requireView().findViewById<RecyclerView>(R.id.rcvMenuLayout).slideShowToLeft()
        changePuzzleRatio(listRatio[positionRatioApply].valueRatio)
        adapterRatio.positionSelected = positionRatioApply
        adapterRatio.notifyDataSetChanged()
        requireView().findViewById<RecyclerView>(R.id.rcvRatio).scrollToPosition(positionRatioApply)
    }

    // Apply only records positionRatioClick as the applied position. It does not call
    // changePuzzleRatio, so the size already on screen is the one kept.
    requireView().findViewById<TextView>(R.id.tvApplyRatio).setPreventDoubleClickScaleView(500) {
        logEventParam("Editlayout2_Ratio_Style_Apply_Param", "Editlayout2_Ratio_" + listRatio[positionRatioClick].name, "")
        positionRatioApply = positionRatioClick
        requireView().findViewById<RecyclerView>(R.id.rcvRatio).gone()
        requireView().findViewById<RelativeLayout>(R.id.tbRatio).gone()
        requireView().findViewById<RelativeLayout>(R.id.tbEditLayout).slideShowToLeft()
        requireView().findViewById<RecyclerView>(R.id.rcvMenuLayout).slideShowToLeft()
    }
}

/**
 * The image toolbar's close goes through the back callback, which ends in closeEditImage. Done
 * starts the same save flow as the layout toolbar.
 */
fun EditLayoutFragment.editImageOnClickListener() {
    requireView().findViewById<ImageView>(R.id.btnCloseEditImage).setPreventDoubleClickScaleView(500) {
        activity?.onBackPressed()
    }

    requireView().findViewById<RelativeLayout>(R.id.btnDoneEditImage).setPreventDoubleClickScaleView(500) {
        logEvent("Editimage2_Save_Tap")
        actionClickSave()
    }
}

/**
 * Chooses between saving at once and showing an interstitial first. With ads removed it always
 * saves. Otherwise it uses loadInterSave when the user has rated or given feedback, or when
 * isShowRateDialogToday is true, and saves directly only when all three are false. Example:
 * removeAds false, isRate false, isFeedback false and isShowRate true lead to
 * loadInterSave(quality).
 */
private fun EditLayoutFragment.handleUxRate(quality: Int) {
    val isRate = prefUtil.isRate!!
    val isFeedback = prefUtil.isFeedback!!
    val isShowRate = AppConstant.isShowRateDialogToday
    if (AppConstant.removeAds) {
        if (isRate || isFeedback) {
            saveImage(quality)
        } else {
            if (isShowRate) {
                saveImage(quality)
            } else {
                saveImage(quality)
            }
        }
    } else {
        if (isRate || isFeedback) {
            (loadInterSave(quality))
        } else {
            if (isShowRate) {
                (loadInterSave(quality))
            } else {
                saveImage(quality)
            }
        }
    }
}

/**
 * Shows a saving interstitial when ads are on and the device is online; otherwise it saves at
 * once. checkInter is set before loading. The save comes from onAdShow or onAdFailToLoad;
 * onAdClose does nothing, so closing the ad starts no save of its own.
 */
fun EditLayoutFragment.loadInterSave(quality: Int) {
    if (!AppConstant.removeAds && PhotorTool.haveNetworkConnection(context)) {
        AppConstant.checkInter = true
        AdsController.getInstance()
            .loadAndShow("Edit-Layout_Saved;Edit-Image_Saved", false, getString(R.string.loading_ad_2), null, null, lifecycle, 8000, object : AdCallback {
                override fun onAdClose(adType: String) {
                }

                override fun onAdClick() {
                    super.onAdClick()
                }

                override fun onAdShow(network: String, adtype: String) {
                    AppConstant.checkInter = true
                    // Handler() with no argument binds to the calling thread's looper. After 110
                    // ms, gotoRemoveAds is set and the save runs only if navigation is still on
                    // this fragment, so no save starts from another screen.
                    Handler().postDelayed({
                        AppConstant.gotoRemoveAds = true
                        if (findNavController().currentDestination!!.id == R.id.editLayoutFragment) saveImage(
                            quality
                        )
                    }, 110)
                }

                override fun onAdOff() {
                }

                override fun onAdFailToLoad(messageError: String?) {
                    AppConstant.gotoRemoveAds = true
                    saveImage(quality)
                }
            })
    } else saveImage(quality)
}

/**
 * Calls the puzzle view's save, then renders layoutContainer to a JPG through ViewToBitmap. The
 * result listener fills the draft and then navigates to save-share.
 */
fun EditLayoutFragment.saveImage(quality: Int) {
    requireView().findViewById<PuzzleView>(R.id.puzzleView)?.save()
    ViewToBitmap.of(requireView().findViewById<RelativeLayout>(R.id.layoutContainer)).toJPG()
        .setOnSaveResultListener { isSaved, path, uri ->
            try {
                val puzzleView = requireView().findViewById<PuzzleView>(R.id.puzzleView)
                if (puzzleView != null) {
                    // The draft takes copies of the puzzle view's saved lines, matrices and
                    // bounds, plus the applied layout, ratio and border values, which are the
                    // values updateData reads back. This runs before isSaved is checked, so the
                    // draft is filled even when the save failed.
                    draftCollage?.linesSave = ArrayList(puzzleView.linesSave)
                    draftCollage?.matrixSave = ArrayList(puzzleView.matrixSave)
                    draftCollage?.boundsSave = RectF(puzzleView.boundsSave)
                    draftCollage?.puzzleLayout = puzzleLayout
                }
                draftCollage?.borderSize = oldValueBorder
                draftCollage?.ratio = listRatio[positionRatioApply]
                draftCollage?.borderLine = oldValueLine
                draftCollage?.borderCorner = oldValueCorner

                // From Android 10 (Q) the share screen gets the content URI as a string; older
                // versions get the file path. A failed save, or an exception while filling the
                // draft or navigating, is ignored, and the screen stays put.
                if (!isSaved) return@setOnSaveResultListener
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    safeNav(R.id.editLayoutFragment, R.id.action_editLayoutFragment_to_saveShareFragment, bundleOf("path" to uri.toString()))
                } else safeNav(R.id.editLayoutFragment, R.id.action_editLayoutFragment_to_saveShareFragment, bundleOf("path" to path))
            } catch (e: Exception) {
            }
        }.save(requireContext())
    FileUtils.getNewFile(context, "PhotoLayout")
}

/**
 * Registers a back callback tied to this fragment's lifecycle; while isUseBorder is true the key
 * does nothing. Otherwise it first pops a child screen such as crop or replace, then closes the
 * swap bar. Next, if the main toolbar is hidden, it restores the toolbar, clears the puzzle view's
 * handling and closes the open panel. Only when the main toolbar is showing does it ask to exit.
 */
fun EditLayoutFragment.initOnBackPress() {
    activity?.onBackPressedDispatcher?.addCallback(this@initOnBackPress, true) {
        if (!isUseBorder) {
            if (childFragmentManager.backStackEntryCount != 0) {
                childFragmentManager.popBackStack()
            } else if (requireView().findViewById<RelativeLayout>(R.id.tbSwap).isShow()) {
                closeSwap()
            } else if (!requireView().findViewById<RelativeLayout>(R.id.tbEditLayout).isShow()) {
                requireView().findViewById<RecyclerView>(R.id.rcvMenuLayout).slideShowToLeft()
                requireView().findViewById<RelativeLayout>(R.id.tbEditLayout).slideShowToLeft()
                requireView().findViewById<PuzzleView>(R.id.puzzleView)?.clearHandling()
                requireView().findViewById<PuzzleView>(R.id.puzzleView)?.clearHandlingPieces()
                requireView().findViewById<PuzzleView>(R.id.puzzleView)?.invalidate()
                // Only the first open panel is closed, checked in this order: ratio, layout,
                // border, image edit.
                if (requireView().findViewById<RelativeLayout>(R.id.tbRatio).isShow()) {
                    closeRatio()
                } else if (requireView().findViewById<RelativeLayout>(R.id.layoutFeature).isShow()) {
                    closeFeature()
                } else if (requireView().findViewById<RelativeLayout>(R.id.layoutBorder).isShow()) {
                    requireView().findViewById<RelativeLayout>(R.id.layoutBorder).gone()
                    actionCancelBorder()
                } else if (requireView().findViewById<RelativeLayout>(R.id.tbEditImage).isShow()) {
                    closeEditImage()
                }
            } else {
                confirmExit()
            }
        }
    }
}

/**
 * Hides the image edit panel, scrolled back to its start, and brings back the main toolbar and
 * menu.
 */
private fun EditLayoutFragment.closeEditImage() {
    logEvent("Editimage2_Xcancel_Tap")
    requireView().findViewById<RecyclerView>(R.id.rcvEditImage).scrollToPosition(0)
    requireView().findViewById<RecyclerView>(R.id.rcvEditImage).gone()
    requireView().findViewById<RelativeLayout>(R.id.tbEditImage)?.gone()
    requireView().findViewById<RelativeLayout>(R.id.tbEditLayout).slideShowToLeft()
    requireView().findViewById<RecyclerView>(R.id.rcvMenuLayout).slideShowToLeft()
}

/**
 * Shows the exit dialog. Only the first callback pops this screen; the second only logs.
 */
fun EditLayoutFragment.confirmExit() {
    logEvent("EditLayout2_DialogExit_Show")
    DialogUtil.showDialogConfirm(requireContext(), getString(R.string.if_back), getString(R.string.back_now),
        {
            logEventParam("EditLayout2_DialogExit_Param", "Check", "Exit")
            findNavController().popBackStack()
        },
        {
            logEventParam("EditLayout2_DialogExit_Param", "Check", "Exit")
        }
    )
}

/**
 * Leaves the swap bar and returns to the image edit toolbar and list.
 */
fun EditLayoutFragment.closeSwap() {
    logEvent("EditImage2_Swaptutorial_Xcancel_Tap")
    requireView().findViewById<RelativeLayout>(R.id.tbEditImage).slideShowToLeft()
    requireView().findViewById<RecyclerView>(R.id.rcvEditImage).slideShowToLeft()
    requireView().findViewById<RelativeLayout>(R.id.tbSwap).gone()
}

/**
 * Runs the image action at this position in listMenuImage. The contents of that list depend on the
 * image count, so actions are chosen by id rather than by position.
 */
fun EditLayoutFragment.onClickItemMenuImage(position: Int) {
    when (listMenuImage[position].id) {
        Constant.MENU_CROP_IMAGE -> {
            logEvent("EditImage2_Crop_Tap")
            // Flip and rotate state is saved before cropping and restored after the cropped bitmap
            // replaces the piece.
            requireView().findViewById<PuzzleView>(R.id.puzzleView).saveFlipRotate()
            context.replaceFragment(childFragmentManager, R.id.containerCrop, CropImageFragment(glide, {
                // The cropped bitmap also goes into listBitmap. setPuzzleLayout rebuilds pieces
                // from listBitmap, so a later layout change keeps the crop.
                if (currentPosition >= 0 && Constant.bitmapCrop != null) {
                    listBitmap[currentPosition] = Constant.bitmapCrop!!
                }
                requireView().findViewById<PuzzleView>(R.id.puzzleView).replace(it, "")
                requireView().findViewById<PuzzleView>(R.id.puzzleView).restoreFlipRotate()
                if (childFragmentManager.backStackEntryCount != 0) {
                    childFragmentManager.popBackStack()
                }
            }, {
                if (childFragmentManager.backStackEntryCount != 0) {
                    childFragmentManager.popBackStack()
                }
            }))
        }
        Constant.MENU_REPLACE_IMAGE -> {
            // A replacement is written into listBitmap and Constant.bitmapCrop, so a following
            // crop starts from the new image. Exceptions from opening the screen are swallowed.
            try {
                context.replaceFragment(childFragmentManager, R.id.frReplaceImage, ReplaceImageFragment(glide, {
                    childFragmentManager.popBackStack()
                }, {
                    if (currentPosition >= 0) {
                        listBitmap[currentPosition] = it
                        Constant.bitmapCrop = it
                    }
                    requireView().findViewById<PuzzleView>(R.id.puzzleView)?.replace(it, "")
                    childFragmentManager.popBackStack()
                }))
            } catch (e: Exception) {
            }
        }
        Constant.MENU_SWAP_IMAGE -> {
            // Swap mode hides every bottom panel and shows only the swap bar. The puzzle view's
            // onSwapStatus later brings the image edit toolbar back.
            requireView().findViewById<PuzzleView>(R.id.puzzleView)?.setSwapMode()
            goneAllBottomView()
            logEvent("EditImage2_Swap_Tap")
            requireView().findViewById<RelativeLayout>(R.id.tbSwap).slideShowToLeft()
        }
        Constant.MENU_ROTATE_IMAGE -> {
            logEvent("EditImage2_Rotate_Tap")
            requireView().findViewById<PuzzleView>(R.id.puzzleView).rotate(90f)
        }
        Constant.MENU_HFLIP_IMAGE -> {
            logEvent("Editimage2_H-Flip_Tap")
            requireView().findViewById<PuzzleView>(R.id.puzzleView).flipHorizontally()
        }
        Constant.MENU_VFLIP_IMAGE -> {
            logEvent("Editimage2_V-Flip_Tap")
            requireView().findViewById<PuzzleView>(R.id.puzzleView).flipVertically()
        }
    }
}

/**
 * Hides all nine bottom panels and toolbars; callers then slide in the one they need.
 */
fun EditLayoutFragment.goneAllBottomView() {
    requireView().findViewById<RecyclerView>(R.id.rcvMenuLayout)?.gone()
    requireView().findViewById<RecyclerView>(R.id.rcvRatio)?.gone()
    requireView().findViewById<RecyclerView>(R.id.rcvEditImage)?.gone()
    requireView().findViewById<RelativeLayout>(R.id.tbEditLayout)?.gone()
    requireView().findViewById<RelativeLayout>(R.id.tbRatio)?.gone()
    requireView().findViewById<RelativeLayout>(R.id.layoutFeature)?.gone()
    requireView().findViewById<RelativeLayout>(R.id.layoutBorder)?.gone()
    requireView().findViewById<RelativeLayout>(R.id.tbEditImage)?.gone()
    requireView().findViewById<RelativeLayout>(R.id.tbSwap)?.gone()
}

/**
 * Back-key version of the ratio close button: it reverts the size and the highlight to
 * positionRatioApply. The back callback has already restored the main toolbar.
 */
fun EditLayoutFragment.closeRatio() {
    requireView().findViewById<RecyclerView>(R.id.rcvRatio).gone()
    requireView().findViewById<RelativeLayout>(R.id.tbRatio).gone()
    changePuzzleRatio(listRatio[positionRatioApply].valueRatio)
    adapterRatio.positionSelected = positionRatioApply
    adapterRatio.notifyDataSetChanged()
    requireView().findViewById<RecyclerView>(R.id.rcvRatio).scrollToPosition(positionRatioApply)
}

/**
 * When newPuzzleLayout is non-null, the adapter selection and the puzzle go back to the committed
 * puzzleLayout. Otherwise the panel is only hidden.
 */
fun EditLayoutFragment.closeFeature() {
    requireView().findViewById<RelativeLayout>(R.id.layoutFeature).gone()
    if (newPuzzleLayout != null) {
        layoutAdapter.positionSelected = positionLayoutSelected
        layoutAdapter.notifyDataSetChanged()
        requireView().findViewById<RecyclerView>(R.id.rcvFeature).scrollToPosition(positionLayoutSelected)
        newPuzzleLayout = null
        setPuzzleLayout(puzzleLayout)
    }
}

/**
 * Rebuilds the puzzle from scratch: reset, set the layout, then add pieces from listBitmap.
 * listBitmap must therefore hold the current images, including crops and replacements.
 */
fun EditLayoutFragment.setPuzzleLayout(puzzle: PuzzleLayout?) {
    requireView().findViewById<PuzzleView>(R.id.puzzleView)?.reset()
    requireView().findViewById<PuzzleView>(R.id.puzzleView)?.setPuzzleLayout(puzzle)
    requireView().findViewById<PuzzleView>(R.id.puzzleView)?.addPieces(listBitmap)
    requireView().findViewById<PuzzleView>(R.id.puzzleView).apply {
        setTouchEnable(true)
        setNeedDrawLine(true)
        setNeedDrawOuterLine(true)

    }
}

/**
 * Prepares the puzzle view once its parent is measured. The layout listener removes itself on its
 * first call, so the size is read only once. It then records viewSizeLayout's size and applies a
 * 1:1 ratio at full scale.
 */
fun EditLayoutFragment.initPuzzleView() {
    try {
        requireView().findViewById<View>(R.id.viewSizeLayout).viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                requireView().findViewById<View>(R.id.viewSizeLayout).viewTreeObserver.removeOnGlobalLayoutListener(this)
                widthParentlayout = requireView().findViewById<View>(R.id.viewSizeLayout).width
                heightParentLayout = requireView().findViewById<View>(R.id.viewSizeLayout).height
                currentScale = 1f
                changePuzzleRatio(1f)
            }
        })
        // Both lists are filled by separate calls for the same image count, and puzzleLayout comes
        // from listPuzzlerLayoutReal. A positionLayoutSelected outside that list throws here and
        // lands in the catch, which only shows a toast. They are emptied first, as the fragment
        // runs this again when it comes back from save-share.
        listPuzzlerLayout.clear()
        listPuzzlerLayoutReal.clear()
        listPuzzlerLayout.addAll(PuzzleUtils.getPuzzleLayouts(listImageSelected.size))
        listPuzzlerLayoutReal.addAll(PuzzleUtils.getPuzzleLayouts(listImageSelected.size))
        puzzleLayout = listPuzzlerLayoutReal[positionLayoutSelected]
        layoutAdapter.positionSelected = positionLayoutSelected
        requireView().findViewById<PuzzleView>(R.id.puzzleView).setPuzzleLayout(puzzleLayout)
        requireView().findViewById<PuzzleView>(R.id.puzzleView).apply {
            setTouchEnable(true)
            setNeedDrawLine(true)
            setNeedDrawOuterLine(true)
        }

        requireView().findViewById<PuzzleView>(R.id.puzzleView)?.setBorderDefault(0.07f)

        // Bitmaps are decoded off the main thread, and the coroutine adds them to the puzzle view
        // when it is done.
        CoroutineScope(Dispatchers.IO).launch {
            initPuzzleViewCoroutine()
        }
    } catch (e: Exception) {
        Toast.makeText(context, "Error,try agian", Toast.LENGTH_SHORT).show()
    }
}

/**
 * Runs on the IO dispatcher. Each picked photo (a file path, or a content uri from Android Q on) is
 * decoded once through Glide at about 1080 px; listBitmap is a field, so a return from save-share
 * reuses it. The pieces are then added to the puzzle view on the main thread.
 */
fun EditLayoutFragment.initPuzzleViewCoroutine() {
    if (listBitmap.isEmpty()) {
        listImageSelected.forEach { image ->
            runCatching { glide.asBitmap().load(image.pathImage).submit(1080, 1080).get() }.getOrNull()?.let { listBitmap.add(it) }
        }
    }
    Handler(Looper.getMainLooper()).post {
        // view?. makes this do nothing if the fragment's view is gone by the time the post runs.
        view?.findViewById<PuzzleView>(R.id.puzzleView)?.addPieces(listBitmap)
    }
}

fun EditLayoutFragment.getRealPathFromURI(contentUri: Uri): String? {
    // When the resolver returns no cursor, the URI's own path is returned. Otherwise the "_data"
    // column of the first row is read, and getColumnIndexOrThrow throws if that column is missing;
    // the cursor is closed either way.
    val cursor: Cursor = (requireContext().contentResolver.query(
        contentUri, null, null, null, null
    ) ?: return contentUri.path)
    return cursor.use {
        cursor.moveToFirst()
        val idx: Int = cursor.getColumnIndexOrThrow("_data")
        cursor.getString(idx)
    }
}

/**
 * Listens to the puzzle view's piece events. On each selection it keeps the position and the
 * piece's image, as a bitmap, for crop and replace.
 */
fun EditLayoutFragment.initClickOneImage() {
    requireView().findViewById<PuzzleView>(R.id.puzzleView).setOnPieceSelectedListener(object :
        PuzzleView.OnPieceSelectedListener {
        override fun onPieceSelected(piece: PuzzlePiece?, isClose: Boolean, position: Int) {
            currentPosition = position

            piece?.let {
                Constant.bitmapCrop = getBitmapFromVectorDrawable(context, it.drawable)
            }
            // There are three cases. A selection with the image toolbar hidden opens image
            // editing. A close event returns to the layout menu. A selection while the toolbar is
            // already shown changes only the stored position and bitmap.
            if (!requireView().findViewById<RelativeLayout>(R.id.tbEditImage).isShow() && !isClose) {
                goneAllBottomView()
                logEvent("EditImage2_Show")
                requireView().findViewById<RelativeLayout>(R.id.tbEditImage).slideShowToLeft()
                requireView().findViewById<RecyclerView>(R.id.rcvEditImage).slideShowToLeft()
            } else {
                if (isClose) {
                    goneAllBottomView()
                    requireView().findViewById<RelativeLayout>(R.id.tbEditLayout).slideShowToLeft()
                    requireView().findViewById<RecyclerView>(R.id.rcvMenuLayout).slideShowToLeft()
                }
            }
        }

        // Any swap status, true or false, returns from the swap bar to the image edit toolbar and
        // list.
        override fun onSwapStatus(isSwap: Boolean) {
            Log.e("TAG", "onSwapStatus: ")
            requireView().findViewById<RelativeLayout>(R.id.tbEditImage).slideShowToLeft()
            requireView().findViewById<RecyclerView>(R.id.rcvEditImage).slideShowToLeft()
            requireView().findViewById<RelativeLayout>(R.id.tbSwap).gone()
        }
    })
}

/**
 * Draws a drawable into a new ARGB_8888 bitmap at its intrinsic size. A drawable without an
 * intrinsic size, such as one reporting -1, gives null, and a null drawable throws at the !!.
 * Example: a 400 by 300 drawable gives a 400 by 300 bitmap, with the drawable's bounds set to fill
 * it.
 */
fun getBitmapFromVectorDrawable(context: Context?, drawable: Drawable?): Bitmap? {
    return if (drawable!!.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) {
        null
    } else {
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        bitmap
    }
}

/**
 * Fits the container to the ratio inside the measured parent: a ratio of 1 or more takes the full
 * parent width, and a smaller one takes the full parent height. Example: a 1200 by 1400 parent
 * with ratio 1.5 gives a 1200 by 800 container, and ratio 0.8 gives height 1400 and width 1120.
 * The puzzle view is then currentScale of that, so a scale of 0.9 makes it 1080 by 720 in the
 * first case.
 */
fun EditLayoutFragment.changePuzzleRatio(widthDivHeight: Float) {
    val containerWidth: Int
    val containerHeight: Int
    if (widthDivHeight >= 1) { // landscape
        containerWidth = widthParentlayout
        containerHeight = (containerWidth / widthDivHeight).roundToInt()
    } else { // portrait
        containerHeight = heightParentLayout
        containerWidth = (containerHeight * widthDivHeight).roundToInt()
    }
    // The image matrices are reset before resizing, and the container size is stored for later
    // border changes.
    requireView().findViewById<PuzzleView>(R.id.puzzleView).resetMatrixImage()
    currentContainerWidth = containerWidth
    currentContainerHeight = containerHeight
    requireView().findViewById<RelativeLayout>(R.id.layoutContainer).layoutParams.width = containerWidth
    requireView().findViewById<RelativeLayout>(R.id.layoutContainer).layoutParams.height = containerHeight
    requireView().findViewById<PuzzleView>(R.id.puzzleView).layoutParams.width = (containerWidth * currentScale).roundToInt()
    requireView().findViewById<PuzzleView>(R.id.puzzleView).layoutParams.height = (containerHeight * currentScale).roundToInt()
    requireView().findViewById<PuzzleView>(R.id.puzzleView).requestLayout()
}

/**
 * Turns a border value into a shrink factor of the stored container size: scale = 1 - value / 2.
 * Example: value 0.2 (seek bar 20) gives a scale of 0.9, so a 1200 by 800 container holds a 1080
 * by 720 puzzle; value 0 fills the container. The scale stays in currentScale, which the next
 * changePuzzleRatio reuses.
 */
fun EditLayoutFragment.changePuzzleBorderSize(value: Float) {
    currentScale = 1 - value * 0.5f
    requireView().findViewById<PuzzleView>(R.id.puzzleView).layoutParams.width =
        (currentContainerWidth * currentScale).roundToInt()
    requireView().findViewById<PuzzleView>(R.id.puzzleView).layoutParams.height =
        (currentContainerHeight * currentScale).roundToInt()
    requireView().findViewById<PuzzleView>(R.id.puzzleView).requestLayout()
}

/**
 * Reads the picked images and the starting layout position from the arguments. The image list is
 * required and throws if absent. The position is taken only while positionLayoutSelected is still
 * -1, so a value already set on this fragment is kept.
 */
fun EditLayoutFragment.initDataBundle() {
    arguments?.let {
        listImageSelected = it.getParcelableArrayList(Constant.EXTRA_MORE_LAYOUT)!!
        if (positionLayoutSelected == -1) positionLayoutSelected = it.getInt(Constant.EXTRA_POSITION_SELECTED)
    }
}

fun EditLayoutFragment.initView() {
    glide.load(R.drawable.bg_pattern).into(requireView().findViewById<ImageView>(R.id.ivBackground))
}

/**
 * Fills the layout menu, the image menu and the ratio list once. The check on listMenuImage guards
 * all three, so calling this again adds nothing. Swap is offered only when there is more than one
 * image, so image menu positions shift with the image count.
 */
fun EditLayoutFragment.initListMenu() {
    if (listMenuImage.isNullOrEmpty()) {
        listMenuLayout.add(Menu(Constant.MENU_LAYOUT, getString(R.string.layout), R.drawable.ic_layout))
        listMenuLayout.add(Menu(Constant.MENU_BORDER, getString(R.string.border), R.drawable.ic_border))
        listMenuLayout.add(Menu(Constant.MENU_RATIO, getString(R.string.ratio), R.drawable.ic_ratio))

        listMenuImage.add(Menu(Constant.MENU_REPLACE_IMAGE, getString(R.string.replace), R.drawable.ic_replace_image))
        if (listImageSelected.size > 1) listMenuImage.add(Menu(Constant.MENU_SWAP_IMAGE, getString(R.string.swap), R.drawable.ic_swap))
        listMenuImage.add(Menu(Constant.MENU_CROP_IMAGE, getString(R.string.crop), R.drawable.ic_crop))
        listMenuImage.add(Menu(Constant.MENU_ROTATE_IMAGE, getString(R.string.rotate), R.drawable.ic_rotate))
        listMenuImage.add(Menu(Constant.MENU_HFLIP_IMAGE, getString(R.string.hflip), R.drawable.ic_hflip))
        listMenuImage.add(Menu(Constant.MENU_VFLIP_IMAGE, getString(R.string.vflip), R.drawable.ic_vflip))


        // Each ratio's value is width divided by height, and changePuzzleRatio treats 1 or more as
        // landscape. For example, Story gives 1080/1920 = 0.5625 and is fitted to the parent
        // height. The order matters because positionRatioApply and positionRatioClick index into
        // this list.
        listRatio.add(Ratio(Constant.RATIO_1_1, "1:1", R.drawable.ic_ratio_01_11, 1f, "1:1"))
        listRatio.add(Ratio(Constant.RATIO_4_5, "4:5", R.drawable.ic_ratio_02_45, 0.8f, "4:5"))
        listRatio.add(Ratio(Constant.RATIO_STORY, "Story", R.drawable.ic_ratio_03_story, 1080f / 1920, "9:16"))
        listRatio.add(Ratio(Constant.RATIO_PROFILE, "Profile", R.drawable.ic_ratio_07_profile, 2.7f, "2.7:1"))
        listRatio.add(Ratio(Constant.RATIO_FAN_PAGE, "Fan Page", R.drawable.ic_ratio_08_fanpage, 2.63f, "2.63:1"))
        listRatio.add(Ratio(Constant.RATIO_TWITER, "Twiter", R.drawable.ic_ratio_18_twiter, 3f, "3:1"))
        listRatio.add(Ratio(Constant.RATIO_PINTEREST, "Pinterest", R.drawable.ic_ratio_19_pinterest, 9f / 16, "9:16"))
        listRatio.add(Ratio(Constant.RATIO_YOUTUBE, "16:9", R.drawable.ic_ratio_04_169, 16f / 9, "16:9"))

        listRatio.add(Ratio(Constant.RATIO_3_4, "3:4", R.drawable.ic_ratio_05_34, 3f / 4, "3:4"))
        listRatio.add(Ratio(Constant.RATIO_4_3, "4:3", R.drawable.ic_ratio_06_43, 4f / 3, "4:3"))
        listRatio.add(Ratio(Constant.RATIO_5_7, "5:7", R.drawable.ic_ratio_09_57, 5f / 7, "5:7"))
        listRatio.add(Ratio(Constant.RATIO_7_5, "7:5", R.drawable.ic_ratio_10_75, 7f / 5, "7:5"))
        listRatio.add(Ratio(Constant.RATIO_5_4, "5:4", R.drawable.ic_ratio_11_54, 5f / 4, "5:4"))
        listRatio.add(Ratio(Constant.RATIO_3_5, "3:5", R.drawable.ic_ratio_12_35, 3f / 5, "3:5"))
        listRatio.add(Ratio(Constant.RATIO_2_3, "2:3", R.drawable.ic_ratio_13_23, 2f / 3, "2:3"))
        listRatio.add(Ratio(Constant.RATIO_3_2, "3:2", R.drawable.ic_ratio_14_32, 3f / 2, "3:2"))
        listRatio.add(Ratio(Constant.RATIO_1_2, "1:2", R.drawable.ic_ratio_15_12, 1f / 2, "1:2"))
        listRatio.add(Ratio(Constant.RATIO_1_191, "1:1.91", R.drawable.ic_ratio_16_1191, 1 / 1.91f, "1:1.91"))
        listRatio.add(Ratio(Constant.RATIO_191_1, "1.91:1", R.drawable.ic_ratio_17_1911, 1.91f, "1.91:1"))
    }

}

/**
 * Hides every panel first, then opens the one for the tapped menu id. An unknown id leaves
 * everything hidden.
 */
fun EditLayoutFragment.onClickMenu(menu: Menu) {
    goneAllBottomView()
    when (menu.id) {
        Constant.MENU_LAYOUT -> {
            logEvent("EditLayout2_Layout_Tap")
            requireView().findViewById<RelativeLayout>(R.id.layoutFeature).slideShowToLeft()
        }
        Constant.MENU_BORDER -> {
            logEvent("EditLayout2_Border_Tap")
            requireView().findViewById<RelativeLayout>(R.id.layoutBorder).slideShowToLeft()
            // The line and corner rows appear only when the puzzle view reports that border
            // editing applies; otherwise they are hidden.
            if (requireView().findViewById<PuzzleView>(R.id.puzzleView).checkShowEditBorder()) {
                requireView().findViewById<RelativeLayout>(R.id.rlBorderLine).show()
                requireView().findViewById<RelativeLayout>(R.id.rlBorderCorner).show()
            } else {
                requireView().findViewById<RelativeLayout>(R.id.rlBorderLine)?.gone()
                requireView().findViewById<RelativeLayout>(R.id.rlBorderCorner)?.gone()
            }
        }
        Constant.MENU_RATIO -> {
            logEvent("EditLayout2_Ratio_Tap")
            requireView().findViewById<RecyclerView>(R.id.rcvRatio).slideShowToLeft()
            requireView().findViewById<RelativeLayout>(R.id.tbRatio).slideShowToLeft()
        }
    }
}

/**
 * The ratio, image edit and main menu lists each scroll sideways in one row.
 */
fun EditLayoutFragment.initRcvRatio() {
    requireView().findViewById<RecyclerView>(R.id.rcvRatio).layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    requireView().findViewById<RecyclerView>(R.id.rcvRatio).adapter = adapterRatio
}

fun EditLayoutFragment.initRcvEitImage() {
    requireView().findViewById<RecyclerView>(R.id.rcvEditImage).layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    requireView().findViewById<RecyclerView>(R.id.rcvEditImage).adapter = adapterEditImage
}

fun EditLayoutFragment.initRcvMenuLayout() {
    requireView().findViewById<RecyclerView>(R.id.rcvMenuLayout).layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    requireView().findViewById<RecyclerView>(R.id.rcvMenuLayout).adapter = adapterMenuLayout
}

/**
 * A horizontal GridLayoutManager with span 2 lays out the layout choices in two rows that scroll
 * sideways.
 */
fun EditLayoutFragment.initRcvFeatureAdapter() {
    requireView().findViewById<RecyclerView>(R.id.rcvFeature).layoutManager = GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
    requireView().findViewById<RecyclerView>(R.id.rcvFeature).adapter = layoutAdapter
}

/**
 * The fragment itself receives the changes from all three seek bars.
 */
fun EditLayoutFragment.initSeekBarOnTouch() {
    requireView().findViewById<MySeekBar>(R.id.sbBorder).setOnSeekBarChangeListener(this)
    requireView().findViewById<MySeekBar>(R.id.sbBorderLine).setOnSeekBarChangeListener(this)
    requireView().findViewById<MySeekBar>(R.id.sbBorderCorner).setOnSeekBarChangeListener(this)
}


/**
 * Routes a seek bar's progress to its change function by view id; any other id is ignored.
 */
fun EditLayoutFragment.seekBarProgressChange(viewId: Int, progress: Int) {
    when (viewId) {
        R.id.sbBorder -> changeValueBorder(progress)
        R.id.sbBorderCorner -> changeValueCorner(progress)
        R.id.sbBorderLine -> changeValueLine(progress)
    }
}

/**
 * Puts line, border and corner back to the last applied values.
 */
fun EditLayoutFragment.actionCancelBorder() {
    changeValueLine(oldValueLine)
    changeValueBorder(oldValueBorder)
    changeValueCorner(oldValueCorner)
}

/**
 * Progress is read as a percentage: 30 becomes 0.3 for both the puzzle's border scale and
 * changePuzzleBorderSize, which sets the puzzle to 85 percent of the container. The seek bar is
 * set last, which keeps it in step when this is called from code such as updateData or
 * actionResetAll.
 */
fun EditLayoutFragment.changeValueBorder(progress: Int) {
    requireView().findViewById<TextView>(R.id.tvBorderSb).text = progress.toString()
    requireView().findViewById<PuzzleView>(R.id.puzzleView)?.setCurrentBorderScale(progress.toFloat() / 100)
    changePuzzleBorderSize(progress.toFloat() / 100)
    requireView().findViewById<MySeekBar>(R.id.sbBorder).progress = progress
}

fun EditLayoutFragment.changeValueCorner(progress: Int) {
    requireView().findViewById<TextView>(R.id.tvBorderCorner).text = progress.toString()
    // The corner radius is twice the progress, so 15 gives 30.
    requireView().findViewById<PuzzleView>(R.id.puzzleView)?.setCurrentRadius(2f * progress)
    requireView().findViewById<MySeekBar>(R.id.sbBorderCorner).progress = progress
}

fun EditLayoutFragment.changeValueLine(progress: Int) {
    Log.e("TAG", "changeValueLine: ")
    requireView().findViewById<TextView>(R.id.tvBorderLine).text = progress.toString()
    requireView().findViewById<MySeekBar>(R.id.sbBorderLine).progress = progress
    // Line size uses the same percentage reading, so 5 becomes 0.05.
    requireView().findViewById<PuzzleView>(R.id.puzzleView)?.setLineBorderSize(progress.toFloat() / 100)
}

/**
 * While a seek bar is touched, the border toolbar, the reset button and the other two rows are
 * dimmed to 0.16 alpha. The touched bar and its value take the highlight color; unTouchSeekBar
 * undoes this.
 */
fun EditLayoutFragment.touchSeekBar(viewId: Int) {
    requireView().findViewById<RelativeLayout>(R.id.tbBorder).alpha = 0.16f
    requireView().findViewById<ImageView>(R.id.btnResetAll).alpha = 0.16f
    requireView().findViewById<RelativeLayout>(R.id.layoutBorder).background.alpha = 0.16.toInt()
    when (viewId) {
        R.id.sbBorder -> {
            requireView().findViewById<MySeekBar>(R.id.sbBorder).setColors(
                Color.parseColor("#00F0FF"),
                Color.parseColor("#00F0FF"),
                Color.parseColor("#FFFFFF")
            )
            requireView().findViewById<TextView>(R.id.tvBorderSb).setTextColor(Color.parseColor("#00F0FF"))
            requireView().findViewById<RelativeLayout>(R.id.rlBorderCorner).alpha = 0.16f
            requireView().findViewById<RelativeLayout>(R.id.rlBorderLine).alpha = 0.16f
        }
        R.id.sbBorderCorner -> {
            requireView().findViewById<MySeekBar>(R.id.sbBorderCorner).setColors(
                Color.parseColor("#00F0FF"),
                Color.parseColor("#00F0FF"),
                Color.parseColor("#FFFFFF")
            )
            requireView().findViewById<TextView>(R.id.tvBorderCorner).setTextColor(Color.parseColor("#00F0FF"))
            requireView().findViewById<RelativeLayout>(R.id.rlBorderSb).alpha = 0.16f
            requireView().findViewById<RelativeLayout>(R.id.rlBorderLine).alpha = 0.16f

        }
        R.id.sbBorderLine -> {
            requireView().findViewById<MySeekBar>(R.id.sbBorderLine).setColors(
                Color.parseColor("#00F0FF"),
                Color.parseColor("#00F0FF"),
                Color.parseColor("#FFFFFF")
            )
            requireView().findViewById<TextView>(R.id.tvBorderLine).setTextColor(Color.parseColor("#00F0FF"))
            requireView().findViewById<RelativeLayout>(R.id.rlBorderSb).alpha = 0.16f
            requireView().findViewById<RelativeLayout>(R.id.rlBorderCorner).alpha = 0.16f
        }
    }
}

/**
 * Restores full opacity, a panel background alpha of 255 and white colors for the released bar and
 * the other rows.
 */
fun EditLayoutFragment.unTouchSeekBar(viewId: Int) {
    requireView().findViewById<RelativeLayout>(R.id.tbBorder).alpha = 1f
    requireView().findViewById<ImageView>(R.id.btnResetAll).alpha = 1f
    requireView().findViewById<RelativeLayout>(R.id.layoutBorder).background.alpha = 255
    when (viewId) {
        R.id.sbBorder -> {
            requireView().findViewById<MySeekBar>(R.id.sbBorder).setColors(
                Color.parseColor("#FFFFFF"),
                Color.parseColor("#FFFFFF"),
                Color.parseColor("#FFFFFF")

            )
            requireView().findViewById<TextView>(R.id.tvBorderSb).setTextColor(Color.parseColor("#FFFFFF"))
            requireView().findViewById<RelativeLayout>(R.id.rlBorderCorner).alpha = 1f
            requireView().findViewById<RelativeLayout>(R.id.rlBorderLine).alpha = 1f
        }
        R.id.sbBorderCorner -> {
            requireView().findViewById<MySeekBar>(R.id.sbBorderCorner).setColors(
                Color.parseColor("#FFFFFF"),
                Color.parseColor("#FFFFFF"),
                Color.parseColor("#FFFFFF")

            )
            requireView().findViewById<TextView>(R.id.tvBorderCorner).setTextColor(Color.parseColor("#FFFFFF"))
            requireView().findViewById<RelativeLayout>(R.id.rlBorderSb).alpha = 1f
            requireView().findViewById<RelativeLayout>(R.id.rlBorderLine).alpha = 1f

        }
        R.id.sbBorderLine -> {
            requireView().findViewById<MySeekBar>(R.id.sbBorderLine).setColors(
                Color.parseColor("#FFFFFF"),
                Color.parseColor("#FFFFFF"),
                Color.parseColor("#FFFFFF")
            )
            requireView().findViewById<TextView>(R.id.tvBorderLine).setTextColor(Color.parseColor("#FFFFFF"))
            requireView().findViewById<RelativeLayout>(R.id.rlBorderSb).alpha = 1f
            requireView().findViewById<RelativeLayout>(R.id.rlBorderCorner).alpha = 1f
        }
    }
}
