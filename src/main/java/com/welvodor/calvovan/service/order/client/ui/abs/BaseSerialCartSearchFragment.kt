/*
 * Base fragment for searching serials to add to a cart, which subclasses specialise with their own
 * adapter type. Paging requests and search-text changes both go to the serial view model, and its
 * page flows fill the adapter. The last item of each keyword page updates the cart totals in
 * amountPriceViewModel. Pre-order results from orderViewModel either reach the subclass hook or
 * open a confirmation dialog.
 */
package com.welvodor.calvovan.service.order.client.ui.abs

import app.detail.adapter.SerialQuickAdapter
import androidx.annotation.CallSuper
import androidx.fragment.app.viewModels
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import com.welvodor.calvovan.base.bridge.module.service.cart.CartSyncSerialInfo
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.controller.observePageListStatus
import com.welvodor.calvovan.base.widget.helper.DialogHelper
import com.welvodor.calvovan.service.order.client.viewmodel.order.ServerOrderViewModel
import com.welvodor.calvovan.service.order.client.viewmodel.serial.ServiceSerialViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.viewmodel.ServiceSerialViewModelFactory

@FlowPreview
@ExperimentalCoroutinesApi
abstract class BaseSerialCartSearchFragment<T : SerialQuickAdapter> :
    BaseCartSearchFragment<ServerSerial, T>() {

    @Inject
    lateinit var assistedFactory: ServiceSerialViewModelFactory
    /**
     * Built lazily through the injected factory, so assistedFactory must already be injected when
     * this is first read.
     */
    private val mSerialViewModel by viewModels<ServiceSerialViewModel> {
        ServiceSerialViewModel.Factory(
            assistedFactory,
            serviceBehavior,
        )
    }

    val orderViewModel by viewModels<ServerOrderViewModel>()

    /**
     * Without the argument this is an empty string rather than null.
     */
    private val mClassifyId by lazy {
        arguments?.getString("key_classify_id").orEmpty()
    }

    override fun updateSerialAmounts(updateMap: Map<String, CartSyncSerialInfo>) {
        adapter.syncCartAmounts(updateMap)
    }

    /**
     * Called with each value emitted by [ServerOrderViewModel.createdPreOrderIds].
     */
    abstract fun onSearchTextChanged(orderId: String)

    @CallSuper
    override fun initListener() {
        // The request reads the search box and selected key when it runs, so later pages follow
        // whatever is typed at that moment.
        refreshLayout.setOnRequestBlock { page, pageSize ->
            mSerialViewModel.searchByKeyword(
                mClassifyId,
                searchView.editText.text.toString(),
                searchView.getSelectSearchKey()?.id,
                page,
                pageSize,
            )
        }

        searchView.setOnSearchValueChange { keyword ->
            refreshLayout.resetLoadState()
            mSerialViewModel.searchSerialList(
                mClassifyId,
                keyword.toString(),
                searchView.getSelectSearchKey()?.id,
            )
        }
    }

    @CallSuper
    override fun initObserver() {
        super.initObserver()

        // 序列号列表相关
        mSerialViewModel.observeLoading(this)
        mSerialViewModel.observePageListStatus(refreshLayout, this)
        mSerialViewModel.keywordSearchPages.collectIn(this) { pageInfo ->
            if (pageInfo.isFirstPage) {
                adapter.setList(pageInfo.list)
            } else {
                refreshLayout.finishLoading()
                adapter.addData(pageInfo.list)
            }
            // Totals come from the last item on the page; an empty page leaves them unchanged.
            updateTotals(pageInfo.list.lastOrNull())
        }
        // These results always replace the whole list and never append.
        mSerialViewModel.searchPages.collectIn(this) { pageInfo ->
            refreshLayout.finishLoading()
            adapter.setList(pageInfo.list)
        }

        // 准订单
        orderViewModel.observeLoading(this)
        orderViewModel.createdPreOrderIds.collectIn(this) {
            onSearchTextChanged(it)
        }
        orderViewModel.preOrderIds.collectIn(this) { preOrderIds ->
            DialogHelper.createConfirmDialog(requireContext(), preOrderIds, "我知道了") {
                EventHelper.refreshSearchProductPage()
            }.show()
        }
    }

    private fun updateTotals(serial: ServerSerial?) {
        // A null serial leaves both totals untouched.
        serial ?: return
        amountPriceViewModel.setCartTotalAmount(serial.totalAmount)
        amountPriceViewModel.setCartTotalPrice(serial.totalPriceInfo)
    }
}
