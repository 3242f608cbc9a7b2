package app.download2

import app.download.DownloadCallback
import app.imagecache.FileUtils
import com.welvodor.calvovan.base.constant.LogTag.Common
import com.welvodor.calvovan.base.utils.LogUtils
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import kj.f_2
import mj.c
import sj.b

/**
 *  Function
 *  1.封装 OkDownload 监听器
 *  2.对接 DownloadCallback 监听器
 */
class DownloadTaskListener(
    private val downloadLifecycle: DownloadCallback
): b() {

    //文件总大小
    private var totalBytes : Long = 0
    //已下载字节数
    private var downedBytes : Long = 0

    override fun a(task: DownloadTask) {
        LogUtils.j(Common.OK_DOWNLOAD, "【1、taskStart】 url:${task.url}\t fileName:${task.b()}")
        downloadLifecycle.onStart(task.url ,task.b(), task.d(), 0)
    }

    override fun t(task: DownloadTask, blockIndex: Int, requestHeaders: Map<String, List<String>>) {
        LogUtils.j(Common.OK_DOWNLOAD, "【3、connectStart】$blockIndex")
    }


    override fun k(task: DownloadTask, info: c, fromBreakpoint: Boolean, model: tj.b.b_2) {
        // The percentage uses Float division, so a zero totalBytes gives Infinity or NaN in the
        // log instead of throwing.
        LogUtils.j(Common.OK_DOWNLOAD, "【2、infoReady】当前进度${(info.k().toFloat()/totalBytes)*100}%，$info")
        // totalBytes is set before onProgress because later progress and cancel reports divide by
        // it or pass it on; reported progress starts at 0.
        totalBytes = info.j()
        downloadLifecycle.onProgress(task.url, task.b(), 0, totalBytes)
    }


    override fun n(task: DownloadTask, blockIndex: Int, responseCode: Int, responseHeaders: Map<String, List<String>>) {
        LogUtils.j(Common.OK_DOWNLOAD, "【4、connectEnd】$blockIndex，$responseCode")
    }

    override fun r(task: DownloadTask, currentOffset: Long, taskSpeed: f_2) {
        // For example, currentOffset 512 of totalBytes 2048 gives "25.0%".
        val bigVal = (currentOffset.toFloat()/totalBytes*100).toString() + "%"
        LogUtils.j(Common.OK_DOWNLOAD,
            "【6、progress】$currentOffset[" + lj.c.n(currentOffset, true) +"/"+ lj.c.n(totalBytes, true) + "]，速度：${taskSpeed.h()}，进度：$bigVal")

        // Kept so onCancel can report how many bytes had arrived when the task stopped.
        downedBytes = currentOffset
        downloadLifecycle.onProgress(task.url,task.b(), currentOffset, totalBytes)
    }


    override fun o(
        task: DownloadTask,
        blockIndex: Int,
        currentBlockOffset: Long,
        blockSpeed: f_2
    ) {
        LogUtils.j(Common.OK_DOWNLOAD, "【5、progressBlock】$blockIndex，$currentBlockOffset")
    }

    override fun h(
        task: DownloadTask,
        blockIndex: Int,
        info: mj.a,
        blockSpeed: f_2
    ) {
        LogUtils.j(Common.OK_DOWNLOAD, "【7、blockEnd】$blockIndex")
    }




    private fun handleTaskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?){
        if (cause == EndCause.COMPLETED) {//已完成
            LogUtils.j(Common.OK_DOWNLOAD, "【8、taskEnd】任务完成")
            downloadLifecycle.onComplete(task.url, task.k(), task.b())
        } else {
            when(cause){
                EndCause.CANCELED -> { //已取消
                    LogUtils.j(Common.OK_DOWNLOAD, "【8、taskEnd】任务取消")
                    downloadLifecycle.onCancel(task.url,task.b(), downedBytes,totalBytes)
                }

                EndCause.ERROR -> {
                    LogUtils.m(Common.OK_DOWNLOAD,  "【8、taskEnd】任务出错：${cause.name}：${realCause?.message ?: ""}")
                    // onError is called before task.k() is deleted, so the callback runs first.
                    downloadLifecycle.onError(task.url, task.d(), task.b(), realCause)
                    FileUtils.deleteFile(task.k())
                }

                // These causes are reported through onError the same way as ERROR, including
                // deleting task.k().
                EndCause.FILE_BUSY,
                EndCause.SAME_TASK_BUSY,
                EndCause.PRE_ALLOCATE_FAILED -> { //其他问题
                    LogUtils.m(Common.OK_DOWNLOAD,  "【8、taskEnd】其他问题：${cause.name}：${realCause?.message ?: ""}")
                    downloadLifecycle.onError(task.url, task.d(), task.b(), realCause)
                    FileUtils.deleteFile(task.k())
                }

                else -> {}
            }
        }
    }


    /**
     * Every end cause goes through handleTaskEnd; causes it does not list produce no callback.
     */
    override fun s(task: DownloadTask, cause: EndCause, realCause: Exception?, taskSpeed: f_2) {
        handleTaskEnd(task, cause, realCause)
    }




}
