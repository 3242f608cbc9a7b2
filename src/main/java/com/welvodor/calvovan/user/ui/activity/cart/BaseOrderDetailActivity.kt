/*
 * Base activity for order-detail screens that hosts a table fragment and drives order sharing and
 * Excel export. initFragment injects routed fields, then adds the fragment under the tag "table",
 * and every share and table accessor looks it up by that tag. For export, requestStoragePermission
 * triggers generateExcel(orderId), and initData collects the result, stores downloadUrl and starts
 * the download. Download progress then returns as EventBus events, which update a progress dialog
 * and toasts only for the stored URL. Subclasses supply isSelectionEnabled and may replace
 * createTableFragment.
 */
package com.welvodor.calvovan.user.ui.activity.cart

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaOrderDetailReq
import com.welvodor.calvovan.base.bridge.utils.ShareH5ParamsGenerate
import com.welvodor.calvovan.base.download.util.DownloadUtil
import com.welvodor.calvovan.base.lifecycle.EventBusLifecycleObserver
import com.welvodor.calvovan.base.utils.ScreenshotUtils
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.hideProgress
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity
import com.welvodor.calvovan.base.widget.helper.DialogHelper
import com.welvodor.calvovan.external.share.SharePicDialog
import com.welvodor.calvovan.user.ui.fragment.OrderTableFragment
import com.welvodor.calvovan.user.viewmodel.GoodsOrderViewModel
import app.base.binding.BaseFragment
import app.permission.PermissionRequestHandler
import app.res.style.ColorIds
import app.res.style.DrawableIds
import app.statusbar.ActivityStatusBar
import app.statusbar.BarConfig
import app.toast.ToastHelper
import app.user.res.ViewIds
import download.model.DownloadStatusEvent
import com.hjq.permissions.OnPermissionCallback
import permission.PermissionSettings
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 订单详情Activity基类
 */
@ExperimentalCoroutinesApi
@FlowPreview
abstract class BaseOrderDetailActivity : BaseActivity() {
    /**
     * Activity-scoped view model whose excelResult flow feeds the download path in initData.
     */
    val viewModel: GoodsOrderViewModel by viewModels()

    /**
     * Filled by ARouter.inject in initFragment, so it keeps the empty default until then and
     * whenever the route carries no orderId.
     */
    @Autowired
    @JvmField
    var orderId: String = ""

    /**
     * Replaced by each Excel result; receiveDownloadStatusChanged drops events for any other URL,
     * so only the latest export moves the dialog.
     */
    private var downloadUrl: String? = null

    private val shareDialog by lazy {
        SharePicDialog(this)
    }

    /**
     * Lazy dialog whose title starts at 0% and is overwritten by each progress event; its button
     * callback runs downloadFile.
     */
    private val downloadingDialog by lazy {
        DialogHelper.createProgressTitleDialog(this, "正在下载：0%") {
            downloadFile()
        }
    }

    @CallSuper
    override fun initData() {
        viewModel.observeLoading(this)
        // The URL is stored before downloadExcel starts, so status events for that download
        // already match downloadUrl when they arrive.
        viewModel.excelResult.collectIn(this) { result ->
            downloadUrl = result.downloadUrl
            DownloadUtil.downloadExcel(result.downloadUrl)
        }
    }

    /**
     * 处理下载弹窗按钮点击
     */
    private fun downloadFile() {
        if (downloadUrl.isNullOrEmpty()) {
            DownloadUtil.downloadExcelDirect(downloadUrl)
        } else {
            DownloadUtil.cancelAll()
        }
    }

    /**
     * 获取表格子Fragment
     */
    private fun getTableFragment(): OrderTableFragment? {
        // Null before initFragment commits, or if the fragment under "table" is not an
        // OrderTableFragment.
        return supportFragmentManager.findFragmentByTag("table") as? OrderTableFragment
    }

    /**
     * 获取表格RecyclerView
     */
    fun getTableRecyclerView(): RecyclerView? {
        // A missing fragment, or a root view that is not a ViewGroup, yields null, and shareOrder
        // passes that on to the screenshot call.
        val fragment = getTableFragment() ?: return null
        return (fragment.view as? ViewGroup)?.findViewById(ViewIds.user_share_rv_selection)
    }

    /**
     * 获取分享参数
     */
    private fun getShareParams(): Map<String, String>? {
        return getTableFragment()?.shareParams
    }

    /**
     * 获取表格Fragment提供的分享View
     */
    fun getShareBottomView(): View? {
        return getTableFragment()?.shareBottomView
    }

    /**
     * 设置二维码图片
     */
    fun setQrCode(bitmap: Bitmap) {
        getTableFragment()?.setQrCode(bitmap)
    }

    /**
     * 是否支持勾选功能
     */
    abstract val isSelectionEnabled: Boolean

    /**
     * 申请存储权限，授权后生成订单Excel
     */
    fun requestStoragePermission() {
        // The PermissionRequestHandler interceptor sees the request before the callback receives
        // the grant result.
        PermissionSettings.with(this)
            .interceptor(PermissionRequestHandler())
            .permission(
                "android.permission.MANAGE_EXTERNAL_STORAGE"
            )
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allInSubArrayGranted: Boolean) {
                    // Excel generation runs only when the callback flag reports a full grant;
                    // otherwise a toast asks for storage permission.
                    if (allInSubArrayGranted) viewModel.generateExcel(orderId)
                    else ToastHelper.showPlainFormattedText("请开启读取/写入SD卡权限")
                }
            })
    }

    /**
     * Recomputed on every read from the fragment's share map; empty when the fragment or the key
     * is absent.
     */
    val shareTitle: String
        get() = getShareParams()?.get("shareTitle") ?: ""

    @CallSuper
    override fun initFragment() {
        // Injection must come before createTableFragment, which reads orderId.
        ARouter.getInstance().inject(this)
        // The "table" tag must match the lookup in getTableFragment, or every table and share
        // accessor returns null. A restored activity already holds it.
        if (supportFragmentManager.findFragmentByTag("table") != null) return
        supportFragmentManager.beginTransaction()
            .add(ViewIds.fl_content, createTableFragment(), "table")
            .commitAllowingStateLoss()
    }

    /**
     * 创建订单表格Fragment
     */
    open fun createTableFragment(): BaseFragment {
        // A subclass with isSelectionEnabled true gets a table built with the routed order id and
        // selection turned on.
        return OrderTableFragment.newInstance(orderId, isSelectionEnabled)
    }

    /**
     * 分享订单
     */
    fun shareOrder() {
        // The screenshot is set on the dialog before the share call, so the shared picture shows
        // the table as currently rendered.
        shareDialog.setSharePic(ScreenshotUtils.captureRecyclerView(getTableRecyclerView()))

        val params = buildShareParams()
        shareDialog.fetchShareId(params.req)
        shareDialog.share(params.shareTitle, params.shareDesc, params.shareH5Url, null, params.shareBitmap)
    }

    /**
     * Missing keys or a missing fragment become empty strings; the map's orderId goes both into
     * the request and into the last argument.
     */
    fun buildShareParams(): ShareH5ParamsGenerate.ShareH5Entity {
        val shareParams = getShareParams()
        val shareTitle = shareParams?.get("shareTitle") ?: ""
        val shareDesc = shareParams?.get("shareDesc") ?: ""
        val req = JaOrderDetailReq(shareParams?.get("orderId") ?: "")
        return ShareH5ParamsGenerate.generateParams(
            4,
            shareTitle,
            shareDesc,
            req,
            shareParams?.get("orderId") ?: ""
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer ties EventBus registration to this lifecycle so
        // receiveDownloadStatusChanged gets events.
        lifecycle.addObserver(EventBusLifecycleObserver())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveDownloadStatusChanged(event: DownloadStatusEvent) {
        if (event.url != downloadUrl) {
            return
        }

        when (event.status) {
            1, 2 -> {
                // The dialog is shown only by an event whose progress is 0; for events at 0, 40
                // and 100 it opens at 0, then its title reads "正在下载：40%" and then 100%.
                if (event.currentProgress == 0L) {
                    downloadingDialog.show()
                }
                downloadingDialog.setTitle("正在下载：${event.currentProgress}%")
                downloadingDialog.setProgress(event.currentProgress)
            }

            // Status 4 closes the dialog and shows the success toast; statuses 6 and 5 below close
            // it with their own toasts.
            4 -> {
                downloadingDialog.dismiss()
                ToastHelper.showIconToast("下载成功", DrawableIds.base_toast_success)
            }

            6 -> {
                downloadingDialog.dismiss()
                ToastHelper.showIconToast(
                    "下载失败",
                    DrawableIds.base_toast_warn
                )
            }

            5 -> {
                downloadingDialog.dismiss()
                ToastHelper.showIconToast(
                    "已取消",
                    DrawableIds.base_toast_success
                )
            }

            // Status 3 only shows a toast and leaves the progress dialog open.
            3 -> ToastHelper.showIconToast(
                "已暂停",
                DrawableIds.base_toast_warn
            )

            else -> {
                // Any other status calls hideProgress and does not touch the download dialog.
                hideProgress()
            }
        }
    }

    /**
     * Status bar uses the common dark blue color.
     */
    override fun getStatusBarConfig(): BarConfig = ActivityStatusBar(getColor(ColorIds.common_dark_blue), this)

    companion object
}
