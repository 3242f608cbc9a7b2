/*
 * Provides a cart-linked product search screen. Subclasses supply the adapter, list, refresh
 * layout, search view and bottom bar, and this class configures them from a ServiceBehavior read
 * out of the fragment arguments. initView sets up the search hints, scan input and a title header,
 * and attaches a data observer that restyles the list for the empty and filled states.
 * updateCartSyncInfo pushes cart data into ServerAmountPriceViewModel, whose flows initObserver
 * feeds into the bottom bar and updateSerialAmounts. Cart messages open a confirm dialog, and a
 * RefreshSearchProductPageEvent triggers a pull refresh.
 */
package com.welvodor.calvovan.service.order.client.ui.abs

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.base.binding.BaseFragment
import app.context.setVisibleOrGone
import app.recyclerview.setLinearLayout
import app.res4.DrawableIds
import app.res5.LayoutIds
import app.res5.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.bridge.event.service.RefreshSearchProductPageEvent
import com.welvodor.calvovan.base.bridge.module.service.cart.CartSyncInfo
import com.welvodor.calvovan.base.bridge.module.service.cart.CartSyncSerialInfo
import com.welvodor.calvovan.base.lifecycle.EventBusLifecycleObserver
import com.welvodor.calvovan.base.widget.HouseSearchView
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.helper.DialogHelper
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout
import com.welvodor.calvovan.service.base.behavior.ServiceBehavior
import com.welvodor.calvovan.service.base.ui.widget.customer.AbsCartBottomLayout
import com.welvodor.calvovan.service.base.viewmodel.ServerAmountPriceViewModel
import com.welvodor.calvovan.service.base.viewmodel.ServerCartViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@FlowPreview
@ExperimentalCoroutinesApi
abstract class BaseCartSearchFragment<E, T : BaseQuickAdapter<E, out BaseViewHolder>> :
    BaseFragment() {

    /**
     * The amount view model is scoped to this fragment, while the cart view model is scoped to the
     * activity and so is shared with other fragments of that activity.
     */
    val amountPriceViewModel: ServerAmountPriceViewModel by viewModels()
    val cartViewModel: ServerCartViewModel by activityViewModels()

    /**
     * Runs only on full data changes, because onChanged is the only method overridden; range
     * inserts and removals skip it. An empty list fills its parent with no background, and a
     * filled list wraps its content on the white drawable.
     */
    private val adapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            super.onChanged()
            if (adapter.data.isEmpty()) {
                recyclerView.updateLayoutParams<ViewGroup.LayoutParams> {
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
                recyclerView.background = null
            } else {
                recyclerView.updateLayoutParams<ViewGroup.LayoutParams> {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                recyclerView.setBackgroundResource(DrawableIds.base_white_12dp_bg)
            }
        }
    }

    /**
     * 购物车已选价格
     */
    protected val cartPrice: String by lazy { arguments?.getString(KEY_CART_PRICE) ?: "" }

    /**
     * 购物车已选数量
     */
    protected val cartAmount: Int by lazy { arguments?.getInt(KEY_CART_AMOUNT) ?: 0 }

    /**
     * Used only when the behavior allows order editing, where it prefills the search box once in
     * initView.
     */
    private val scanResult: String? by lazy { arguments?.getString(KEY_SCAN_RESULT) }

    /**
     * Required argument. If it is missing, the first access throws, and initView makes that access
     * at its start.
     */
    val serviceBehavior: ServiceBehavior by lazy {
        arguments?.getParcelable(KEY_SERVICE_BEHAVIOR) ?: throw Exception("please pass parameter behavior by arguments")
    }

    // 用于列表头部标题差异化处理
    val headerTitle: String by lazy { serviceBehavior.sourceTag }

    // 列表
    abstract val adapter: T

    // 列表
    abstract val recyclerView: RecyclerView

    // 下拉刷新
    abstract val refreshLayout: PageRefreshLayout

    // 搜索控件
    abstract val searchView: HouseSearchView

    // 底部金额区域
    abstract val bottomLayout: AbsCartBottomLayout

    /**
     * Overrides must call super, since this wires the list, header, scan input and data observer.
     */
    @CallSuper
    override fun initView() {
        searchView.setHint(serviceBehavior.searchViewHint)
        serviceBehavior.searchKeys?.let {
            searchView.setMultiSearchKeyList(it)
        }
        // Scan input applies only to editable orders. A null scan result becomes an empty string,
        // which clears the search text.
        if (serviceBehavior.isOrderEditable) {
            scanResult?.let { applySearchText(it) }
            searchView.setOnScanCallback { applySearchText(it ?: "") }
        }

        // The header is inflated against recyclerView without attaching it, so it gets layout
        // params from the list. It is hidden when headerTitle is empty.
        recyclerView.setLinearLayout(adapter) {
            val itemView = layoutInflater.inflate(
                LayoutIds.srvoc_header_search_specs,
                recyclerView,
                false
            )
            val headerTv: TextView = itemView.findViewById(ViewIds.srvoc_tv_title)
            headerTv.text = headerTitle
            headerTv.setVisibleOrGone(headerTitle.isNotEmpty())
            adapter.addHeaderView(itemView)
        }
        // Registered here and unregistered in onDestroyView, so each created view adds exactly one
        // registration.
        adapter.registerAdapterDataObserver(adapterDataObserver)
        // The behavior's headerView, when present, is used as the adapter's empty view.
        serviceBehavior.headerView?.let {
            adapter.setEmptyView(it)
        }
    }

    /**
     * If any search key supports scanning, the first such key is selected before the text is set.
     * With no keys, or no scan-capable key, the current key stays.
     */
    fun applySearchText(searchText: String) {
        serviceBehavior.searchKeys?.let {
            val scanKey = it.find { it.isSupportScan() }
            if (scanKey != null) {
                searchView.showSearchKey(scanKey)
            }
        }
        searchView.setSearchTextWithSelection(searchText)
    }

    /**
     * 更新购物车信息
     */
    fun updateCartSyncInfo(cartSyncInfo: CartSyncInfo) {
        // Each field goes into its own view model setter. The flows collected in initObserver then
        // update the bottom bar and the item amounts.
        amountPriceViewModel.setCartTotalPrice(cartSyncInfo.totalPriceInfo)
        amountPriceViewModel.setCartTotalAmount(cartSyncInfo.totalAmount)
        amountPriceViewModel.setClassifyAmountMap(cartSyncInfo.classifyAmountMap)
        amountPriceViewModel.setSerialAmountMap(cartSyncInfo.serialAmountMap)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added once per fragment instance in onCreate, not once per view.
        lifecycle.addObserver(EventBusLifecycleObserver())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter.unregisterAdapterDataObserver(adapterDataObserver)
    }

    /**
     * Overrides must call super, or the bottom bar and item amounts stop following the cart.
     */
    @CallSuper
    override fun initObserver() {
        amountPriceViewModel.cartTotalAmountFlow.collectIn(this) {
            bottomLayout.totalAmount = it
        }
        amountPriceViewModel.cartTotalPriceFlow.collectIn(this) {
            bottomLayout.setTotalPrice(it)
        }
        amountPriceViewModel.serialAmountMapFlow.collectIn(this) {
            updateSerialAmounts(it)
        }
        cartViewModel.observeLoading(this)

        // Each message opens its own dialog. Confirming it calls
        // EventHelper.refreshSearchProductPage.
        cartViewModel.messages.collectIn(this) {
            DialogHelper.createConfirmDialog(requireContext(), it, "我知道了") {
                EventHelper.refreshSearchProductPage()
            }.show()
        }
    }

    /**
     * 更新各商品的数量
     */
    abstract fun updateSerialAmounts(serialAmountMap: Map<String, CartSyncSerialInfo>)

    /**
     * Delivered on the main thread, so the refresh can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshSearchProductPage(event: RefreshSearchProductPageEvent) {
        refreshLayout.refresh()
    }

    @CallSuper
    override fun refreshPage() {
        refreshLayout.refresh()
    }

    companion object ServiceBehaviorArgs {
        private const val KEY_SERVICE_BEHAVIOR = "key_service_behavior"
        private const val KEY_CART_PRICE = "key_cart_price"
        private const val KEY_CART_AMOUNT = "key_cart_amount"
        private const val KEY_SCAN_RESULT = "scanResult"

        /**
         * Stores the required behavior under the key that serviceBehavior reads back.
         */
        fun putServiceBehavior(argument: Bundle, serviceBehavior: ServiceBehavior) =
            argument.putParcelable(KEY_SERVICE_BEHAVIOR, serviceBehavior)
    }
}
