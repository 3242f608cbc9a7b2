/*
 * Builds the shared screen for booking parts: a refreshable list of parts with editable amounts, a
 * header, a footer of cards for expected time, order price, receipt and remark, a bottom total and
 * a submit button. The overridden hooks pass views from the binding and the footer to the base
 * class, and subclasses supply only the order request. Submitting sends that request through the
 * activity-scoped view model, and a successful result opens the success screen and closes this
 * one. The footer must be built by setupFooter() before any footer card getter is first read.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.parts

import app.recyclerview.addFooterLayout
import app.recyclerview.addHeaderLayout

import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView

import background.BackgroundConfig
import background.ColorBackgroundConfig

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCreateServerOrderReq
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import com.welvodor.calvovan.base.widget.HouseToolbar
import com.welvodor.calvovan.base.widget.controller.observeResult
import com.welvodor.calvovan.base.widget.recyclerview.AutoHideKeyboardRecyclerView
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout
import com.welvodor.calvovan.service.base.ui.widget.TotalPriceLayout
import com.welvodor.calvovan.service.base.ui.widget.customer.BookPartsFooterLayout
import com.welvodor.calvovan.service.base.ui.widget.customer.ExpectTimeCardLayout
import com.welvodor.calvovan.service.base.ui.widget.customer.OrderPriceTotalLayout
import com.welvodor.calvovan.service.base.ui.widget.customer.ReceiptCardLayout
import com.welvodor.calvovan.service.base.ui.widget.customer.RemarkCardLayout
import com.welvodor.calvovan.service.base.ui.widget.customer.adapter.PartsChangeAmountAdapter
import com.welvodor.calvovan.service.order.client.R
import com.welvodor.calvovan.service.order.client.databinding.SrvocActivityBaseBookPartsBinding
import com.welvodor.calvovan.service.order.client.viewmodel.order.ServerOrderViewModel

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

import partsamount.PartsAmountListener

import serviceorder.BaseServiceOrderActivity

import toast.ToastUtil

import viewbinding.activityViewBinding
import viewbinding.findRootView

import viewclick.setSingleClickListener

/**
 * With Hilt's entry point, viewModels() below gets its view model from Hilt's factory.
 */
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
abstract class BaseBookPartsActivity : BaseServiceOrderActivity() {

    /**
     * Binds the activity's existing root view rather than inflating a new layout.
     */
    private val bindingProperty = activityViewBinding(this) { SrvocActivityBaseBookPartsBinding.bind(findRootView(this)) }
    private val binding: SrvocActivityBaseBookPartsBinding by bindingProperty

    private val mViewModel: ServerOrderViewModel by viewModels()
    /**
     * hasUnitPrice() is read only once, when the adapter is first used, so the service behavior
     * must already be available then.
     */
    private val mAdapter: PartsChangeAmountAdapter by lazy { PartsChangeAmountAdapter(getServiceBehavior().hasUnitPrice()) }

    /**
     * The adapter also acts as the amount listener, so both getters return the same instance.
     */
    private val mAdapterListener: PartsAmountListener by lazy { getAdapter() }
    private val mToolbar: HouseToolbar by lazy { binding.toolbar }
    private val mRefreshLayout: PageRefreshLayout by lazy { binding.srvocSrlBookParts }
    private val mRecyclerview: AutoHideKeyboardRecyclerView by lazy { binding.srvocRvBookParts }

    // The footer card layouts only exist once setupFooter() has created the footer
    private val mExpectTimeLayout: ExpectTimeCardLayout? by lazy { footerLayout?.expectTimeLayout }
    /**
     * Kotlin lazy keeps its first result, so reading one of these before setupFooter() leaves it
     * null for the life of the activity.
     */
    private val mOrderPriceLayout: OrderPriceTotalLayout? by lazy { footerLayout?.orderPriceLayout }
    private val mBottomTotalPriceLayout: TotalPriceLayout by lazy { binding.srvocTvTotalPrice }
    private val mReceiptLayout: ReceiptCardLayout? by lazy { footerLayout?.receiptLayout }
    private val mRemarkLayout: RemarkCardLayout? by lazy { footerLayout?.remarkLayout }

    /**
     * Set only in setupFooter(). It stays null before that, which turns applyServiceBehavior()
     * into a no-op for the footer.
     */
    private var footerLayout: BookPartsFooterLayout? = null

    override fun getLayoutId(): Int {
        return R.layout.srvoc_activity_base_book_parts
    }

    override fun initViews() {
        super.initViews()
        binding.srvocBtnSubmit.setSingleClickListener {
            // Without an address, a toast saying the address cannot be empty is shown and no
            // request is sent.
            if (hasAddress()) {
                getOrderViewModel().createServerOrder(getServiceBehavior(), buildOrderRequest())
            } else {
                ToastUtil.show("地址不能为空")
            }
        }
    }

    override fun observeCreateResult() {
        super.observeCreateResult()
        getOrderViewModel().createOrderResult.observeResult(this) {
            // Null fields in the result become empty strings. The server list is passed on
            // unchanged.
            ServiceOrderJumpUtil.jumpServerOrderSubmitSuccessActivity(
                getServiceBehavior().serviceType,
                it.orderNumber.orEmpty(),
                it.message.orEmpty(),
                it.timeStr.orEmpty(),
                it.serverList
            )
            // Closes this screen after the success screen has been started.
            finish()
        }
    }

    override fun applyServiceBehavior() {
        super.applyServiceBehavior()
        // Reaches the footer only if setupFooter() has already run. Otherwise the behavior is
        // dropped.
        footerLayout?.serviceBehavior = getServiceBehavior()
    }

    override fun setupHeader() {
        super.setupHeader()
        getAdapter().addHeaderLayout(R.layout.srvoc_header_parts_tl_tr_view, binding.srvocRvBookParts)
    }

    override fun setupFooter() {
        // The layout footer is added before the card footer view. Through also(), footerLayout
        // holds the card view once it has been built.
        getAdapter().addFooterLayout(R.layout.srvoc_footer_parts_bl_br_view, binding.srvocRvBookParts)
        getAdapter().addFooterView(
            BookPartsFooterLayout(this)
                .also { this.footerLayout = it }
        )
    }

    override fun createBackgroundConfig(): BackgroundConfig {
        // Uses a plain gray color background.
        return ColorBackgroundConfig(getColor(R.color.common_bg_gray), this)
    }

    override fun loadFirstPage() {
        // Starts the refresh layout's refresh instead of calling the view model directly.
        getRefreshLayout().startRefresh()
    }

    /**
     * 搭建构建订单请求参数
     */
    abstract fun buildOrderRequest(): JaCreateServerOrderReq

    override fun getOrderViewModel(): ServerOrderViewModel {
        return mViewModel
    }

    override fun getAdapter(): PartsChangeAmountAdapter {
        return mAdapter
    }

    override fun getAdapterListener(): PartsAmountListener {
        return mAdapterListener
    }

    override fun getToolbar(): HouseToolbar {
        return mToolbar
    }

    override fun getRefreshLayout(): PageRefreshLayout {
        return mRefreshLayout
    }

    override fun getRecyclerView(): RecyclerView {
        return mRecyclerview
    }

    /**
     * Null until the footer exists, as are the other footer card getters below.
     */
    override fun getExpectTimeLayout(): ExpectTimeCardLayout? {
        return mExpectTimeLayout
    }

    override fun getOrderPriceLayout(): OrderPriceTotalLayout? {
        return mOrderPriceLayout
    }

    /**
     * Unlike the footer's price card, the bottom total comes from the binding, so it is never
     * null.
     */
    override fun getTotalPriceLayout(): TotalPriceLayout {
        return mBottomTotalPriceLayout
    }

    override fun getReceiptLayout(): ReceiptCardLayout? {
        return mReceiptLayout
    }

    override fun getRemarkLayout(): RemarkCardLayout? {
        return mRemarkLayout
    }

}
