/*
 * Keeps each downloaded file's MD5 in the "file_download_md5" store of SpUtils, under a key that
 * is the MD5 of the URL joined with a resource id taken from the file's parent path. getFileMd5,
 * saveFileMd5 and removeFileMd5 all derive that key through buildUniqueKey, so the same url and
 * parentPath pair always reaches the same entry.
 */
package download

import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.Md5Utils
import com.welvodor.calvovan.base.utils.SpUtils
import java.io.File

// 文件MD5的SP读写
object DownloadMd5Store {

    /**
     * 提取资源标识
     * @param parentPath 文件路径 eg：//xxx/Android/data/<包名>/files/documents/xxx_1828792510207143938/demo.apk
     * @return xxx_1828792510207143938
     */
    private fun extractResourceId(parentPath: String): String? {
        //以 documents 作为切割
        val sList = parentPath.split(File.separator)
        // The id is the path segment right after the first "documents" segment, for example
        // xxx_1828792510207143938 in .../files/documents/xxx_1828792510207143938/demo.apk; if
        // "documents" is the last segment, getOrNull yields null.
        val index = sList.indexOf("documents")
        if (index == -1) return null
        return sList.getOrNull(index + 1)
    }

    /**
     * 获取文件MD5
     */
    fun getFileMd5(url: String, parentPath: String): String {
        val key = buildUniqueKey(url, parentPath)
        return SpUtils.store("file_download_md5").getString(key)
    }

    private fun buildUniqueKey(url: String, parentPath: String): String {
        val resId = extractResourceId(parentPath)
        // With an id, every file under the same resource folder shares one key per URL; without
        // one, the whole path goes into the hash.
        return if (resId != null) {
            Md5Utils.md5(url + resId)
        } else {
            // 兜底，如果获取不到资源id，就用整个路径作为key
            Md5Utils.md5(url + parentPath)
        }
    }

    /**
     * 移除文件MD5
     */
    fun removeFileMd5(url: String, parentPath: String) {
        val resId = buildUniqueKey(url, parentPath)
        SpUtils.store("file_download_md5").remove(resId)
        LogUtils.info(LogTag.Common.OK_DOWNLOAD, "资料md5更新 | 当前资料${url}：本地文件md5被删除")
    }

    /**
     * 保存文件MD5
     */
    fun saveFileMd5(url: String, parentPath: String, fileMd5: String) {
        val resId = buildUniqueKey(url, parentPath)
        SpUtils.store("file_download_md5").putString(resId, fileMd5)
        LogUtils.info(LogTag.Common.OK_DOWNLOAD, "资料md5更新 | 当前资料${url}：本地文件md5更新为$fileMd5")
    }
}
