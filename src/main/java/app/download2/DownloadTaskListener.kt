/*
 * Adapts OkDownload's speed-aware listener events into DownloadCallback calls, writing a log line
 * at each stage. infoReady stores the total length and progress stores the latest offset in
 * instance fields, so that later progress and cancel callbacks can report bytes done against the
 * total. Connection and block events are only logged. taskEnd passes everything to handleTaskEnd,
 * which maps the end cause to onComplete, onCancel or onError and deletes the task file for some
 * error causes. Because the counters live on the instance, they hold whatever the most recent task
 * reported to this listener.
 */
package app.download2

import app.download.DownloadCallback
import app.imagecache.FileUtils
import com.welvodor.calvovan.base.constant.LogTag.Common
import com.welvodor.calvovan.base.utils.LogUtils
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.SpeedCalculator
import com.liulishuo.okdownload.core.Util
import com.liulishuo.okdownload.core.breakpoint.BlockInfo
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend

/**
 *  Function
 *  1.封装 OkDownload 监听器
 *  2.对接 DownloadCallback 监听器
 */
class DownloadTaskListener(
    private val downloadLifecycle: DownloadCallback
): DownloadListener4WithSpeed() {

    //文件总大小
    private var totalBytes : Long = 0
    //已下载字节数
    private var downedBytes : Long = 0

    override fun taskStart(task: DownloadTask) {
        LogUtils.d(Common.OK_DOWNLOAD, "【1、taskStart】 url:${task.url}\t fileName:${task.filename}")
        downloadLifecycle.onStart(task.url ,task.filename, task.parentFile, 0)
    }

    override fun connectStart(task: DownloadTask, blockIndex: Int, requestHeaders: Map<String, List<String>>) {
        LogUtils.d(Common.OK_DOWNLOAD, "【3、connectStart】$blockIndex")
    }


    override fun infoReady(task: DownloadTask, info: BreakpointInfo, fromBreakpoint: Boolean, model: Listener4SpeedAssistExtend.Listener4SpeedModel) {
        LogUtils.d(Common.OK_DOWNLOAD, "【2、infoReady】当前进度${(info.totalOffset.toFloat()/totalBytes)*100}%，$info")
        // Stores the total so that progress and the cancel branch can report it; before this runs,
        // totalBytes is still 0.
        totalBytes = info.totalLength
        // Sends an initial progress of 0 bytes against the now-known total, before any progress
        // event arrives.
        downloadLifecycle.onProgress(task.url, task.filename, 0, totalBytes)
    }


    override fun connectEnd(task: DownloadTask, blockIndex: Int, responseCode: Int, responseHeaders: Map<String, List<String>>) {
        LogUtils.d(Common.OK_DOWNLOAD, "【4、connectEnd】$blockIndex，$responseCode")
    }

    override fun progress(task: DownloadTask, currentOffset: Long, taskSpeed: SpeedCalculator) {
        // This is float division, so a zero total gives NaN or Infinity in the log text rather
        // than throwing; for example, 512 of 2048 bytes logs "25.0%".
        val bigVal = (currentOffset.toFloat()/totalBytes*100).toString() + "%"
        LogUtils.d(Common.OK_DOWNLOAD,
            "【6、progress】$currentOffset[" + Util.humanReadableBytes(currentOffset, true) +"/"+ Util.humanReadableBytes(totalBytes, true) + "]，速度：${taskSpeed.speed()}，进度：$bigVal")

        // Keeps the last offset so that onCancel can report how far the download got.
        downedBytes = currentOffset
        downloadLifecycle.onProgress(task.url,task.filename, currentOffset, totalBytes)
    }


    override fun progressBlock(
        task: DownloadTask,
        blockIndex: Int,
        currentBlockOffset: Long,
        blockSpeed: SpeedCalculator
    ) {
        LogUtils.d(Common.OK_DOWNLOAD, "【5、progressBlock】$blockIndex，$currentBlockOffset")
    }

    override fun blockEnd(
        task: DownloadTask,
        blockIndex: Int,
        info: BlockInfo,
        blockSpeed: SpeedCalculator
    ) {
        LogUtils.d(Common.OK_DOWNLOAD, "【7、blockEnd】$blockIndex")
    }




    /**
     * Only COMPLETED reaches onComplete; CANCELED goes to onCancel with the stored counters, and
     * the listed error causes go to onError.
     */
    private fun handleTaskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?){
        if (cause == EndCause.COMPLETED) {//已完成
            LogUtils.d(Common.OK_DOWNLOAD, "【8、taskEnd】任务完成")
            downloadLifecycle.onComplete(task.url, task.file, task.filename)
        } else {
            // Causes not named in this when match the empty else branch, so they produce no
            // callback and no log line.
            when(cause){
                EndCause.CANCELED -> { //已取消
                    LogUtils.d(Common.OK_DOWNLOAD, "【8、taskEnd】任务取消")
                    downloadLifecycle.onCancel(task.url,task.filename, downedBytes,totalBytes)
                }

                EndCause.ERROR -> {
                    LogUtils.d(Common.OK_DOWNLOAD,  "【8、taskEnd】任务出错：${cause.name}：${realCause?.message ?: ""}")
                    // onError is called before task.file is deleted, so the callback runs first.
                    downloadLifecycle.onError(task.url, task.parentFile, task.filename, realCause)
                    // Removes the file at task.file once the callback has returned, so no part of
                    // the failed download stays on disk.
                    FileUtils.deleteFile(task.file)
                }

                // These causes are reported through onError the same way as ERROR; task.file is
                // deleted only for PRE_ALLOCATE_FAILED, since a busy file belongs to another task.
                EndCause.FILE_BUSY,
                EndCause.SAME_TASK_BUSY,
                EndCause.PRE_ALLOCATE_FAILED -> { //其他问题
                    LogUtils.d(Common.OK_DOWNLOAD,  "【8、taskEnd】其他问题：${cause.name}：${realCause?.message ?: ""}")
                    downloadLifecycle.onError(task.url, task.parentFile, task.filename, realCause)
                    if (cause == EndCause.PRE_ALLOCATE_FAILED) FileUtils.deleteFile(task.file)
                }

                else -> {}
            }
        }
    }


    /**
     * The speed calculator is not used here; only the task, the cause and the exception are passed
     * on.
     */
    override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?, taskSpeed: SpeedCalculator) {
        handleTaskEnd(task, cause, realCause)
    }




}
