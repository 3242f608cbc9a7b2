/*
 * Static file helpers in a companion object that Java can call through @JvmStatic. The class
 * extends the empty holder chain but uses nothing from it.
 */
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
            // The result is the text after the last dot: "a.tar.gz" gives "gz", and a name with no
            // dot gives the empty fallback.
            return file.name.substringAfterLast('.', "")
        }

        /**
         * 目录：不存在时创建；为空或创建失败时返回默认路径的目录
         */
        @JvmStatic
        fun getDirOrDefault(dir: File?, defaultPath: String): File {
            // mkdirs runs only for a non-null dir that is not already a directory. If it returns
            // false, for example because a plain file exists there, the code falls back to
            // defaultPath.
            if (dir != null && (dir.isDirectory || dir.mkdirs())) {
                return dir
            }
            // The default directory is neither created nor checked.
            return File(defaultPath)
        }

        /**
         * 文件的绝对路径；为空时返回默认路径
         */
        @JvmStatic
        fun getPathOrDefault(file: File?, defaultPath: String): String = file?.absolutePath ?: defaultPath

        /**
         * 路径上的文件是否存在
         */
        @JvmStatic
        fun exists(path: String?): Boolean = !path.isNullOrEmpty() && File(path).exists()
    }
}
