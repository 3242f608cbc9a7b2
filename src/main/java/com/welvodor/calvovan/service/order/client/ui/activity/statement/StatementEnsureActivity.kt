/*
 * Shows a statement bill and lets the user preview or download its PDF, then confirm the bill by
 * electronic signature or by uploading images. Click handlers set up in initView read the PDF and
 * sample-image URLs from view tags, and only the billingInfoFlow collector in initObserver fills
 * those tags. Until billing info arrives, the PDF actions just toast. loadStatement requests the
 * data by statementId. A redDotFlow emission opens the success page, and urlFlow emissions open
 * the signing link.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.statement

import androidx.activity.viewModels
import app.context.setInvisible
import app.context.setOnSafeClickListener
import app.context.setVisibleOrGone
import app.orderstatement.HiltStatementEnsureActivity
import app.statusbar.ActivityStatusBar
import app.statusbar.BarConfig
import app.toast.ToastHelper
import app.ui.util.ImageLoader
import app.viewbinding3.getSingleContentView
import app.viewbinding3.viewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaElectSignReq
import com.welvodor.calvovan.base.bridge.module.service.statement.StatementBillingInfo
import com.welvodor.calvovan.base.bridge.utils.BridgeUtil
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import com.welvodor.calvovan.base.utils.ActivityStackUtil
import com.welvodor.calvovan.base.utils.ColorUtils
import com.welvodor.calvovan.base.utils.IntentFactory
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.service.base.viewmodel.ElectSignViewModel
import com.welvodor.calvovan.service.order.client.R
import app.binding3.StatementUploadBinding
import kotlinx.coroutines.flow.filterNotNull
import com.welvodor.calvovan.service.order.client.viewmodel.StatementViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * 对账单确认页
 */
@ExperimentalCoroutinesApi
@FlowPreview
@Route(path = "/module_service_order_client/sign/statementEnsure")
@AndroidEntryPoint
class StatementEnsureActivity: HiltStatementEnsureActivity() {

    private val mBinding by viewBinding { activity: StatementEnsureActivity ->
        StatementUploadBinding.bind(getSingleContentView(activity))
    }

    private val statementViewModel by viewModels<StatementViewModel>()
    private val electSignViewModel by viewModels<ElectSignViewModel>()

    /**
     * Falls back to an empty string when the extra is missing. The same id is used to load, sign
     * and confirm, and is passed on with the price to the success page.
     */
    private val statementId by lazy{ intent.getStringExtra("key_statement_id")?: "" }
    private val statementPrice by lazy{ intent.getStringExtra("key_statement_price")?: "" }

    override fun getLayoutId(): Int = R.layout.srvoc_activity_statement_ensure

    override fun getBackgroundConfig(): BarConfig = ActivityStatusBar(ColorUtils.getColor(R.color.common_bg_gray), this)

    override fun initView() {
        mBinding.srvocLlStatementPdf.setOnSafeClickListener{
            // The tag holds the URL written by the billingInfoFlow collector. `as? String` gives
            // null when the tag is unset, which the check below treats as "not generated yet".
            val url = mBinding.srvocTvStatementPdf.tag as? String
            if (url.isNullOrEmpty()) {
                ToastHelper.showPlainFormattedText("对账单暂未生成")
                return@setOnSafeClickListener
            }
            // Opens an in-app web view, with an empty title, on a preview URL built from the "pdf"
            // type and the raw PDF URL.
            CommonJumpUtil.jumpWebViewActivity(
                "",
                BridgeUtil.getOnlinePreviewUrl3("pdf", url)
            )
        }

        mBinding.srvocIvPdfDownload.setOnSafeClickListener{
            // Forwards to the download button so both views share one empty check and one launch
            // path.
            mBinding.srvocBtnDownload.performClick()
        }

        mBinding.srvocBtnDownload.setOnSafeClickListener{
            val url = mBinding.srvocTvStatementPdf.tag as? String
            if (url.isNullOrEmpty()) {
                ToastHelper.showPlainFormattedText("对账单暂未生成")
                return@setOnSafeClickListener
            }
            // A failure to start the activity is only logged, so the tap does nothing visible for
            // the user.
            try {
                startActivity(IntentFactory.fromUrl(url))
            } catch (e: Exception) {
                LogUtils.e("对账单链接${url}非法")
            }
        }

        mBinding.srvocIvStatementSample.setOnSafeClickListener{
            // The tag may still be null before billing info arrives, and it is passed on as is.
            CommonJumpUtil.jumpPreviewImageActivity(
                mBinding.srvocIvStatementSample.tag as? String,
                true
            )
        }
    }

    override fun initObserver() {
        statementViewModel.observeLoading(this)
        electSignViewModel.observeLoading(this)

        // Null emissions are skipped. Each non-null emission overwrites the PDF text, both tags
        // and the confirm button's mode.
        statementViewModel.billingInfoFlow.filterNotNull().collectIn(this){
            mBinding.srvocTvStatementPdf.text = it.pdfName
            mBinding.srvocTvStatementPdf.tag = it.pdfUrl

            ImageLoader.loadImage(
                mBinding.srvocIvStatementSample,
                it.pdfSampleIcon,
                R.drawable.srvoc_ic_statement_sample
            )
            mBinding.srvocIvStatementSample.tag = it.pdfSampleIcon

            // The confirm button's text, visibility and listener are reassigned on every emission,
            // so the latest info decides the mode.
            if (it.isElectSign) {
                showElectSign(it)
            } else {
                showCompleteState()
            }
        }

        // Any emission navigates. The emitted value itself is not used.
        statementViewModel.redDotFlow.collectIn(this){
            ServiceOrderJumpUtil.jumpStatementEnsureSuccessActivity(statementId, statementPrice)
        }

        electSignViewModel.urlFlow.collectIn(this){
            // Nothing opens when fromUrl returns null. The intent is started from the current top
            // activity, which is not necessarily this one.
            IntentFactory.fromUrl(it)?.let{intent ->
                ActivityStackUtil.currentActivity()?.startActivity(intent)
            }
        }
    }

    /**
     * 展示电子签确认状态
     * [billingInfo] 对账单相关信息
     */
    private fun showElectSign(billingInfo: StatementBillingInfo) {
        mBinding.srvocTvUploadImage.setInvisible(true)
        mBinding.meidaSquareLayout.setInvisible(true)

        mBinding.srvocBtnEnsure.text = "电子签确认"
        // In sign mode, the upload views are hidden and the button shows only when
        // showElectSignBtn is true.
        mBinding.srvocBtnEnsure.setVisibleOrGone(billingInfo.showElectSignBtn)
        mBinding.srvocBtnEnsure.setOnSafeClickListener{
            electSignViewModel.getElectSignUrl(JaElectSignReq(statementId, 2))
        }
    }

    /**
     * 展示完成确认状态
     */
    private fun showCompleteState() {
        mBinding.srvocTvUploadImage.setInvisible(false)
        mBinding.meidaSquareLayout.setInvisible(false)

        mBinding.srvocBtnEnsure.text = "完成确认"
        mBinding.srvocBtnEnsure.setVisibleOrGone(true)
        mBinding.srvocBtnEnsure.setOnSafeClickListener{
            val mediaInfo = mBinding.meidaSquareLayout.getVideoAndImageList()
            // Only the second list of the pair is checked and sent, so an upload with videos but
            // no images is rejected.
            if (mediaInfo.second.isEmpty()) {
                ToastHelper.showToast("请上传对账单图片", R.drawable.base_toast_fail)
                return@setOnSafeClickListener
            }
            statementViewModel.confirmStatementBilling(statementId, mediaInfo.second)
        }
    }

    override fun loadStatement() {
        // An empty id is sent if the intent carried none.
        statementViewModel.getStatementBillingInfo(statementId)
    }
}
