/*
 * Sets up the save-and-share screen through extension functions on SaveShareFragment. It reads the
 * saved image path from the arguments, shows the image in two views, and attaches tap handlers for
 * preview, navigation, an ad-gated route home and sharing. The preview uses a TransformationLayout
 * paired with the viewGone overlay: tapping the layout shows the overlay and starts the transform,
 * while the cancel button and the back callback hide the overlay and finish the transform.
 * loadImage sets the path and isEditFrame fields, and the share and back handlers read them later,
 * so loadImage must run before those handlers fire.
 */
package m.tech.baseclean.framework.presentation.saveandshare

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView

import androidx.activity.addCallback
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.airbnb.lottie.LottieAnimationView
import com.makeramen.roundedimageview.RoundedImageView
import com.skydoves.transformationlayout.TransformationLayout
import com.volio.ads.AdCallback
import com.volio.ads.AdsController

import m.tech.baseclean.R
import m.tech.baseclean.util.AppConstant
import m.tech.baseclean.util.Constant
import m.tech.baseclean.util.PhotorTool
import m.tech.baseclean.util.SharePhotorUtils
import m.tech.baseclean.util.gone
import m.tech.baseclean.util.isQPlus
import m.tech.baseclean.util.setPreventDoubleClick
import m.tech.baseclean.util.setPreventDoubleClickScaleView
import m.tech.baseclean.util.show

/**
 * Registers the back callback with this fragment as lifecycle owner, enabled from the start, so it
 * is removed when the fragment's lifecycle is destroyed. Back first closes an open preview and
 * leaves the screen only if no preview is open.
 */
fun SaveShareFragment.initOnBack() {
    activity?.onBackPressedDispatcher?.addCallback(
        this, true
    ) {
        // A visible overlay means the preview is open, so back only finishes the transform, 200
        // later, instead of navigating.
        if (requireView().findViewById<View>(R.id.viewGone)?.isVisible == true) {
            Handler(Looper.myLooper()!!).postDelayed({
                try {
                    requireView().findViewById<TransformationLayout>(R.id.transformationLayout)!!.finishTransform()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, 200)
        } else {
            // In the edit-frame flow it pops back to homeFragment and keeps homeFragment on the
            // stack, because inclusive is false. Otherwise it pops only this screen.
            if (!isEditFrame) {
                findNavController().popBackStack()
            } else {
                findNavController().popBackStack(
                    R.id.homeFragment, false
                )
            }
        }
        // Runs in both branches, so the overlay hides at once even though finishing the transform
        // waits for the delayed post.
        requireView().findViewById<View>(R.id.viewGone)?.gone()
    }
}

fun SaveShareFragment.trackingFirebase() {
    this.logEventScreen("SaveShare2_View")
    this.logEvent("SaveShare2_Show")
}

fun SaveShareFragment.loadImage() {
    // A missing argument becomes the text "null" through toString on a nullable String, and that
    // text is then used as the path.
    path = arguments?.getString("path").toString()
    // Any non-empty EditFrame value selects the edit-frame flow. The value itself is never read.
    isEditFrame = !arguments?.getString("EditFrame").isNullOrEmpty()
    glide.load(path).into(requireView().findViewById<RoundedImageView>(R.id.ivSaveSmall)!!)
    glide.load(path).into(requireView().findViewById<ImageView>(R.id.ivSaveLarge)!!)
}

fun SaveShareFragment.initOnClick() {
    // With ads already removed, the upgrade button is hidden. Its click handler below is still
    // attached.
    if (AppConstant.removeAds) requireView().findViewById<LottieAnimationView>(R.id.btnGoIap)?.gone()
    requireView().findViewById<ImageView>(R.id.img_cancel)
        ?.setPreventDoubleClickScaleView(1000) {
            this.logEvent("PeviewImage2_Xcancel_Tap")
            // The close is posted 300 later. A failure inside the try, such as a missing view
            // hitting !!, is printed and swallowed.
            Handler(Looper.myLooper()!!).postDelayed({
                try {
                    requireView().findViewById<View>(R.id.viewGone)!!.gone()
                    requireView().findViewById<TransformationLayout>(R.id.transformationLayout)!!.finishTransform()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Hides the overlay again outside the try, so it ends hidden even if the block
                // above throws (in the kept view1, as the view may be gone by then).
                view1?.findViewById<View>(R.id.viewGone)?.gone()
            }, 300)

        }

    requireView().findViewById<LottieAnimationView>(R.id.btnGoIap)!!
        .setPreventDoubleClickScaleView(500) {
            logEventParam("SaveShare2_IAP_Param", "Param", "IAP_Icon_Tap")
            // The remove-ads screen receives TRACKING_IAP naming this screen's event as the source
            // of the tap.
            val bundleSaveShare2IAP = Bundle()
            bundleSaveShare2IAP.putString(Constant.TRACKING_IAP, "SaveShare2_IAP_Param")
            findNavController().navigate(R.id.action_saveShareFragment_to_removeAdsFragment, bundleSaveShare2IAP)
        }

    requireView().findViewById<TransformationLayout>(R.id.transformationLayout)!!
        .setPreventDoubleClick(1000) {
            this.logEvent("SaveShare2_Preview_Tap")
            try {
                // The overlay is shown before the transform starts, so the back callback and
                // cancel treat the preview as open.
                requireView().findViewById<View>(R.id.viewGone)!!.show()
                logEvent("PeviewImage2_Show")
                requireView().findViewById<TransformationLayout>(R.id.transformationLayout)!!.startTransform()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Shown again after the try, so the overlay ends visible even if starting the
            // transform threw.
            requireView().findViewById<View>(R.id.viewGone)!!.show()
        }


    requireView().findViewById<ImageView>(R.id.ivHomeSave)!!
        .setPreventDoubleClickScaleView(500) {
            this.logEvent("SaveShare2_Home_Tap")
            // The ad route runs only when ads are not removed and a network connection exists.
            // Otherwise the handler pops straight back to homeFragment.
            if (!AppConstant.removeAds && PhotorTool.haveNetworkConnection(
                    this.context
                )
            ) {
                AppConstant.checkInter = true
                AdsController.getInstance().apply {
                    // Requests an ad under the "Save-Share_Home" key, tied to this fragment's
                    // lifecycle. Navigation happens only inside the callbacks.
                    loadAndShow("Save-Share_Home",
                        false,
                        getString(R.string.loading_ad_2),
                        null, null,
                        lifecycle, 8000L,
                        object : AdCallback {
                            override fun onAdShow(network: String, adtype: String) {
                                AppConstant.checkInter = true
                                // Once the ad shows, the handler navigates 110 later to the
                                // remove-ads screen, passing BACK_IAP set to BACK_TO_HOME.
                                Handler().postDelayed({
                                    val bundle = Bundle()
                                    bundle.putString(
                                        Constant.BACK_IAP, Constant.BACK_TO_HOME
                                    )
                                    findNavController().navigate(
                                        R.id.action_saveShareFragment_to_removeAdsFragment, bundle
                                    )
                                }, 110)
                            }

                            // Close is a no-op, and so is onAdOff. The user leaves this screen
                            // only through onAdShow or onAdFailToLoad.
                            override fun onAdClose(adType: String) {
                            }

                            // A failed load takes the same route as a shown ad, with the same
                            // bundle but no delay, so the tap still leaves this screen.
                            override fun onAdFailToLoad(messageError: String?) {
                                val bundle = Bundle()
                                bundle.putString(
                                    Constant.BACK_IAP, Constant.BACK_TO_HOME
                                )
                                findNavController().navigate(
                                    R.id.action_saveShareFragment_to_removeAdsFragment, bundle
                                )
                            }

                            override fun onAdOff() {
                            }
                        })
                }
            } else findNavController().popBackStack(
                R.id.homeFragment, false
            )
        }

    requireView().findViewById<ImageView>(R.id.ivGoMyCreated)!!
        .setPreventDoubleClickScaleView(500) {
            // Uses the same ad-free and network check as Home, but here it only sets
            // gotoRemoveAds. Navigation to my-created happens either way.
            if (!AppConstant.removeAds && PhotorTool.haveNetworkConnection(
                    requireContext()
                )
            ) {
                AppConstant.gotoRemoveAds = true
            }
            findNavController().navigate(R.id.action_saveShareFragment_to_myCreatedFragment)
        }

    // Every share button uses a 5000 interval. When isQPlus() is true the path goes to the sharer
    // as a Uri built with toUri(); otherwise the raw path string is passed.
    requireView().findViewById<ImageView>(R.id.shareAll)!!.setPreventDoubleClickScaleView(5000) {
        if (isQPlus()) SharePhotorUtils.getInstance()
            .sendShareMoreUri(this.context, path.toUri())
        else SharePhotorUtils.getInstance().sendShareMore(this.context, path)
    }

    requireView().findViewById<ImageView>(R.id.shareFb)!!.setPreventDoubleClickScaleView(5000) {
        // Each platform button sends the image to one app identified by its package name, with the
        // same split between Uri and string.
        if (isQPlus()) SharePhotorUtils.getInstance()
            .sendSharePackage(this.context, path.toUri(), "com.facebook.katana")
        else SharePhotorUtils.getInstance()
            .sendSharePackage(this.context, path, "com.facebook.katana")

    }

    requireView().findViewById<ImageView>(R.id.shareMess)!!.setPreventDoubleClickScaleView(5000) {
        if (isQPlus()) SharePhotorUtils.getInstance()
            .sendSharePackage(this.context, path.toUri(), "com.facebook.orca")
        else SharePhotorUtils.getInstance()
            .sendSharePackage(this.context, path, "com.facebook.orca")
    }

    requireView().findViewById<ImageView>(R.id.shareInsta)!!.setPreventDoubleClickScaleView(5000) {
        if (isQPlus()) SharePhotorUtils.getInstance()
            .sendSharePackage(this.context, path.toUri(), "com.instagram.android")
        else SharePhotorUtils.getInstance()
            .sendSharePackage(this.context, path, "com.instagram.android")

    }

    requireView().findViewById<ImageView>(R.id.sharePin)!!.setPreventDoubleClickScaleView(5000) {
        if (isQPlus()) SharePhotorUtils.getInstance()
            .sendSharePackage(this.context, path.toUri(), "com.pinterest")
        else SharePhotorUtils.getInstance().sendSharePackage(this.context, path, "com.pinterest")

    }

    requireView().findViewById<ImageView>(R.id.shareTwiter)!!.setPreventDoubleClickScaleView(5000) {
        if (isQPlus()) SharePhotorUtils.getInstance()
            .sendSharePackage(this.context, path.toUri(), "com.twitter.android")
        else SharePhotorUtils.getInstance()
            .sendSharePackage(this.context, path, "com.twitter.android")
    }
}
