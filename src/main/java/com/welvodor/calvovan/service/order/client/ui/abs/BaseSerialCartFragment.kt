/*
 * Adds paged serial loading to a cart fragment. Page requests from the refresh layout go to
 * serialCartViewModel with the classify id from the fragment arguments and the cart type. Each
 * page that view model emits is handed to the subclass through renderPageInfo. Serial sync changes
 * from cartViewModel are pushed into cartAdapter.
 */
package com.welvodor.calvovan.service.order.client.ui.abs

import androidx.annotation.CallSuper

import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import com.welvodor.calvovan.base.widget.controller.collectBy
import com.welvodor.calvovan.base.widget.controller.collectDialogPagerBaseViewModel
import com.welvodor.calvovan.base.widget.controller.collectRefreshLayoutBaseViewModel

import viewmodel.SerialCartViewModel

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

import model.CartItemModel

@ExperimentalCoroutinesApi
@FlowPreview
abstract class BaseSerialCartFragment<T : CartItemModel> : BaseCartFragment<T>() {

    /**
     * Read lazily on the first page request; it falls back to an empty string when there are no
     * arguments or the key is absent.
     */
    private val mClassifyId by lazy {
        arguments?.getString("key_classify_id") ?: ""
    }

    abstract val serialCartViewModel: SerialCartViewModel

    @CallSuper
    override fun initListener() {
        refreshLayout.setOnRequestBlock { isRefresh, pageNum ->
            serialCartViewModel.requestSerialPage(mClassifyId, cartType, isRefresh, pageNum)
        }
        super.initListener()
    }

    @CallSuper
    override fun initObserver() {
        super.initObserver()
        cartViewModel.syncSerialInfoFlow().collectBy(this) { dataChanged ->
            cartAdapter.updateSyncSerialInfo(dataChanged)
        }
        serialCartViewModel.collectDialogPagerBaseViewModel(this)
        serialCartViewModel.collectRefreshLayoutBaseViewModel(refreshLayout, this)
        serialCartViewModel.serialPageFlow().collectBy(this) {
            renderPageInfo(it)
        }
    }

    /**
     * Receives every page emitted by serialPageFlow, on both refresh and load-more.
     */
    abstract fun renderPageInfo(pageInfo: PageInfo<ServerSerial>)

}
