/*
 * Base screen for writing and publishing a report. Subclasses supply the content layout, toolbar,
 * submit button and bottom action bar, and they build the publish request. Media picked from the
 * bottom bar is uploaded through the upload view model, and the upload results are fed back into
 * the content layout. Submitting checks the login and the fields, then hands the request to the
 * publish view model. A successful publish shows a toast and, after 2 seconds, posts refresh
 * events and closes the screen. Leaving while the content layout reports changes asks for
 * confirmation first.
 */
package com.welvodor.calvovan.report.publish.ui.activity

import com.effective.android.panel.PanelSwitchHelper
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toolbar
import androidx.activity.viewModels
import androidx.annotation.CallSuper
import app.media.callback.MediaSelectionListener
import app.context.setOnSafeClickListener
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.gyf.immersionbar.ImmersionBar
import com.welvodor.calvovan.base.bridge.data.remote.request.OssImageRequest
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaReportPublishReq
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.module.report.ReportTemplate
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import com.welvodor.calvovan.base.bridge.utils.UserJumpUtil
import com.welvodor.calvovan.base.constant.BaseConstant
import com.welvodor.calvovan.base.upload.OssViewModel
import com.welvodor.calvovan.base.utils.ColorUtils
import com.welvodor.calvovan.base.utils.LayoutInflateUtil
import com.welvodor.calvovan.base.widget.HouseToolbar
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.helper.DialogHelper
import com.welvodor.calvovan.report.publish.ui.widget.ReportBottomActionLayout
import com.welvodor.calvovan.report.publish.ui.widget.ReportContentLayout
import com.welvodor.calvovan.report.publish.viewmodel.ReportPublishViewModel
import com.welvodor.calvovan.service.base.ui.widget.ReportOrderInfoLayout
import com.luck.picture.lib.entity.LocalMedia
import dagger.hilt.android.AndroidEntryPoint
import app.dialog.TwoButtonDialog
import app.res4.DrawableIds
import app.report.entry.CommonReportBaseActivity
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.torvofen.res.RptpIdRes
import app.torvofen.res.RptpLayoutRes
import app.statusbar.BarConfig
import app.res.style.ColorIds
import app.toast.ToastHelper

/**
 * Description: 工程师端发布报告基类
 */
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
abstract class CommonReportActivity : CommonReportBaseActivity() {

    // 发布报告
    private val reportViewModel by viewModels<ReportPublishViewModel>()

    /**
     * Uploads the picked images. Its imagesResults flow is collected in initObserver and pushed
     * into contentLayout.
     */
    private val ossViewModel by viewModels<OssViewModel>()

    abstract val contentLayout: ReportContentLayout

    abstract val toolbar: HouseToolbar

    abstract val submitView: TextView

    /**
     * Assigned in initView from the inflated order header, so it stays null until initView has
     * run.
     */
    var orderInfoLayout: ReportOrderInfoLayout? = null


    abstract val bottomActionLayout: ReportBottomActionLayout

    // 面板切换辅助
    private val pictureHelper: PanelSwitchHelper by lazy {
        // Created lazily on first access, which is in initView or on a back press. Its logging
        // follows the debug flag.
        PanelSwitchHelper.Builder(this)
            .contentScrollOutsideEnable(false)
            .logTrack(BaseConstant.Base.isDebug) // 日志开关
            .build()
    }

    // 底部操作回调
    private val pictureCallback: MediaSelectionListener = object : MediaSelectionListener {

        override fun onServersSelected(selected: ArrayList<ServerSerial>?) {
            //  选择服务器
            selected?.let { contentLayout.setServers(it.toList()) }
            // The return value is ignored here. This is the same call that onBackPressed uses to
            // let the panel take a back press.
            pictureHelper.hookSystemBackByPanelSwitcher()

        }

        override fun onMediaSelected(pics: List<LocalMedia>) {
            // Each LocalMedia is copied field by field into an OssImageRequest, keeping the list
            // order. An empty list still calls uploadImages with an empty list.
            ossViewModel.uploadImages(pics.map {
                OssImageRequest(
                    it.availablePath,
                    it.size,
                    it.width,
                    it.height,
                    it.fileName
                )
            })
        }
    }


    /**
     * Built once, on the first showExitDialog. The callback handed to the helper only dismisses
     * the dialog, while the left button set below closes the screen.
     */
    private val exitAddDraftDialog: TwoButtonDialog by lazy {
        DialogHelper.createTwoButtonDialog(
            this@CommonReportActivity,
            "内容未发布，是否直接退出?"
        ) { exitAddDraftDialog.dismiss() }.apply {
            setButtonTexts("直接退出", "取消")
            // The left button, labelled as the exit choice, finishes the activity and then
            // dismisses the dialog.
            setLeftClick { _, dialog ->
                finish()
                dialog.dismiss()
            }
        }
    }

    /**
     * Called only when a submit passes the login and field checks, and right before the request is
     * published.
     */
    abstract fun createPublishRequest(): JaReportPublishReq

    @CallSuper
    override fun initListener() {
        toolbar.setLeftClickListener {
            // Uses the same unsaved check as onBackPressed, but it does not first offer the back
            // press to the panel helper.
            if (hasUnsavedContent()) {
                showExitDialog()
            } else {
                finish()
            }
        }

        submitView.setOnSafeClickListener {
            onSubmitClick(it)
        }
    }

    @CallSuper
    override fun initObserver() {
        ossViewModel.observeLoading(this)
        // Every upload result is passed to contentLayout.setImages as it arrives.
        ossViewModel.imagesResults.collectIn(this) {
            contentLayout.setImages(it)
        }

        reportViewModel.observeLoading(this)
        reportViewModel.publishResultFlow.collectIn(this) {
            ToastHelper.showTopIconToast("发布成功", DrawableIds.base_toast_success, true)
            // The 2000 ms delay keeps the screen open while the toast shows. The download-URL
            // event is posted only when the result is non-null and non-empty, while the
            // order-detail refresh and finish always run.
            submitView.postDelayed({
                if (!it.isNullOrEmpty()) {
                    EventHelper.refreshReportDownloadUrl(it)
                }
                EventHelper.refreshEngineerOrderDetail()
                finish()
            }, 2000)
        }

        // Each emission builds and shows a new warning dialog. The emitted value is not read, and
        // the dialog's callback does nothing.
        reportViewModel.violationUrlFlow.collectIn(this) {
            DialogHelper.createWarningDialog(
                this@CommonReportActivity,
                "您发布的内容由于违反社区规范，部分内容将会被过滤?"
            ) { }.apply {
                setButtonTexts("取消", "查看违规原因")
                show()
            }
        }
    }

    @CallSuper
    override fun initView() {
        addTitleAddition()
        // Inflated against contentLayout for its layout params but not attached, because
        // addHeaderView attaches it on the next step.
        val orderInfoHead =
            layoutInflater.inflate(RptpLayoutRes.rptp_header_order_detail, contentLayout, false)
        orderInfoLayout =
            orderInfoHead.findViewById(RptpIdRes.rptp_report_order_info)
        contentLayout.addHeaderView(orderInfoHead)
        // Enabled here, and nothing in this class disables it again.
        submitView.isEnabled = true
        bottomActionLayout.setReportBottomAction(pictureCallback)
        // Shares the helper instance that onBackPressed and the server callback call into.
        contentLayout.setPanelSwitchHelper(pictureHelper)
    }

    @CallSuper
    fun addTitleAddition() {
        val titleAddition = LayoutInflateUtil.inflate(RptpLayoutRes.rptp_layout_title_addition)
        // A wrap-content size with END gravity places the extra title view at the toolbar's
        // trailing edge.
        val params = Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.END
        titleAddition.layoutParams = params
        toolbar.addView(titleAddition)
    }


    /**
     *  固定的报告模板
     */
    private fun initReportTemplate() {
        // Three fields with ids "1" to "3". The first two are marked required, and the third has
        // an empty description.
        val newTemplate = ReportTemplate(
            value = "报告模板",
            fields = listOf(
                ReportTemplate.Field(
                    type = "1",
                    title = "客户问题描述",
                    description = "请描述客户问题",
                    id = "1",
                    isRequired = true
                ),
                ReportTemplate.Field(
                    type = "2",
                    title = "问题处理结果",
                    description = "通过什么方法解决了故障，过程如何？",
                    id = "2",
                    isRequired = true
                ),
                ReportTemplate.Field(
                    type = "3",
                    title = "相关产品",
                    description = "",
                    id = "3",
                    isRequired = false
                )
            )
        )

        // Runs from initData, so any content set earlier in the layout is replaced by this
        // template.
        contentLayout.setNewTemplateContent(newTemplate)
    }

    override fun onBackPressed() {
        // When pictureHelper.hookSystemBackByPanelSwitcher() returns true, the back press stops here, so neither the exit
        // dialog nor the default back handling runs.
        if (pictureHelper.hookSystemBackByPanelSwitcher()) {
            return
        }
        // Only reached when the panel helper did not take the back press.
        if (hasUnsavedContent()) {
            showExitDialog()
        } else {
            super.onBackPressed()
        }
    }

    @CallSuper
    override fun initData() {
        initReportTemplate()
    }

    open fun showExitDialog() {
        exitAddDraftDialog.show()
    }

    /**
     * Returns exactly what contentLayout.isModified() returns.
     */
    fun hasUnsavedContent(): Boolean {
        if (contentLayout.isModified()){
            return true
        }
        return false
    }

    private fun onSubmitClick(it: View?) {
        // The click goes to the tracking injector before any check, so submits blocked by login or
        // empty fields are still recorded.
        ViewClickInjector.viewOnClick(null, it)
        // A logged-out user is sent to the login page, and no request is built.
        if (LoginHelper.isLogin().not()) {
            UserJumpUtil.jumpLoginHomePage()
            return
        }

        // If hasEmptyField is true but checkEmptyField's first value is false, the code skips the
        // empty-content check and publishes anyway. For example, a pair of (false, "X") leads
        // straight to publishReport.
        if (contentLayout.hasEmptyField()) {
            val hasEmptyPair = contentLayout.checkEmptyField()
            if (hasEmptyPair.first) {
                // The pair's second value names the empty field and is put in front of the "cannot
                // be empty" text.
                ToastHelper.showPlainFormattedText("${hasEmptyPair.second}不能为空")
                return
            }
        } else if (contentLayout.hasEmptyContent()) {
            ToastHelper.showPlainFormattedText("内容不能为空")
            return
        }

        // createPublishRequest is called only at this point, after every check has passed.
        reportViewModel.publishReport(createPublishRequest())
    }

    /**
     * Returns a config object that sets the colours when apply() runs: a white status bar with
     * dark text and a grey navigation bar with dark icons, with fitsSystemWindows turned on.
     */
    override fun getImmersionBarConfig(): BarConfig {
        return object : BarConfig {
            override fun apply() {
                ImmersionBar.with(this@CommonReportActivity)
                    .statusBarColorInt(ColorUtils.getColor(ColorIds.common_white))
                    .navigationBarColorInt(ColorUtils.getColor(ColorIds.common_bg_gray))
                    .statusBarDarkFont(true)
                    .navigationBarDarkIcon(true)
                    .fitsSystemWindows(true)
                    .init()
            }
        }
    }
}
