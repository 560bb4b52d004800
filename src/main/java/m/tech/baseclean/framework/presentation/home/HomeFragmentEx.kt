/*
 * Extension functions give HomeFragment its home-screen behaviour: click and banner handlers,
 * storage-permission gates, navigation with tracking arguments, slider and list setup, and native
 * ad loading. Each tap first checks WRITE_EXTERNAL_STORAGE. If it is granted, the tap navigates
 * away from homeFragment with a Bundle built from the tapped position or banner; if not, a
 * permission request goes out under its own request code. AppConstant.removeAds and network
 * availability decide, in several places, whether ads load and which banner container and ad slots
 * are visible. The functions read fragment state such as adapter, adapterCollage, adapterFrame,
 * positionCollage, positionFrame and view1, and most call requireView(), so the fragment's view
 * must exist.
 */
package m.tech.baseclean.framework.presentation.home

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.facebook.shimmer.ShimmerFrameLayout
import com.volio.ads.AdCallback
import com.volio.ads.AdsController
import com.youth.banner.Banner
import m.tech.baseclean.framework.presentation.home.adapter.BannerImageAdapter
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.util.BannerUtils
import m.tech.baseclean.R
import m.tech.baseclean.util.AppConstant
import m.tech.baseclean.util.ButtonCustom
import m.tech.baseclean.util.Constant
import m.tech.baseclean.util.PhotorTool
import m.tech.baseclean.util.gone
import m.tech.baseclean.util.setPreventDoubleClickScaleView
import m.tech.baseclean.util.show

internal fun HomeFragment.trackingFirebase() {
    // Records the screen view and a show event every time it is called, so repeated calls log
    // repeatedly.
    logEventScreen("Home2_View")
    logEvent("Home2_Show")
}

internal fun HomeFragment.initOnBackPress() {
    // Passing the fragment as owner ties the callback to its lifecycle, and true starts it
    // enabled; each back press then goes to the exit screen instead of popping the stack.
    activity?.onBackPressedDispatcher?.addCallback(this, true) {
        safeNav(
            R.id.homeFragment,
            R.id.action_homeFragment_to_exitFragment
        )
    }
}

internal fun HomeFragment.initOnClick() {
    // With ads removed, the purchase button is hidden, but the click handlers below are still
    // attached to it.
    if (AppConstant.removeAds) {
        requireView().findViewById<LottieAnimationView>(R.id.btnIapHome)?.gone()
    }
    requireView().findViewById<LottieAnimationView>(R.id.btnIapHome)!!.setPreventDoubleClickScaleView(1000) {

    }
    // Frame, layout and My Creative taps go through a storage permission gate rather than
    // navigating directly.
    requireView().findViewById<RelativeLayout>(R.id.btnFeatureFrame)!!.setPreventDoubleClickScaleView(1000) {
        logEvent("Home2_Frames_Tap")
        requestStoragePermissionGotoFeatureFrame()
    }
    requireView().findViewById<ImageView>(R.id.btnSettingHome)!!.setPreventDoubleClickScaleView(2000) {
        logEvent("Home2_Setting_Tap")
        safeNav(
            R.id.homeFragment,
            R.id.action_homeFragment_to_settingFragment
        )
    }
    requireView().findViewById<RelativeLayout>(R.id.btnFeatureLayout)!!.setPreventDoubleClickScaleView(2000) {
        logEvent("Home2_LayoutBtn_Tap")
        requestStoragePermissionGotoFeatureLayout()
    }
    requireView().findViewById<RelativeLayout>(R.id.btnFeatureMyCreative)!!.setPreventDoubleClickScaleView(2000) {
        logEvent("Home2_MyCreate_Tap")
        requestStoragePermissionGotoMyCreative()
    }
    requireView().findViewById<LottieAnimationView>(R.id.btnIapHome)!!.setPreventDoubleClickScaleView(1000) {
        logEventParam("Home2_IconIAP_Param", "Param", "IAP_Icon_Tap")
        // The same event name that was just logged is passed under TRACKING_IAP to the remove-ads
        // screen.
        val args = Bundle()
        args.putString(
            Constant.TRACKING_IAP,
            "Home2_IconIAP_Param"
        )
        safeNav(
            R.id.homeFragment,
            R.id.action_homeFragment_to_removeAdsFragment,
            args
        )
    }
}

/**
 * Receives the drawable id of the tapped slide. banner_1 goes to the layout gate, banner_2 to the
 * frame gate, and banner_3 to remove-ads. Each logs its own label first, and any other id does
 * nothing.
 */
internal fun HomeFragment.onClickBanner(drawableId: Int) {
    when (drawableId) {
        R.drawable.banner_1 -> {
            logEventParam("Home2_AMZLayout_Param", "Banner_Check", "Banner 1")
            requestStoragePermissionGotoFeatureLayout()
        }
        R.drawable.banner_2 -> {
            logEventParam("Home2_AMZLayout_Param", "Banner_Check", "Banner 2")
            requestStoragePermissionGotoFeatureFrame()
        }
        R.drawable.banner_3 -> {
            logEventParam("Home2_AMZLayout_Param", "Banner_Check", "Banner 3")
            val args = Bundle()
            // The tracking name differs from the icon path, so the two entry points to remove-ads
            // stay distinguishable.
            args.putString(Constant.TRACKING_IAP, "Banner_IAP_Param")
            safeNav(
                R.id.homeFragment,
                R.id.action_homeFragment_to_removeAdsFragment,
                args
            )
        }
    }
}

internal fun HomeFragment.requestStoragePermissionGotoFeatureFrame() {
    // Navigates to the frame list only when permission is already granted; otherwise it requests
    // it under STORAGE_REQUEST_FRAME and returns without navigating.
    if (ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        // Each gate in this file uses its own request code, so the permission answers for the
        // different actions can be told apart.
        requestPermissions(
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            STORAGE_REQUEST_FRAME
        )
    } else {
        safeNav(
            R.id.homeFragment,
            R.id.action_homeFragment_to_listFrameFragment
        )
    }
}

/**
 * Takes no position; it reads positionCollage, so the caller must store the tapped position there
 * before calling.
 */
internal fun HomeFragment.requestStoragePermissionItemCollage() {
    if (ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        requestPermissions(
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            STORAGE_REQUEST_ITEM_LAYOUT
        )
    } else {
        onClickItemCollage(positionCollage)
    }
}

/**
 * Same gate for frame items, reading positionFrame and using STORAGE_REQUEST_ITEM_FRAME.
 */
internal fun HomeFragment.requestStoragePermissionItemFrame() {
    if (ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        requestPermissions(
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            STORAGE_REQUEST_ITEM_FRAME
        )
    } else {
        onClickItemFrame(positionFrame)
    }
}

/**
 * When granted, opens the gallery screen for layouts.
 */
internal fun HomeFragment.requestStoragePermissionGotoFeatureLayout() {
    if (ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        requestPermissions(
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            STORAGE_REQUEST_LAYOUT
        )
    } else {
        safeNav(
            R.id.homeFragment,
            R.id.action_homeFragment_to_galleryFragment
        )
    }
}

/**
 * When granted, continues to gotoMyCreated, which may show an ad before or instead of opening My
 * Creative.
 */
internal fun HomeFragment.requestStoragePermissionGotoMyCreative() {
    if (ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        requestPermissions(
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            STORAGE_REQUEST_MY_CREATED
        )
    } else {
        gotoMyCreated()
    }
}

internal fun HomeFragment.gotoMyCreated() {
    Log.e("TAG", "gotoMyCreated: " + AppConstant.removeAds)
    // The ad path runs only when ads are not removed and a network is available; otherwise the
    // user goes straight to the My Created screen.
    if (!AppConstant.removeAds && PhotorTool.haveNetworkConnection(context)) {
        // checkInter is set before loading and again in onAdShow.
        AppConstant.checkInter = true

        // Loads and shows the "Home_My-Created" ad with a loading message, tied to the fragment
        // lifecycle.
        AdsController.instance.loadAndShow(
            "Home_My-Created", false, getString(R.string.loading_ad_2), null, null,
            lifecycle,
            8000, object : AdCallback {
                override fun onAdClick() {
                    super.onAdClick()
                }

                override fun onAdShow(network: String, adtype: String) {
                    AppConstant.checkInter = true
                    // goIap is posted 100 ms later on the current thread's looper. On this path
                    // the user ends on remove-ads, not My Created.
                    Handler().postDelayed({ goIap() }, 100)

                }

                override fun onAdFailToLoad(messageError: String?) {
                    // A failed load also leads to remove-ads, but immediately.
                    goIap()
                }

                override fun onAdClose(adType: String) {

                }

                override fun onAdOff() {
                }
            }
        )
    } else {
        findNavController()
            .navigate(R.id.action_homeFragment_to_myCreatedFragment)
    }
}

private fun HomeFragment.goIap() {
    // Navigates only while homeFragment is the current destination; Navigation throws for an
    // action not reachable from the current destination, so a late or repeated call does nothing.
    // The !! throws if there is no current destination.
    if (findNavController().currentDestination!!.id == R.id.homeFragment) {
        val args = Bundle()
        args.putString(
            Constant.TRACKING_IAP,
            "MyCreated2_IAP_Param"
        )
        // Besides the tracking name, BACK_TO_MY_CREATED is passed under BACK_IAP.
        args.putString(
            Constant.BACK_IAP,
            Constant.BACK_TO_MY_CREATED
        )
        findNavController()
            .navigate(
                R.id.action_homeFragment_to_removeAdsFragment,
                args
            )
    }
}

/**
 * Maps a list position to a fixed pair of collage extras and opens the collage gallery. Example:
 * position 2 logs "Home2_AMZLayout_L3" and passes EXTRA_COLLAGE_POSITION 38 with
 * EXTRA_COLLAGE_SIZE 3. Positions 4 and 6 give identical extras, and a position outside 0..6
 * leaves the Bundle empty but still navigates.
 */
internal fun HomeFragment.onClickItemCollage(position: Int) {
    var args = Bundle()
    logEventParam("Home2_AMZLayout_Param", "Layout", "Home2_AMZLayout_L${position + 1}")
    when (position) {
        0 -> {
            args.putInt(Constant.EXTRA_COLLAGE_POSITION, 7)
            args.putInt(Constant.EXTRA_COLLAGE_SIZE, 1)
        }
        1 -> {
            args.putInt(Constant.EXTRA_COLLAGE_POSITION, 23)
            args.putInt(Constant.EXTRA_COLLAGE_SIZE, 2)
        }
        2 -> {
            args.putInt(Constant.EXTRA_COLLAGE_POSITION, 38)
            args.putInt(Constant.EXTRA_COLLAGE_SIZE, 3)
        }
        3 -> {
            args.putInt(Constant.EXTRA_COLLAGE_POSITION, 15)
            args.putInt(Constant.EXTRA_COLLAGE_SIZE, 4)
        }
        4 -> {
            args.putInt(Constant.EXTRA_COLLAGE_POSITION, 8)
            args.putInt(Constant.EXTRA_COLLAGE_SIZE, 2)
        }
        5 -> {
            args.putInt(Constant.EXTRA_COLLAGE_POSITION, 6)
            args.putInt(Constant.EXTRA_COLLAGE_SIZE, 8)
        }
        6 -> {
            args.putInt(Constant.EXTRA_COLLAGE_POSITION, 8)
            args.putInt(Constant.EXTRA_COLLAGE_SIZE, 2)
        }
    }
    safeNav(
        R.id.homeFragment,
        R.id.action_homeFragment_to_collageGalleryFragment,
        args
    )
}

/**
 * Maps a position to a frame "name" string. Example: position 7 logs "Home2_CretiveFr_F8" and
 * passes "color_4". A position outside 0..10 sends only the "home" flag.
 */
internal fun HomeFragment.onClickItemFrame(position: Int) {
    logEventParam("Home2_CretiveFr_Param", "Frame", "Home2_CretiveFr_F${position + 1}")
        val args = Bundle()
        when (position) {
            0 ->
                args.putString("name", "birthday_3")
            1 ->
                args.putString("name", "sport_4")
            2 ->
                args.putString("name", "story_4")
            3 ->
                args.putString("name", "womenday_1")
            4 ->
                args.putString("name", "womenday_2")
            5 ->
                args.putString("name", "womenday_4")
            6 ->
                args.putString("name", "womenday_3")
            7 ->
                args.putString("name", "color_4")
            8 ->
                args.putString("name", "memory_3")
            9 ->
                args.putString("name", "travel_4")
            10 ->
                args.putString("name", "food_1")
        }
        // Set for every position, including unmatched ones.
        args.putBoolean("home", true)
        safeNav(
            R.id.homeFragment,
            R.id.action_homeFragment_to_frameImageFragment,
            args
        )

}

internal fun HomeFragment.initSlider() {
    // Both sliders share the fragment's adapter and observe its lifecycle. Indicator sizes are
    // converted from dp to pixels.
    requireView().findViewById<Banner<Int, BannerImageAdapter>>(R.id.slideHome)?.apply {
        addBannerLifecycleObserver(this@initSlider)
        setIndicator(RectangleIndicator(this@initSlider.context))
        setIndicatorSelectedWidth(BannerUtils.dp2px(24f).toInt())
        setIndicatorSpace(BannerUtils.dp2px(4f).toInt())
        setAdapter(this@initSlider.adapter)
    }
    requireView().findViewById<Banner<Int, BannerImageAdapter>>(R.id.slideHomeTop)?.apply {
        addBannerLifecycleObserver(this@initSlider)
        setIndicator(RectangleIndicator(this@initSlider.context))
        setIndicatorSelectedWidth(BannerUtils.dp2px(24f).toInt())
        setIndicatorSpace(BannerUtils.dp2px(4f).toInt())
        setAdapter(this@initSlider.adapter)
    }
    // Uses the same condition as loadNativeHome. With network and ads allowed, the lower banner
    // container shows and the top one hides; otherwise the reverse.
    if (PhotorTool.haveNetworkConnection(requireContext()) && !AppConstant.removeAds) {
        requireView().findViewById<ConstraintLayout>(R.id.viewBannerTop)!!.gone()
        requireView().findViewById<ConstraintLayout>(R.id.viewBanner)!!.show()
    } else{
        requireView().findViewById<ConstraintLayout>(R.id.viewBannerTop)!!.show()
        requireView().findViewById<ConstraintLayout>(R.id.viewBanner)!!.gone()
    }
}


internal fun HomeFragment.initRcvCollage() {
    // Horizontal, non-reversed list; the view is looked up twice, and both lookups must find it or
    // the !! throws.
    requireView().findViewById<RecyclerView>(R.id.rcvCollageHome)!!.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    requireView().findViewById<RecyclerView>(R.id.rcvCollageHome)!!.adapter = adapterCollage
}

internal fun HomeFragment.initRcvFrame() {
    requireView().findViewById<RecyclerView>(R.id.rcvFrameHome)!!.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    requireView().findViewById<RecyclerView>(R.id.rcvFrameHome)!!.adapter = adapterFrame
}

/**
 * Loads two native ads, header into nativeAdsHome1 and footer into nativeFooter, each with its own
 * inflated view and callback. Without network or with ads removed, both slots are hidden.
 */
internal fun HomeFragment.loadNativeHome() {
    if (!AppConstant.removeAds && PhotorTool.haveNetworkConnection(requireContext())) {
        // Inflated with a null parent; the ad library receives both this view and the container to
        // place it in.
        @SuppressLint("InflateParams") val viewAdLarge = LayoutInflater.from(context)
            .inflate(R.layout.admob_native_home_header, null)
        val btnCallToAction = viewAdLarge.findViewById<ButtonCustom>(R.id.ad_call_to_action)
        // Color.parseColor throws IllegalArgumentException on a malformed string; it is caught, so
        // the button keeps its layout colour.
        try {
            btnCallToAction!!.setBackgroundColor(
                (Color.parseColor(
                    "#" + Constant.colorCTA
                ))
            )
        } catch (ignored: Exception) {
        }
        // Only the header ad's button logs its call-to-action clicks.
        btnCallToAction.setCtaInterface(object : ButtonCustom.CTAInterface {
            override fun onClickButton() {
                logEvent("HomeAd_CTA_Click")
            }
        })
        AdsController.instance.loadAndShow(
            "Home_Header",
            false,
            null,
            requireView().findViewById<RelativeLayout>(R.id.nativeAdsHome1),
            viewAdLarge,
            null,
            null,
            object : AdCallback {
                override fun onAdClick() {
                    super.onAdClick()
                    // Clicking either native ad sets checkInter, as the interstitial path also
                    // does.
                    AppConstant.checkInter = true

                }

                override fun onAdShow(network: String, adtype: String) {
                    logEvent("HomeAdShow")
                    // requireView throws IllegalStateException if the callback arrives after the
                    // view is destroyed; the catch ignores that case.
                    try {
                        requireView().findViewById<ShimmerFrameLayout?>(R.id.loading_ad)?.stopShimmer()
                        requireView().findViewById<ShimmerFrameLayout?>(R.id.loading_ad)?.gone()

                    } catch (ignored: Exception) {
                    }
                }

                // A failed load hides only this slot, in the kept view1, which is shown again after
                // the user has left. The footer ad is loaded independently.
                override fun onAdFailToLoad(messageError: String?) {
                    view1?.findViewById<RelativeLayout?>(R.id.nativeAdsHome1)?.gone()
                }

                override fun onAdClose(adType: String) {
                }

                override fun onAdOff() {
                }
            }
        )
        // The footer reuses the header layout but gets no colour or call-to-action listener.
        @SuppressLint("InflateParams") val viewAdFooter = LayoutInflater.from(context)
            .inflate(R.layout.admob_native_home_header, null)
        AdsController.instance.loadAndShow(
            "Home_Footer",
            false,
            null,
            requireView().findViewById<RelativeLayout>(R.id.nativeFooter),
            viewAdFooter,
            null,
            null,
            object : AdCallback {
                override fun onAdClick() {
                    super.onAdClick()
                    AppConstant.checkInter = true
                }

                override fun onAdShow(network: String, adtype: String) {
                    try {
                        requireView().findViewById<ShimmerFrameLayout?>(R.id.loading_ad2)?.stopShimmer()
                        requireView().findViewById<ShimmerFrameLayout?>(R.id.loading_ad2)?.gone()
                    } catch (ignored: Exception) {
                    }
                }

                override fun onAdFailToLoad(messageError: String?) {
                    // A failed footer load hides only nativeFooter, leaving the header slot
                    // untouched.
                    view1?.findViewById<RelativeLayout?>(R.id.nativeFooter)?.gone()
                }

                override fun onAdClose(adType: String) {
                }

                override fun onAdOff() {
                }
            }
        )
    } else {
        // Both slots are hidden when no ad will be requested.
        requireView().findViewById<RelativeLayout>(R.id.nativeFooter)!!.gone()
        requireView().findViewById<RelativeLayout>(R.id.nativeAdsHome1)!!.gone()
    }
}
