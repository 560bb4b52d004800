// Stand-in for the ad SDK's controller (com.volio.ads), not the SDK: no ad network is reached here, so
// every request ends, on the main thread, in the caller's onAdFailToLoad, and nothing is drawn into the
// given layouts.
package com.volio.ads

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle

class AdsController private constructor() {
    var isPremium = false
        private set

    fun setPremium(premium: Boolean) {
        isPremium = premium
    }

    fun loadAndShow(
        spaceName: String,
        isKeepAds: Boolean = false,
        loadingText: String? = null,
        layout: ViewGroup? = null,
        layoutAds: View? = null,
        lifecycle: Lifecycle? = null,
        timeMillisecond: Long? = null,
        adCallback: AdCallback? = null
    ) {
        Handler(Looper.getMainLooper()).post { adCallback?.onAdFailToLoad("no ad for $spaceName") }
    }

    companion object {
        var application: Application? = null
            private set

        @get:JvmName("instance")
        val instance = AdsController()

        fun getInstance() = instance

        fun init(application: Application) {
            this.application = application
        }
    }
}
