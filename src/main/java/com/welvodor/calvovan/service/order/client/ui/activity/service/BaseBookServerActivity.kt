/*
 * Base screen for booking a service order: it binds the shared booking layout, hands its toolbar,
 * refresh layout, list and footer card views to the base class through overrides, and on submit
 * checks the form before asking the view model to create the order. The footer cards come from a
 * BookServerFooterLayout that exists only after loadPreOrder adds it to the adapter as a footer
 * view. Subclasses supply the adapter, the selection callbacks and the request body. Each creation
 * result collected in initObserver is passed to jumpOrderSuccess.
 */
package com.welvodor.calvovan.service.order.client.ui.activity.service

import androidx.activity.viewModels
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView
import app.res.style.ColorIds
import app.viewbinding3.getSingleContentView
import app.viewbinding3.viewBinding
import app.context.setOnSafeClickListener
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCreateServerOrderReq
import com.welvodor.calvovan.base.widget.HouseToolbar
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout
import com.welvodor.calvovan.service.base.ui.widget.TotalPriceLayout
import com.welvodor.calvovan.service.base.ui.widget.customer.BookServerFooterLayout
import com.welvodor.calvovan.service.base.ui.widget.customer.DeliveryModeCardLayout
import com.welvodor.calvovan.service.base.ui.widget.customer.EndUseCardLayout
import com.welvodor.calvovan.service.base.ui.widget.customer.ExpectTimeCardLayout
import com.welvodor.calvovan.service.base.ui.widget.customer.OrderPriceTotalLayout
import com.welvodor.calvovan.service.base.ui.widget.customer.ReceiptCardLayout
import com.welvodor.calvovan.service.base.ui.widget.customer.RemarkCardLayout
import app.binding3.BookServiceBinding as SrvocActivityBaseBookServiceBinding
import com.welvodor.calvovan.service.order.client.viewmodel.order.ServerOrderViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import order.client.entrypoints.BookServerBaseActivity
import app.res5.LayoutIds
import app.statusbar.ActivityStatusBar
import app.statusbar.BarConfig
import app.toast.ToastHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvodor.calvovan.base.bridge.module.service.order.ServerOrderSerial
import order.OrderSerialCallbacks

@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
abstract class BaseBookServerActivity : BookServerBaseActivity() {

    /**
     * The binding is built from the single content view of the layout named in getLayoutId.
     */
    val mBinding by viewBinding { SrvocActivityBaseBookServiceBinding.bind(getSingleContentView(it)) }

    private val mViewModel by viewModels<ServerOrderViewModel>()

    private val mToolbar: HouseToolbar by lazy { mBinding.toolbar }

    private val mRefreshLayout: PageRefreshLayout by lazy { mBinding.srvocSrlBookService }

    private val mRecyclerview by lazy { mBinding.srvocRvBookService }

    /**
     * Each footer card is read from footerLayout on first access, and Kotlin's lazy also caches a
     * null result, so a card read before loadPreOrder runs stays null for the life of the
     * activity.
     */
    private val mExpectTimeLayout: ExpectTimeCardLayout? by lazy { footerLayout?.expectTimeLayout }
    private val mOrderPriceLayout: OrderPriceTotalLayout? by lazy { footerLayout?.orderPriceLayout }
    private val mEndUseCardLayout: EndUseCardLayout? by lazy { footerLayout?.endUseCardLayout }
    private val mReceiptLayout: ReceiptCardLayout? by lazy { footerLayout?.receiptLayout }
    /**
     * Null until loadPreOrder creates the footer.
     */
    private var footerLayout: BookServerFooterLayout? = null
    private var deliveryModeLayout: DeliveryModeCardLayout? = null
    private val mRemarkLayout: RemarkCardLayout? by lazy { footerLayout?.remarkLayout }
    private val mBottomTotalPriceLayout: TotalPriceLayout by lazy { mBinding.srvocTvTotalPrice }

    override fun createStateStyle(): BarConfig {
        return ActivityStatusBar(getColor(ColorIds.common_bg_gray), this)
    }

    override fun getLayoutId(): Int {
        return LayoutIds.srvoc_activity_base_book_service
    }

    @CallSuper
    override fun initListener() {
        super.initListener()
        // The checks run in a fixed order, and the first one that fails shows its toast and
        // returns, so at most one message appears per tap.
        mBinding.srvocBtnSubmit.setOnSafeClickListener {
            // Required fields must be filled in before the order is created
            if (!isAddressValid()) {
                ToastHelper.showText("地址不能为空")
                return@setOnSafeClickListener
            }
            // Comparing with true makes a missing card count as a failure: for example, if
            // getEndUseLayout() returns null, then null != true holds, so the customer-name toast
            // is shown and no order is sent.
            if (getEndUseLayout()?.hasEndUseContent() != true) {
                ToastHelper.showText("请填写客户名称")
                return@setOnSafeClickListener
            }
            // Any answer about the invoice passes this check, but making no choice at all blocks
            // submission.
            if (getReceiptLayout()?.isChooseInvoice != true) {
                ToastHelper.showText("请选择是否开具发票")
                return@setOnSafeClickListener
            }
            // createOrderRequest is called only after all three checks pass, so subclasses can
            // build the request on the assumption that these fields are filled in.
            getViewModel().createServerOrder(getBehavior(), createOrderRequest())
        }
    }

    override fun initObserver() {
        super.initObserver()
        // The success screen opens for every result this flow emits, so a repeated emission would
        // open it again.
        getViewModel().createServerOrderResults.collectIn(this) {
            jumpOrderSuccess(it)
        }
    }

    override fun initView() {
        super.initView()
        // The safe call skips this step when loadPreOrder has not yet created the footer.
        footerLayout?.setServiceBehavior(getBehavior())
    }

    override fun getToolbar(): HouseToolbar {
        return mToolbar
    }

    /**
     * Supplies the body that the submit handler sends together with getBehavior().
     */
    abstract fun createOrderRequest(): JaCreateServerOrderReq

    abstract val mAdapter: BaseQuickAdapter<ServerOrderSerial, *>

    abstract val mAdapterListener: OrderSerialCallbacks

    override fun getListAdapter(): BaseQuickAdapter<ServerOrderSerial, *> = mAdapter

    override fun getSelectionHelper(): OrderSerialCallbacks = mAdapterListener

    override fun getViewModel(): ServerOrderViewModel {
        return mViewModel
    }

    fun getFooterLayout(): BookServerFooterLayout? {
        return footerLayout
    }

    override fun getRefreshLayout(): PageRefreshLayout {
        return mRefreshLayout
    }

    override fun getRecyclerView(): RecyclerView {
        return mRecyclerview
    }

    override fun getTotalPriceLayout(): TotalPriceLayout {
        return mBottomTotalPriceLayout
    }

    override fun getRemarkLayout(): RemarkCardLayout? {
        return mRemarkLayout
    }

    override fun getDeliveryModeLayout(): DeliveryModeCardLayout? {
        return deliveryModeLayout
    }

    override fun getOrderPriceLayout(): OrderPriceTotalLayout? {
        return mOrderPriceLayout
    }

    override fun getEndUseLayout(): EndUseCardLayout? {
        return mEndUseCardLayout
    }

    override fun getExpectTimeLayout(): ExpectTimeCardLayout? {
        return mExpectTimeLayout
    }

    override fun getReceiptLayout(): ReceiptCardLayout? {
        return mReceiptLayout
    }

    override fun loadPreOrder() {
        // Each call builds a fresh footer and adds another footer view to the adapter, but cards
        // already cached by the lazy getters keep pointing at the footer that existed when they
        // were first read.
        footerLayout = BookServerFooterLayout(this).also {
            getListAdapter().addFooterView(it)
        }
    }

    override fun refreshList() {
        // Reloading the list is left to the refresh layout, so refreshList only starts its
        // refresh.
        getRefreshLayout().startRefresh()
    }
}
