package m.tech.baseclean.util

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log

/** Analytics events of the app; with no analytics service in this build they go to the log. */
object TrackingUtil {
    private const val TAG = "Tracking"

    @JvmOverloads
    fun logEvent(context: Context?, eventName: String, bundle: Bundle? = null) {
        Log.d(TAG, "event $eventName ${bundle ?: ""}")
    }

    fun logEventScreen(activity: Activity?, screenName: String) {
        Log.d(TAG, "screen $screenName")
    }

    fun logEventParam(context: Context?, eventName: String, paramName: String, paramValue: String) {
        logEvent(context, eventName, Bundle().apply { putString(paramName, paramValue) })
    }
}
