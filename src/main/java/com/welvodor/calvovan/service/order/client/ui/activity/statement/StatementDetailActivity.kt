/*
 * Shows one statement's detail: a paged item list, a total price and up to two action buttons
 * chosen by the statement's status. Pages are loaded through the refresh layout's request block
 * into StatementViewModel.getStatementDetail, and each result on statementDetailFlow fills the
 * adapter and, when it carries a StatementDetailInfo, sets the title, price and buttons.
 * Confirming a statement first asks the view model for billing info, and billingInfoFlow then
 * opens the confirm screen with the price stored by the last detail load.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.statement

import android.os.Bundle
import android.util.TypedValue
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.viewbinding3.getSingleContentView
import app.viewbinding3.viewBinding
import app.binding3.ServiceStatementBinding
import app.order.adapter.StatementDetailAdapter
import app.orderstatement.HiltStatementDetailActivity
import app.statusbar.ActivityStatusBar
import app.statusbar.BarConfig
import app.res.style.ColorIds
import app.res5.LayoutIds
import app.recyclerview.setGridLayout
import app.context.setVisibleOrGone
import app.context.setOnSafeClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.bridge.module.service.statement.StatementDetailInfo
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import com.welvodor.calvovan.base.utils.ColorUtils
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLayoutState
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.controller.observePageListStatus
import com.welvodor.calvovan.base.widget.helper.initCommonStateLayout
import com.welvodor.calvovan.service.base.ui.dialog.pay.StatementPayDialog
import com.welvodor.calvovan.service.order.client.viewmodel.StatementViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * 业主-账单详情页面
 */
@AndroidEntryPoint
@Route(path = "/module_service_order_client/sign/statementDetail")
@ExperimentalCoroutinesApi
@FlowPreview
class StatementDetailActivity : HiltStatementDetailActivity() {

    private val mBinding by viewBinding { ServiceStatementBinding.bind(it.getSingleContentView()) }
    private val viewModel by viewModels<StatementViewModel>()

    override fun getLayoutId(): Int {
        return LayoutIds.srvoc_activity_statement_detail
    }

    override fun getBarConfig(): BarConfig {
        return ActivityStatusBar(
            ColorUtils.getColor(ColorIds.common_white),
            this
        )
    }

    /**
     * A missing extra gives an empty id here, and a missing status gives -1, which differs from
     * any loaded status other than -1, so onStatusChanged would then fire the list refresh.
     */
    private val statementId by lazy { intent.getStringExtra("key_statement_id").orEmpty() }
    private val statementPrice by lazy { intent.getStringExtra("key_statement_price").orEmpty() }
    private val status by lazy { intent.getIntExtra("key_statement_status", -1) }

    /**
     * Empty until the first detail result reaches setPriceAndOperateText; the billing-info
     * collector and the pay dialog's click read whatever value is stored here at that time.
     */
    private var totalPrice = ""

    private val adapter by lazy {
        StatementDetailAdapter()
    }

    override fun initAdapter() {
        mBinding.rvStatement.setGridLayout(
            adapter = adapter, emptyViewType = 15
        )
    }

    override fun initListener() {
        // Every page request, including the first one started by refresh() in refreshList, goes
        // through this block with the page index and size the refresh layout supplies.
        mBinding.refreshLayout.setOnRequestBlock { currentPageIndex, pageSize ->
            viewModel.getStatementDetail(statementId, currentPageIndex, pageSize)
        }
        // A retry from the error or empty state reloads from the first page through the same
        // refresh path.
        mBinding.stateLayout.initCommonStateLayout(requestBlock = { onRetry() })
    }

    override fun initObserver() {
        viewModel.observeLoading(this)
        viewModel.observeLayoutState(mBinding.stateLayout, this)
        viewModel.observePageListStatus(mBinding.refreshLayout, this)
        viewModel.statementDetailFlow.collectIn(this) {
            // The first page replaces the adapter's items, and any later page is appended, so a
            // refresh never mixes old and new rows.
            if (it.isFirstPage) {
                adapter.setList(it.list)
            } else {
                adapter.addData(it.list)
            }
            // 设置账单状态、价格、按钮
            val detailInfo = it.info
            // Any other info type leaves the title, price and buttons as the previous result set
            // them.
            if (detailInfo is StatementDetailInfo) {
                detailInfo.run {
                    if (title.isNotEmpty()) {
                        mBinding.toolbar.setTitleContent(title)
                    }
                    onStatusChanged(detailInfo.status)
                    // Inside run, detailInfo is the innermost receiver, so a name it defines, such
                    // as status, resolves to detailInfo's member rather than the activity's
                    // property with the same name.
                    setPriceAndOperateText(status, totalPrice, contractUrl)
                }
            }
        }

        viewModel.billingInfoFlow.collectIn(this) {
            // The emitted value is not read; an emission only signals that billing info arrived,
            // and the stored id and price are what get passed on.
            ServiceOrderJumpUtil.jumpStatementEnsureActivity(statementId, totalPrice)
        }
    }

    // The first page is asked for as the list screen asks for its own, through the refresh
    // layout's request block.
    override fun initData() {
        refreshList()
    }

    fun onRetry() {
        refreshList()
    }

    fun refreshList() {
        mBinding.refreshLayout.refresh()
    }

    /**
     * 当账单状态发生变化时，通知账单列表刷新
     */
    private fun onStatusChanged(status: Int) {
        // For example, a screen opened with status 1 whose detail now reports 2 tells the list
        // screen to reload; equal values send nothing.
        if (status != this.status) {
            EventHelper.refreshStatementList()
        }
    }

    private fun setPriceAndOperateText(
        status: Int,
        totalPrice: String,
        contractUrl: String
    ) {
        // The price is saved before the buttons are built because the pay dialog and the confirm
        // jump read this field when clicked.
        this.totalPrice = totalPrice
        // An empty price is shown as "0", but the field keeps the empty string.
        mBinding.priceText.text = if (totalPrice.isEmpty()) "0" else totalPrice
        // The right button is made visible first; the status branches below may hide it again or
        // give it another role.
        mBinding.btnRightOperate.setVisibleOrGone(true)
        // Codes 1 to 4 each give the action button its own label and click, code 5 hides it, and
        // any other code hides both buttons.
        when (status) {
            1 -> {
                setOperateButton(contractUrl) { btn ->
                    btn.text = "确认账单"
                    btn.setOnSafeClickListener {
                        viewModel.getStatementBillingInfo(statementId)
                    }
                }
            }
            2 -> {
                setOperateButton(contractUrl) { btn ->
                    btn.text = "支付账单"
                    btn.setOnSafeClickListener {
                        val pairs = arrayOf(
                            "key_statement_id" to statementId,
                            "serverPaymentAmount" to totalPrice
                        )
                        // The dialog is built by reflection, which needs a public no-argument
                        // constructor; its id and amount reach it only through the arguments
                        // bundle.
                        val dialog: Fragment = StatementPayDialog::class.java.newInstance()
                        dialog.arguments = Bundle().apply { putAll(bundleOf(*pairs)) }
                        (dialog as StatementPayDialog).showSafely(supportFragmentManager)
                    }
                }
            }
            3 -> {
                setOperateButton(contractUrl) { btn ->
                    btn.text = "查看凭证"
                    btn.setOnSafeClickListener {
                        ServiceOrderJumpUtil.jumpStatementPayActivity(
                            statementId = statementId,
                            isEdit = false
                        )
                    }
                }
            }
            4 -> {
                setOperateButton(contractUrl) { btn ->
                    btn.text = "修改凭证"
                    btn.setOnSafeClickListener {
                        ServiceOrderJumpUtil.jumpStatementPayActivity(
                            statementId = statementId,
                            isEdit = true
                        )
                    }
                }

            }
            // With a contract URL only the left button is hidden, so the right one still opens the
            // e-statement; without one the right button is hidden and the left is already gone.
            5 -> {
                setOperateButton(contractUrl) { btn ->
                    btn.setVisibleOrGone(false)
                    btn.setOnClickListener(null)
                }
            }
            else -> {
                // Listeners are cleared as well as hidden, so a click set up for an earlier status
                // cannot fire.
                mBinding.btnLeftOperate.setVisibleOrGone(false)
                mBinding.btnRightOperate.setVisibleOrGone(false)
                mBinding.btnLeftOperate.setOnClickListener(null)
                mBinding.btnRightOperate.setOnClickListener(null)
            }
        }
    }

    private fun setOperateButton(
        contractUrl: String,
        block: (btn: TextView) -> Unit
    ) {
        // With a contract URL, the status action goes on the left and the right becomes the
        // e-statement preview, both at 13sp. Without one, the left is hidden and the action takes
        // the right button at 14sp.
        val hasCert = contractUrl.isNotEmpty()
        mBinding.btnLeftOperate.setVisibleOrGone(hasCert)
        if (hasCert) {
            block(mBinding.btnLeftOperate)
            mBinding.btnRightOperate.text = "电子对账单"
            mBinding.btnLeftOperate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            mBinding.btnRightOperate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            mBinding.btnRightOperate.setOnSafeClickListener {
                CommonJumpUtil.jumpContractPreviewH5Activity(contractUrl, "")
            }
        } else {
            mBinding.btnLeftOperate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            mBinding.btnRightOperate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            block(mBinding.btnRightOperate)
        }
    }

}
