// Stand-in for the ad SDK's callback interface (com.volio.ads): the members the app implements.
package com.volio.ads

interface AdCallback {
    fun onAdShow(network: String, adtype: String)
    fun onAdClose(adType: String)
    fun onAdFailToLoad(messageError: String?)
    fun onAdOff()
    fun onAdClick() {}
}
