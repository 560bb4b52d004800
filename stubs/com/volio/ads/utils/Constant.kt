// Stand-in for the ad SDK's build constants (com.volio.ads.utils).
package com.volio.ads.utils

object Constant {
    @JvmStatic
    fun isDebug() = false
}
