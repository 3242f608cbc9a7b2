/*
 * Base screen for booking parts. It gives the Hilt base activity its views, its view model and a
 * single PartsChangeAmountAdapter, which acts as both the list adapter and the selection
 * callbacks. The form cards (expected time, delivery mode, price, end use, receipt and remark)
 * live in a BookPartsFooterLayout created in initFooterView. Every getter for those cards returns
 * null until that method has run. On submit the screen checks the address, the customer name and,
 * when payment is required, the invoice choice. It then builds a create-order request from the
 * adapter rows and footer values and hands it to the view model. Each result emitted on
 * createServerOrderResults leads to jumpOrderSuccess.
 */
package com.welvodor.calvovan.service.order.client.ui.abs

import android.widget.TextView

import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView

import app.recyclerview.addFooter
import app.recyclerview.addHeader
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCreateServerOrderReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaOrderItemReq
import com.welvodor.calvovan.base.bridge.module.service.order.ServerOrderSerial
import com.welvodor.calvovan.base.bridge.module.service.order.ServerPreOrder
import com.welvodor.calvovan.base.bridge.module.service.order.toJaServerVideoList
import com.welvodor.calvovan.base.widget.HouseToolbar
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout
import com.welvodor.calvovan.service.base.ui.widget.TotalPriceLayout
import com.welvodor.calvovan.service.base.ui.widget.customer.BookPartsFooterLayout
import com.welvodor.calvovan.service.base.ui.widget.customer.DeliveryModeCardLayout
import com.welvodor.calvovan.service.base.ui.widget.customer.EndUseCardLayout
import com.welvodor.calvovan.service.base.ui.widget.customer.ExpectTimeCardLayout
import com.welvodor.calvovan.service.base.ui.widget.customer.OrderPriceTotalLayout
import com.welvodor.calvovan.service.base.ui.widget.customer.ReceiptCardLayout
import com.welvodor.calvovan.service.base.ui.widget.customer.RemarkCardLayout
import com.welvodor.calvovan.service.base.ui.widget.customer.adapter.PartsChangeAmountAdapter
import com.welvodor.calvovan.service.order.client.R
import app.binding3.BookPartsBinding
import com.welvodor.calvovan.service.order.client.viewmodel.order.ServerOrderViewModel

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

import order.inject.HiltBookPartsActivityBase
import order.OrderSerialCallbacks
import app.statusbar.ActivityStatusBar
import app.statusbar.BarConfig
import app.toast.ToastHelper
import app.viewbinding3.viewBinding
import app.context.setOnSafeClickListener
import app.context.setVisibleOrGone

@FlowPreview
@ExperimentalCoroutinesApi
@AndroidEntryPoint
abstract class BaseBookPartsActivity : HiltBookPartsActivityBase() {
    private val mBinding: BookPartsBinding by viewBinding(BookPartsBinding::bind)
    private val mViewModel: ServerOrderViewModel by viewModels()
    /**
     * Price visibility is read from behavior once, when the adapter is first used. Later changes
     * to behavior.isPriceVisible do not reach the adapter.
     */
    private val mAdapter by lazy {
        PartsChangeAmountAdapter(
            behavior.isPriceVisible
        )
    }
    /**
     * Resolves through getListAdapter to the same instance as mAdapter, so the selection callbacks
     * and the list rendering share one object.
     */
    private val mAdapterListener by lazy {
        getListAdapter()
    }

    // 常用view
    private val mToolbar by lazy {
        mBinding.toolbar
    }
    private val mRefreshLayout by lazy {
        mBinding.srvocSrlBookParts
    }

    private val mRecyclerview by lazy {
        mBinding.srvocRvBookParts
    }

    private var footerLayout: BookPartsFooterLayout? = null
    private var stockTipsView: TextView? = null

    /**
     * Each footer-card lazy reads footerLayout on first access. If one is read before
     * initFooterView assigns footerLayout, it caches null for the life of the activity, so read
     * these only after the footer exists.
     */
    private val mExpectTimeLayout by lazy { footerLayout?.expectTimeLayout }
    private val mDeliveryModeLayout by lazy { footerLayout?.deliveryModeLayout }
    private val mOrderPriceLayout by lazy { footerLayout?.orderPriceLayout }
    private val mBottomTotalPriceLayout by lazy {
        mBinding.srvocTvTotalPrice
    }
    private val mEndUseCardLayout by lazy { footerLayout?.endUseCardLayout }
    private val mReceiptLayout by lazy { footerLayout?.receiptLayout }
    private val mRemarkLayout by lazy { footerLayout?.remarkLayout }

    override fun createStateStyle(): BarConfig {
        return ActivityStatusBar(
            getColor(R.color.common_bg_gray), this
        )
    }

    override fun getSelectionHelper(): OrderSerialCallbacks {
        return mAdapterListener
    }

    override fun getListAdapter(): PartsChangeAmountAdapter {
        return mAdapter
    }

    override fun getViewModel(): ServerOrderViewModel {
        return mViewModel
    }

    /**
     * With no pre-order to apply, the adapter refreshes the amount of every row.
     */
    override fun onPreOrderEmpty() {
        getListAdapter().refreshAllAmounts()
    }

    override fun onPreOrderLoaded(preOrder: ServerPreOrder) {
        // The stock-tips view exists only after initFooterView; before that, both lines do
        // nothing. A null or empty tip hides the view, and any other text shows it.
        stockTipsView?.text = preOrder.stockTips
        stockTipsView?.setVisibleOrGone(!preOrder.stockTips.isNullOrEmpty())
    }

    override fun getExpectTimeLayout(): ExpectTimeCardLayout? {
        return mExpectTimeLayout
    }

    override fun getDeliveryModeLayout(): DeliveryModeCardLayout? {
        return mDeliveryModeLayout
    }

    override fun getOrderPriceLayout(): OrderPriceTotalLayout? {
        return mOrderPriceLayout
    }

    override fun getTotalPriceLayout(): TotalPriceLayout {
        return mBottomTotalPriceLayout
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

    override fun getEndUseLayout(): EndUseCardLayout? {
        return mEndUseCardLayout
    }

    override fun getReceiptLayout(): ReceiptCardLayout? {
        return mReceiptLayout
    }

    override fun getRemarkLayout(): RemarkCardLayout? {
        return mRemarkLayout
    }

    /**
     * Adds two footers. The first is an inflated layout, from which only the stock-tips TextView
     * is kept. The second is the BookPartsFooterLayout holding the form cards that the lazy
     * getters above read.
     */
    override fun initFooterView() {
        getListAdapter().addFooter(
            layoutResId = R.layout.srvoc_footer_parts_bl_br_view,
            rv = mBinding.srvocRvBookParts
        ) {
            stockTipsView = it.findViewById(R.id.srvoc_tv_stock_tips)
        }
        footerLayout = BookPartsFooterLayout(this).also {
            getListAdapter().addFooterView(it)
        }
    }

    override fun setSerialList(serialList: List<ServerOrderSerial>) {
        getListAdapter().setSerialList(serialList)
    }

    /**
     * The base header logic runs first, then an extra header layout is added to the same
     * RecyclerView.
     */
    override fun showAddressHeader() {
        super.showAddressHeader()
        getListAdapter().addHeader(
            layoutResId = R.layout.srvoc_header_parts_tl_tr_view,
            rv = mBinding.srvocRvBookParts
        )
    }

    override fun getLayoutResId() = R.layout.srvoc_activity_base_book_parts

    override fun refreshList() {
        getRefreshLayout().refresh()
    }

    override fun initView() {
        super.initView()
        // Runs after super.initView. If the footer has not been created yet, the safe call skips
        // passing behavior to it.
        footerLayout?.setServiceBehavior(behavior)
    }

    override fun initListener() {
        super.initListener()
        mBinding.srvocBtnSubmit.setOnSafeClickListener {
            // The checks run in a fixed order and stop at the first failure with a toast: address
            // first, then customer name, then the invoice choice, which is checked only when
            // behavior.isPaymentRequired is true. A missing end-use or receipt layout also fails
            // its check, because a null result is not true.
            if (!isAddressValid()) {
                ToastHelper.showPlainFormattedText("地址不能为空")
                return@setOnSafeClickListener
            }
            if (getEndUseLayout()?.hasEndUseContent() != true) {
                ToastHelper.showPlainFormattedText("请填写客户名称")
                return@setOnSafeClickListener
            }
            if (behavior.isPaymentRequired && getReceiptLayout()?.isChooseInvoice != true) {
                ToastHelper.showPlainFormattedText("请选择是否开具发票")
                return@setOnSafeClickListener
            }
            getViewModel().createServerOrder(behavior, buildCreateOrderRequest())
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Each emitted result leads to jumpOrderSuccess, and collection is tied to this activity
        // through collectIn.
        getViewModel().createServerOrderResults.collectIn(this) {
            jumpOrderSuccess(it)
        }
    }

    private fun buildCreateOrderRequest(): JaCreateServerOrderReq {
        val chosenDeliveryId = getSelectedDeliveryMode()?.id
        val address = getAddressId()
        // Builds one item request per adapter row, each tagged with behavior.orderId as its type.
        // For example, three rows give three items, each taking that row's selectedAmount as num.
        val itemReqList = getListAdapter().data.map {
            JaOrderItemReq(
                type = behavior.orderId,
                resourceId = it.id,
                num = it.selectedAmount,
                snCode = it.snCode,
                faultCode = it.failureCode,
                faultDesc = it.failureDesc,
                videoList = it.videos.toJaServerVideoList(),
                imageList = it.images
            )
        }
        val expectServiceTime = buildExpectTimeReq()
        // The delivery mode is sent as a one-element list or as null. An id of "7" becomes ["7"],
        // while a null or empty id sends no list.
        val deliveryModeIds = if (chosenDeliveryId.isNullOrEmpty()) {
            null
        } else {
            listOf(chosenDeliveryId)
        }
        // The address, discount, end-use text, receipt id and remark are read when submit is
        // tapped, so the request matches the form at that moment.
        return JaCreateServerOrderReq(
            addressId = address,
            orderGoodsList = itemReqList,
            expectTime = expectServiceTime,
            deliveryModeIds = deliveryModeIds,
            orderDiscount = buildDiscountReq(),
            targetCustom = getEndUseContent(),
            orderReceiptId = getReceiptId(),
            remark = getRemarkContent(),
        )
    }
}
