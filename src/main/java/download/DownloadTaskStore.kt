/*
 * Maps a caller-supplied unique key to a download task id in the "ok_download_task" store;
 * saveTaskId writes the value, and getTaskId reads it back and logs each lookup.
 */
package download

import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.SpUtils

object DownloadTaskStore {

    // 根据唯一标识获取任务ID
    fun getTaskId(uniqueKey: String): Int {
        val taskId = SpUtils.store("ok_download_task").getInt(uniqueKey)
        LogUtils.info(LogTag.Common.OK_DOWNLOAD, "当前下载任务$uniqueKey：taskId为$taskId")
        return taskId
    }

    // 保存任务ID
    fun saveTaskId(uniqueKey: String, taskId: Int) {
        SpUtils.store("ok_download_task").putInt(uniqueKey, taskId)
    }
}
