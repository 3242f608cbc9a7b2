package app.util

import java.io.File

/**
 * 文件工具类
 */
open class FileUtils : DeepHolder() {

    companion object {
        /**
         * 获取文件扩展名
         */
        @JvmStatic
        fun getFileExtension(file: File): String {
            // Text after the last dot; "a.tar.gz" gives "gz", and a name without a dot gives an
            // empty string.
            return file.name.substringAfterLast('.', "")
        }
    }
}
