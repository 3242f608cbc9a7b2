/*
 * Returns the app-private folder where picker captures are saved and then queried.
 */
package app.picker

import android.content.Context
import java.io.File

/**
 * 沙盒路径工具
 */
object SandboxPathHelper {

    /**
     * 沙盒内存储路径
     */
    fun getSandboxPath(context: Context?): String {
        // A null context or a null external files dir returns "" and creates nothing. Otherwise
        // the returned path ends with a separator.
        val externalFilesDir = context?.getExternalFilesDir("")?: return ""
        val customFile = File(externalFilesDir.absolutePath, "Sandbox")
        if (!customFile.exists()) {
            customFile.mkdirs()
        }
        return customFile.absolutePath + File.separator
    }
}
