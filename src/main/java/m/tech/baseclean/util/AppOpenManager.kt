package m.tech.baseclean.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Shows an app open ad each time the whole app returns to the foreground. It registers itself on
 * construction, so create only one instance per process, or ads will be shown and loaded twice.
 */
class AppOpenManager(private val application: Application) : LifecycleObserver,
    Application.ActivityLifecycleCallbacks {
    private val LOG_TAG = "AppOpenManager"
    private val AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"

    private var appOpenAd: AppOpenAd? = null
    private var loadCallback: AppOpenAd.AppOpenAdLoadCallback? = null

    private var currentActivity: Activity? = null

    private var isShowingAd = false

    /** Constructor  */
    init {
        application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * The process lifecycle sends ON_START once when the app as a whole comes to the foreground,
     * not for each activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        showAdIfAvailable()
    }

    fun showAdIfAvailable() {
        if (AppConstant.removeAds) return
        // Skips showing if an ad is already on screen, none is loaded, or checkInter is true. The
        // shown and dismissed callbacks set checkInter to true, so after one show this path only
        // preloads until a screen (the frame editor's onResume) clears it.
        if (!isShowingAd && isAdAvailable() && !AppConstant.checkInter) {
            val fullScreenContentCallback: FullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // Drop the used ad so isAdAvailable turns false; otherwise fetchAd would
                        // return early and never load a replacement.
                        appOpenAd = null
                        isShowingAd = false
                        Log.e("TAG", "onAdDismissedFullScreenContent: ")
                        fetchAd()
                        AppConstant.checkInter = true
                    }

                    // An ad that cannot be shown is dropped too, so a new one is loaded.
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        appOpenAd = null
                        fetchAd()
                    }
                    override fun onAdShowedFullScreenContent() {
                        isShowingAd = true
                        AppConstant.checkInter = true
                    }
                }
            // The ad is shown over the activity most recently started or resumed.
            appOpenAd!!.show(currentActivity, fullScreenContentCallback)
        } else {
            // Preloads for the next foreground. It does nothing when an ad is already held.
            fetchAd()
        }
    }

    fun fetchAd() {
        if (isAdAvailable()) {
            return
        }
        loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAppOpenAdLoaded(ad: AppOpenAd) {
                appOpenAd = ad
            }

            override fun onAppOpenAdFailedToLoad(loadAdError: LoadAdError) {
                Log.e("TAG", "onAppOpenAdFailedToLoad: ")
            }
        }
        val request = getAdRequest()
        // Debug builds load from a separate test unit id.
        if (com.volio.ads.utils.Constant.isDebug()) {
            AppOpenAd.load(
                application,
                /* adUnitId= */ "ca-app-pub-3940256099942544/3419835294",
                request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                loadCallback!!
            )
        } else {
            AppOpenAd.load(
                application,
                /* adUnitId= */ AD_UNIT_ID,
                request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                loadCallback!!
            )
        }

    }

    /** Creates and returns ad request.  */
    private fun getAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

    /**
     * Check if ad exists and can be shown.
     */
    fun isAdAvailable(): Boolean {
        // Only checks that an ad is held. A loaded ad stays available until it is dismissed or
        // fails to show.
        return appOpenAd != null
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Cleared when any activity is destroyed, even one that is not the current activity.
        currentActivity = null
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

}
