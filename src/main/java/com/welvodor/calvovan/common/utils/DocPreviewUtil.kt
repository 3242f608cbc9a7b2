/*
 * Routes a tapped document to a suitable viewer and handles sharing and downloading of files
 * described by DownloadExtras. Both public open methods funnel into jumpDocPreview, which logs and
 * records a statistics event first. It then picks, in order, an unsupported-format dialog, the
 * image or video screen, a local-file intent when the file is already downloaded, or H5 online
 * preview, asking first when an undownloaded file is 5 MiB or more. Downloads go through
 * downloadWithProgress, whose listener drives a progress dialog and can run a follow-up such as
 * opening the file. Statistics routing reads static state held in StatisticsBridgeConstant.
 */
package com.welvodor.calvovan.common.utils

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.welvodor.calvovan.base.bridge.constant.StatisticsBridgeConstant
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaIdReq
import com.welvodor.calvovan.base.bridge.helper.DownloadConverter
import com.welvodor.calvovan.base.bridge.module.FeedbackEntity
import com.welvodor.calvovan.base.bridge.utils.BridgeUtil
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil
import com.welvodor.calvovan.base.bridge.utils.ShareH5ParamsGenerate
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.download.util.DownloadUtil
import com.welvodor.calvovan.base.utils.AppContextUtils
import com.welvodor.calvovan.base.utils.BooleanUtils
import com.welvodor.calvovan.base.utils.FileTypeUtils
import com.welvodor.calvovan.base.utils.IntentFactory
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import com.welvodor.calvovan.base.widget.dialog.PreviewNotSupportDialog
import com.welvodor.calvovan.base.widget.dialog.common.CommonStyle2Dialog
import com.welvodor.calvovan.base.widget.dialog.warehouse.AddWareDownloadDialog
import com.welvodor.calvovan.base.widget.helper.DialogHelper
import com.welvodor.calvovan.external.share.ShareDialog
import com.welvodor.calvovan.external.statistics.CalvoVanStatistics
import app.download.DownloadListener
import download.model.DownloadExtras
import app.res.style.DrawableIds
import app.toast.ToastHelper
import java.io.File
import kotlin.math.roundToLong

object DocPreviewUtil {


    @JvmStatic
    fun openFromActivity(
        activity: AppCompatActivity,
        url: String,
        extras: DownloadExtras,
        feedbackEntity: FeedbackEntity?
    ) {
        // The activity's supportFragmentManager hosts the unsupported-format and download dialogs
        // that jumpDocPreview may show.
        jumpDocPreview(activity, activity.supportFragmentManager, url, extras, feedbackEntity)

    }

    @JvmStatic
    fun openFromFragment(
        fragment: Fragment,
        url: String,
        extras: DownloadExtras,
        feedbackEntity: FeedbackEntity?
    ) {
        // requireContext throws IllegalStateException if the fragment is not attached, so this
        // must be called while it is added.
        jumpDocPreview(fragment.requireContext(), fragment.parentFragmentManager, url, extras, feedbackEntity)

    }

    /**
     * 分享文档
     */
    @JvmStatic
    fun shareDoc(context: Context, url: String?, extras: DownloadExtras) {
        // A missing size goes to parseLongOrZero as an empty string, so an unknown size is not
        // treated as large here.
        val fileSize = extras.fileSize ?: ""
        //如果过大，提示下用户
        if (isLargeFile(BooleanUtils.parseLongOrZero(fileSize))) {
            // The first action ("继续分享") still shares online, while the second only downloads, with
            // no onFinish, so nothing is opened or shared after the download.
            CommonStyle2Dialog(
                context,
                "温馨提示",
                "哎呀，直接分享的话，对方查看会加载时间过长，可以下载文件到本地后自己分享哦~",
                "继续分享",
                "下载到本地", {
                    shareOnline(context, url, extras)
                    true
                }, {
                    downloadWithProgress(context, url, extras)
                    true
                }
            ).show()
        } else {
            shareOnline(context, url, extras)
        }

    }

    private fun shareOnline(context: Context, url: String?, extras: DownloadExtras) {
        // The share description combines size and suffix, the request carries the file id (empty
        // when null), and the link is an online preview URL built from the suffix and url.
        val params = ShareH5ParamsGenerate.generateParams(
            type = 11,
            title = BridgeUtil.getMeansTitle(extras.fileName),
            desc = BridgeUtil.getMeansDesc(extras.fileSize, extras.fileSuffix),
            reqData = JaIdReq(extras.fileId ?: ""),
            params = BridgeUtil.getOnlinePreviewUrl3(extras.fileSuffix, url)
        )
        // The id request is set before share is called so the dialog has it when sharing starts.
        ShareDialog(context).apply {
            setShareIdReq(params.req)
            share(
                params.shareTitle,
                params.shareDesc,
                params.shareH5Url,
                null,
                params.shareBitmap
            )
        }

    }


    /**
     * The checks run one after another and each match overwrites the previous one, so if a format
     * satisfies several predicates the last, such as video, wins. No match leaves null, which
     * jumpPreview treats as a reason to use H5 preview. The read-URI flag lets the receiving app
     * open the file URI.
     */
    fun buildOpenIntent(file: File, format: String): Intent? {
        var intent: Intent? = null
        if (FileTypeUtils.isWord(format)) intent = IntentFactory.wordIntent(file)
        if (FileTypeUtils.isExcel(format)) intent = IntentFactory.excelIntent(file)
        if (FileTypeUtils.isPdf(format)) intent = IntentFactory.pdfIntent(file)
        if (FileTypeUtils.isPpt(format)) intent = IntentFactory.pptIntent(file)
        if (FileTypeUtils.isText(format)) intent = IntentFactory.textIntent(file)
        if (FileTypeUtils.isImage(format)) intent = IntentFactory.imageIntent(file)
        if (FileTypeUtils.isVideo(format)) intent = IntentFactory.videoIntent(file)
        intent?.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return intent
    }


    /**
     * 使用File URI直接打开
     */
    private fun jumpPreview(url: String, extras: DownloadExtras, feedbackEntity: FeedbackEntity?) {
        try {
            // If no local file is found, the !! below throws and the catch falls back to H5
            // preview.
            val file = DownloadUtil.getLocalFile(url, extras)
            val intent = buildOpenIntent(file!!, extras.fileSuffix ?: "")
            // Any failure while starting the activity, for example no installed app handling the
            // intent, is also caught and sent to H5 preview.
            if (intent == null) jumpPreviewH5(url, extras, feedbackEntity)
            else AppContextUtils.getApplication().startActivity(intent)
        } catch (e: Throwable) {
            LogUtils.logThrowable(LogTag.Common.DOC_PREVIEW, "jumpPreviewMeans Throwable:", e)
            //兜底使用H5文档预览
            jumpPreviewH5(url, extras, feedbackEntity)
        }
    }


    /**
     * 使用H5预览
     */
    private fun jumpPreviewH5(url: String, extras: DownloadExtras, feedbackEntity: FeedbackEntity?) {

        // The H5 screen receives the extras converted by DownloadConverter together with the
        // original url, name and suffix.
        CommonJumpUtil.jumpDocPreviewH5Activity(
            extras.fileName,
            url,
            extras.fileSuffix,
            DownloadConverter.convertDocExtras(extras),
            feedbackEntity
        )
    }

    fun isUnsupportedFormat(format: String?): Boolean {
        return FileTypeUtils.isUnsupported(format)
    }

    /**
     * 是不是大文件(5M以上)
     */
    fun isLargeFile(size: Long): Boolean {
        // The threshold is 5 * 1024 * 1024 = 5,242,880 bytes and is inclusive: 5,242,880 is large,
        // 5,242,879 is not.
        return size >= 5 * 1024 * 1024
    }

    private fun jumpDocPreview(
        context: Context,
        manager: FragmentManager,
        url: String,
        extras: DownloadExtras,
        feedbackEntity: FeedbackEntity?
    ) {
        // The whole extras object is serialized to JSON in the log, which helps when a file opens
        // in the wrong viewer.
        LogUtils.log(
            LogTag.Common.DOC_PREVIEW,
            "jumpDocPreview title:${extras.fileName},url:$url,fileFormat:${extras.fileSuffix},WebParamsExtras:${ResponseFormatter.toJson(extras)}"
        )
        val fileId = extras.fileId ?: ""
        // The view is recorded before any branch, so even unsupported formats count as a "2查看"
        // operation.
        recordOperateMeans(extras.fileName, fileId, "2查看")

        //不支持预览的格式 弹窗提示
        if (isUnsupportedFormat(extras.fileSuffix)) {
            // Unsupported formats are checked first, so they never reach the image, video or
            // download paths.
            PreviewNotSupportDialog.newInstance("previewUrl" to url).showSafely(manager)
            return
        }

        //图片预览
        if (FileTypeUtils.isImage(extras.fileSuffix)) {
            CommonJumpUtil.jumpPreviewImageActivity(url, true)
            return
        }

        //视频预览
        if (FileTypeUtils.isVideo(extras.fileSuffix)) {
            CommonJumpUtil.jumpPreviewVideoActivity(extras.fileName, url)
            return
        }
        // Already downloaded files skip the size prompt and open from local storage through
        // jumpPreview.
        val isDownloaded = DownloadUtil.isDownloaded(url, extras)
        if (!isDownloaded) {
            // Example: a fileSize of "6000000" is large and shows the choice dialog, while "1000",
            // or an empty size, goes straight to H5 preview.
            if (isLargeFile(BooleanUtils.parseLongOrZero(extras.fileSize))) { // 5*1024*1024
                CommonStyle2Dialog(
                    context,
                    "温馨提示",
                    "此资料文件比较大，在线预览需要加载较长时间，下载后查看体验更佳哦~",
                    "继续预览",
                    "下载并预览",
                    {
                        jumpPreviewH5(url, extras, feedbackEntity)
                        true
                    },
                    {
                        // Choosing download goes through AddWareDownloadDialog first and does not
                        // start a download directly.
                        showAddWareDownloadDialog(context, manager, url, extras, feedbackEntity)
                        true
                    }
                ).show()
            } else {
                jumpPreviewH5(url, extras, feedbackEntity)
            }
        } else {
            jumpPreview(url, extras, feedbackEntity)

        }
    }


    /**
     * 展示下载弹框
     */
    private fun showAddWareDownloadDialog(
        context: Context,
        manager: FragmentManager,
        url: String,
        extras: DownloadExtras,
        feedbackEntity: FeedbackEntity?
    ) {
        // Only a true result starts the download, and on completion jumpPreview opens the
        // now-local file. A false result does nothing.
        AddWareDownloadDialog(extras.fileId ?: "", 4).apply {
            setConfirmCallback {
                if (it) {
                    //下载完成后打开文件
                    downloadWithProgress(
                        context,
                        url,
                        extras
                    ) {
                        jumpPreview(
                            url,
                            extras,
                            feedbackEntity
                        )
                    }

                }

            }
            showSafely(manager)
        }
    }

    /**
     * 带进度弹框下载
     * @param context 上下文
     * @param onFinish 下载完成回调
     */
    @JvmStatic
    fun downloadWithProgress(
        context: Context,
        url: String?,
        extras: DownloadExtras,
        onFinish: (() -> Unit)? = null
    ) {

        // The dialog starts at 0% and is only shown in onStart. The lambda passed here removes the
        // local copy for this url and extras when the helper runs it.
        val dw = DialogHelper.showProgressDialog(context, "正在下载：0%") {
            DownloadUtil.clearLocalCopy(url, extras)
        }
        DownloadUtil.startDownload(
            url,
            extras,
            object : DownloadListener {
                override fun onCancel(
                    url: String,
                    fileId: String?,
                    downloadSize: Long,
                    wholeSize: Long
                ) {
                }

                // onFinish runs only after a successful download, after the dialog is dismissed.
                override fun onComplete(url: String, file: File?, md5OrName: String?) {
                    LogUtils.print(LogTag.BusinessModule.TIKTOK, "下载成功的文件名：$md5OrName")
                    dw.dismiss()
                    onFinish?.invoke()
                }

                // On error the dialog closes and onFinish is not called, so no preview is opened.
                override fun onError(url: String, file: File?, md5OrName: String?, e: Exception?) {
                    ToastHelper.showToast("下载失败", DrawableIds.base_toast_warn)
                    dw.dismiss()
                }

                override fun onProgress(
                    url: String,
                    fileId: String?,
                    downloadSize: Long,
                    wholeSize: Long,
                    progress: Float
                ) {
                    // Progress is rounded for both title and bar, e.g. 42.6 becomes 43.
                    dw.setTitle("正在下载：${progress.roundToLong()}%")
                    dw.setProgress(progress.roundToLong())
                }

                override fun onStart(
                    url: String,
                    fileId: String?,
                    file: File?,
                    downloadSize: Long
                ) {
                    // The dialog becomes visible only once the download actually starts, and it is
                    // reset to 0%.
                    dw.show()
                    dw.setTitle("正在下载：0%")
                    dw.setProgress(0)
                }
            }
        )

    }

    /**
     * When a detail title entity is set, it decides the event: itemType 1 records a series-detail
     * event and any other value a product-detail event. Only when it is null does
     * sOperateMeansFrom choose: 1 warehouse, 2 search-warehouse, 3 search. Any other value records
     * nothing, so at most one event is sent per call.
     */
    private fun recordOperateMeans(title: String?, fileId: String?, operate_type: String?) {
        val s = StatisticsBridgeConstant.sDetailTitleEntity

        //产品详情/系列详情记录操作方式
        s?.apply {
            if (itemType == 1) {
                //系列详情
                CalvoVanStatistics.eventSeriesDetailOperateMeans(title, fileId, operate_type)
            } else {
                CalvoVanStatistics.eventProductDetailOperateMeans(title, fileId, operate_type)
            }
        }

        when {
            s == null && StatisticsBridgeConstant.sOperateMeansFrom == 1 -> {
                CalvoVanStatistics.eventWarehouseOperateMeans(title, fileId, operate_type)
            }

            s == null && StatisticsBridgeConstant.sOperateMeansFrom == 2 -> {
                CalvoVanStatistics.eventSearchWarehouseOperateMeans(title, fileId, operate_type)
            }

            s == null && StatisticsBridgeConstant.sOperateMeansFrom == 3 -> {
                CalvoVanStatistics.eventSearchOperateMeans(title, fileId, operate_type)
            }
        }
    }


}
