package m.tech.baseclean.util

import android.content.Context
import android.os.Environment
import java.io.File

object FileUtils {
    /**
     * A new, not yet written file named by the current time in DCIM/<folder>, which is created
     * when missing. The file name also serves as the MediaStore display name on Android Q and later.
     */
    @JvmStatic
    fun getNewFile(context: Context?, folder: String): File {
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), folder)
        dir.mkdirs()
        return File(dir, "${folder}_${System.currentTimeMillis()}.jpg")
    }
}
