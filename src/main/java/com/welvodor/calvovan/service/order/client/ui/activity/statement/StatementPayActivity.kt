/*
 * Loads a statement's payee info and transfer vouchers into the screen and lets the user submit
 * uploaded vouchers for the statement. Loading is chained: initData asks the view model for payee
 * info, and each payee info emission fills the payee layout and then asks for the voucher list.
 * The voucher URLs are mapped into media items for the media grid. Submitting sends the chosen
 * paths through the view model, and a publish result closes this screen and opens the success
 * screen.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.statement

import androidx.activity.viewModels
import app.binding3.PayeeSubmitBinding
import app.context.setOnSafeClickListener
import app.context.setVisibleOrGone
import app.media.square.MediaSquareMapper
import app.orderstatement.HiltStatementPayActivity
import app.res.style.ColorIds
import app.res4.DrawableIds
import app.res5.LayoutIds
import app.statusbar.ActivityStatusBar
import app.statusbar.BarConfig
import app.toast.ToastHelper
import app.viewbinding3.viewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import com.welvodor.calvovan.base.utils.ColorUtils
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.service.order.client.viewmodel.StatementViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@Route(path = "/module_service_order_client/sign/statementPay")
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class StatementPayActivity : HiltStatementPayActivity() {

    private val mBinding: PayeeSubmitBinding by viewBinding(PayeeSubmitBinding::bind)

    private val viewModel: StatementViewModel by viewModels()

    /**
     * A missing extra becomes an empty string, which is still passed to getPayeeInfo, getVoucher
     * and submitVoucher.
     */
    private val mStatementId by lazy { intent.getStringExtra("key_statement_id") ?: "" }
    /**
     * Defaults to false when the extra is absent; it decides whether the bottom container shows
     * and whether each loaded media item is editable.
     */
    private val isEditMode by lazy { intent.getBooleanExtra("key_is_edit", false) }

    override fun initData() {
        super.initData()
        viewModel.getPayeeInfo(mStatementId)
    }

    override fun initListener() {
        mBinding.btnExit.setOnSafeClickListener { finish() }
        mBinding.btnSubmit.setOnSafeClickListener {
            // Only the second component of the returned pair, the paths, is used for submission.
            val (_, paths) = mBinding.meidaSquareLayout.getVideoAndImageList()
            // With no paths the click shows a failure toast and returns, so submitVoucher is never
            // called with an empty list.
            if (paths.isEmpty()) {
                ToastHelper.showToast("请先上传转账凭证", DrawableIds.base_toast_fail)
                return@setOnSafeClickListener
            }
            viewModel.submitVoucher(mStatementId, paths)
        }
    }

    override fun initObserver() {
        viewModel.observeLoading(this)
        viewModel.payeeInfoFlow.collectIn(this) {
            mBinding.payeeInfoLayout.setPayeeInfo(it)
            // Vouchers are fetched only after payee info arrives, and every payee emission
            // triggers another fetch.
            viewModel.getVoucher(mStatementId)
        }
        viewModel.voucherListFlow.collectIn(this) {
            // Each URL becomes a media item whose isEdit flag follows the screen's edit mode.
            mBinding.meidaSquareLayout.submitMedias(with(MediaSquareMapper) { it.fromUrls() }.onEach { m -> m.isEdit = isEditMode }, true)
        }
        viewModel.publicVoucherFlow.collectIn(this) {
            // This screen is finished before the success screen opens, with a null message or time
            // passed as an empty string.
            finish()
            ServiceOrderJumpUtil.jumpStatementPaySubmitSuccessActivity(
                it.message ?: "",
                it.timeStr ?: "",
            )
        }
    }

    override fun initView() {
        super.initView()
        // The bottom container is visible in edit mode and gone otherwise.
        mBinding.bottomContainer.setVisibleOrGone(isEditMode)
    }

    override fun createStatusBarConfig(): BarConfig {
        return ActivityStatusBar(ColorUtils.getColor(ColorIds.common_bg_gray), this)
    }

    override fun getLayoutId(): Int = LayoutIds.srvoc_activity_statement_pay
}
