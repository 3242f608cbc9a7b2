package app.imagecache

import java.io.File
import kotlin.jvm.JvmStatic

/**
 * The app's files and folders: existence, creation, deletion.
 */
object FileUtils {

    @JvmStatic
    fun exists(file: File?): Boolean = file != null && file.exists()

    @JvmStatic
    fun exists(path: String?): Boolean = !path.isNullOrEmpty() && File(path).exists()

    /** Deletes a file or a folder with all it holds; false when nothing was there. */
    @JvmStatic
    fun deleteFile(file: File?): Boolean = file != null && file.exists() && file.deleteRecursively()

    @JvmStatic
    fun deleteRecursively(dir: File?): Boolean = deleteFile(dir)

    /** Deletes the entries of the folder at [dirPath] that [predicate] picks. */
    @JvmStatic
    fun deleteFilesIf(dirPath: String?, predicate: (File) -> Boolean) {
        if (dirPath.isNullOrEmpty()) return
        File(dirPath).listFiles()?.filter(predicate)?.forEach { it.deleteRecursively() }
    }

    /** The folder, made when missing; the folder at [defaultPath] when it can't be made. */
    @JvmStatic
    fun getDirOrDefault(dir: File?, defaultPath: String): File {
        if (dir != null && (dir.isDirectory || dir.mkdirs())) return dir
        return File(defaultPath)
    }

    @JvmStatic
    fun getPathOrDefault(dir: File?, defaultPath: String): String = dir?.absolutePath ?: defaultPath

    /** The file, made with its folders when missing; false when it can't be made. */
    @JvmStatic
    fun ensureFile(file: File?): Boolean {
        if (file == null) return false
        if (file.exists()) return file.isFile
        return (file.parentFile?.let { it.isDirectory || it.mkdirs() } ?: true) && file.createNewFile()
    }
}
