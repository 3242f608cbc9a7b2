/*
 * Bottom sheet with export, edit and cancel actions for one report order. Export passes the stored
 * download address to DownloadUtil when the address is not empty. Download progress then comes
 * back as DownloadStatusEvent on the main thread. The sheet subscribes between onViewCreated and
 * onDestroyView, so events are handled only while its view exists. A progress dialog, created on
 * first use, shows the percentage. Finish, cancel and failure statuses close both the sheet and
 * the progress dialog and show a toast. Edit closes the sheet and opens report editing for the
 * order number.
 */
package com.welvodor.calvovan.report.publish.ui.dialog

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import app.report.dialog.ReportActionDialogBase
import app.context.setOnSafeClickListener
import com.welvodor.calvovan.base.R as BaseR
import com.welvodor.calvovan.base.bridge.utils.ReportJumpUtil
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.download.util.DownloadUtil
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.widget.helper.DialogHelper
import com.welvodor.calvovan.report.publish.R
import app.product.binding.ExportActionsBinding
import dagger.hilt.android.AndroidEntryPoint
import download.model.DownloadStatusEvent
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.toast.ToastHelper
import app.viewbinding3.viewBinding

@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class ReportActionDialog() : ReportActionDialogBase() {

    /**
     * The order number, the report's download address and whether it may be edited are kept in
     * the arguments, so the sheet that the framework recreates (rotation, process restore) through
     * the no-argument constructor still exports and edits that report.
     */
    constructor(orderNumber: String, reportDownloadUrl: String?, isEditEnable: Boolean) : this() {
        arguments = bundleOf("orderNumber" to orderNumber, "reportDownloadUrl" to reportDownloadUrl, "isEditEnable" to isEditEnable)
    }

    /**
     * The no-argument constructor leaves the arguments unset. In that case requireArguments
     * throws, and the non-null assertion fails if the key is absent.
     */
    private val orderNumber get() = requireArguments().getString("orderNumber")!!
    /**
     * Nullable, so onExportClick checks isNullOrEmpty before using it.
     */
    private val reportDownloadUrl get() = requireArguments().getString("reportDownloadUrl")
    /**
     * getBoolean returns false when the key is missing.
     */
    private val isEditEnable get() = requireArguments().getBoolean("isEditEnable")

    private val mBinding by viewBinding(ExportActionsBinding::bind)

    /**
     * Built when an event first reads it, with the title starting at 0%. The lambda handed to the
     * helper calls downloadReport, which downloads directly from the same stored address.
     */
    private val downloadingDialog by lazy { DialogHelper.showProgressDialog(requireContext(), "正在下载：0%") { downloadReport() } }

    override fun initListeners() {
        // When editing is not allowed, the edit row is removed from the layout instead of being
        // disabled.
        if (!isEditEnable) {
            mBinding.editView.visibility = View.GONE
        }
        //设置点击弹窗之外区域关闭弹窗
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun getLayoutId(): Int = R.layout.rptp_dialog_report_action

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is applied before the framework builds the dialog.
        setStyle(STYLE_NO_FRAME, BaseR.style.FullHeightDialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        val window = dialog?.window
        // Gravity BOTTOM, zero padding and MATCH_PARENT width make the window a full-width sheet
        // along the bottom edge. WRAP_CONTENT height sizes it to its rows.
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.decorView.setPadding(0, 0, 0, 0)
            val lp = it.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = lp
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pairs with the unregister call in onDestroyView, so each created view subscribes exactly
        // once.
        EventBus.getDefault().register(this)
    }

    override fun initRequest() {
        mBinding.exportView.setOnSafeClickListener { onExportClick() }
        mBinding.editView.setOnSafeClickListener { onEditClick() }
        mBinding.cancelView.setOnSafeClickListener { onCancelClick() }
    }

    private fun onExportClick() {
        // A null or empty address shows a toast and returns without calling DownloadUtil.
        if (reportDownloadUrl.isNullOrEmpty()) {
            ToastHelper.showPlainFormattedText("报告下载地址为空，请重新生成")
            return
        }
        DownloadUtil.downloadReport(reportDownloadUrl)
    }

    private fun onEditClick() {
        dismiss()
        ReportJumpUtil.jumpEditReportActivity(orderNumber)
    }

    private fun onCancelClick() {
        dismiss()
    }

    private fun downloadReport() {
        DownloadUtil.downloadReportDirect(reportDownloadUrl)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveDownloadStatusChanged(event: DownloadStatusEvent) {
        // Status 0 closes only the sheet. Statuses 1 and 2 update progress, 3 shows a pause toast,
        // 4 means success, 5 means cancelled and 6 means failure. Any other value is ignored.
        when (event.status) {
            0 -> dismiss()
            1, 2 -> {
                // The dialog is shown only on an event with progress 0. For example, events at 0
                // and then 45 show the dialog once and then move its title and bar to 45%.
                if (event.currentProgress == 0L) {
                    downloadingDialog.show()
                }
                downloadingDialog.setTitleText("正在下载：${event.currentProgress}%")
                downloadingDialog.setProgress(event.currentProgress)
            }
            4 -> {
                // The sheet is dismissed first, then the progress dialog. Reading
                // downloadingDialog here creates it if no progress event came before.
                dismiss()
                LogUtils.info(LogTag.BusinessModule.TIKTOK, "下载成功的文件名：${event.fileName}")
                downloadingDialog.dismiss()
                ToastHelper.showToast("导出成功", BaseR.drawable.base_toast_success)
            }
            5 -> {
                dismiss()
                downloadingDialog.dismiss()
                ToastHelper.showToast("已取消", BaseR.drawable.base_toast_success)
            }
            6 -> {
                dismiss()
                downloadingDialog.dismiss()
                ToastHelper.showPlainFormattedText("导出失败")
            }
            // Pausing leaves both the sheet and the progress dialog open, so later progress events
            // keep updating the same dialog.
            3 -> {
                ToastHelper.showToast("已暂停", BaseR.drawable.base_toast_success)
            }
        }
    }
}
