/*
 * A null context counts as no network; otherwise the PhotoTool check decides.
 */
package m.tech.baseclean.util

import android.content.Context
import m.tech.baseclean.framework.presentation.frame.PhotoTool

object PhotorTool {
    @JvmStatic
    fun haveNetworkConnection(context: Context?): Boolean =
        context != null && PhotoTool.haveNetworkConnection(context)
}
