/*
 * A base fragment for cart pages that shows the secondary product classifies from its arguments as
 * tabs and reloads its list when a tab is chosen. Subclasses supply the RecyclerView, refresh
 * layout, tab layout and adapter. The base wires them up in initData, initObservers, setupRecycler
 * and bindTabListener, which subclasses must call through super. Each tab's tag holds a classify
 * id, and selecting a tab stores that id and triggers a refresh, so loading code can read
 * findSelectedClassify(). Arguments must be filled through the companion helpers before the
 * fragment first reads them.
 */
package com.welvodor.calvovan.service.order.client.ui.abs

import android.os.Bundle
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.base.binding.BaseFragment
import app.recyclerview.setLinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.bridge.module.service.ServerSecondaryClassify
import com.welvodor.calvovan.base.bridge.module.service.cart.CartSyncInfo
import com.welvodor.calvovan.base.utils.ColorUtils
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.helper.DialogHelper
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout
import com.welvodor.calvovan.service.base.behavior.ServiceBehavior
import com.welvodor.calvovan.service.base.viewmodel.ServerAmountPriceViewModel
import com.welvodor.calvovan.service.base.viewmodel.ServerCartViewModel
import com.welvodor.calvovan.service.order.client.R
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
abstract class BaseCartFragment<T : BaseQuickAdapter<*, out BaseViewHolder>> : BaseFragment() {

    /**
     * Activity-scoped, so every fragment of the same activity that asks for this class gets the
     * same instance, and cart totals set here are visible to them.
     */
    val amountPriceViewModel by activityViewModels<ServerAmountPriceViewModel>()

    /**
     * Fragment-scoped, so each cart page has its own cart state and message stream.
     */
    val cartViewModel by viewModels<ServerCartViewModel>()

    //该页面的二级商品分类
    val secClassifyList by lazy {
        // Read once on first access. A missing key gives an empty list, which initData treats as
        // having nothing to load.
        arguments?.getParcelableArrayList<ServerSecondaryClassify>(
            ARGS_KEY_SEC_CLASSIFY_LIST
        ) ?: emptyList()
    }

    val serviceBehavior by lazy {
        // Fails on first access, not at creation, if putServiceBehavior was not called on the
        // arguments.
        arguments?.getParcelable<ServiceBehavior>(ARGS_KEY_SERVICE_BEHAVIOR) ?: throw Exception(
            "please pass parameter behavior by arguments"
        )
    }

    //当前选中的tab类型
    var selectedClassifyId = ""

    abstract val recyclerView: RecyclerView

    abstract val refreshLayout: PageRefreshLayout

    abstract val tabLayout: TabLayout

    abstract val adapter: T

    /**
     * 填充tabLayout
     */
    fun populateTabs(secClassifyList: List<ServerSecondaryClassify>, selectIndex: Int) {
        tabLayout.removeAllTabs()
        secClassifyList.forEach { classify ->
            val tab = tabLayout.newTab()
            tab.setCustomView(R.layout.srvoc_layout_tab_item)
            tab.customView?.findViewById<TextView>(R.id.srvoc_tv_tab)?.text = classify.value
            tab.tag = classify.id
            // Tabs are added unselected so that selection happens only once, below, after every
            // tab exists.
            tabLayout.addTab(tab, false)
        }
        tabLayout.selectTab(tabLayout.getTabAt(selectIndex))
    }

    /**
     * 绑定同步过来的购物车信息: 更新选中的各种机型数量，总价信息
     */
    fun bindSyncInfo(syncInfo: CartSyncInfo) {
        // Copies each part of the synced cart into the shared view model.
        amountPriceViewModel.setCartTotalPrice(syncInfo.totalPriceInfo)
        amountPriceViewModel.setCartTotalAmount(syncInfo.totalAmount)
        amountPriceViewModel.setClassifyAmountMap(syncInfo.classifyAmountMap)
        amountPriceViewModel.setSerialAmountMap(syncInfo.serialAmountMap)
    }

    @CallSuper
    override fun initData() {
        // The first classify is selected by default. With an empty list no tabs are made, so the
        // adapter is cleared instead of refreshing.
        populateTabs(secClassifyList, 0)
        if (secClassifyList.isNotEmpty()) {
            refreshLayout.refresh()
        } else {
            adapter.setList(emptyList())
        }
    }

    @CallSuper
    override fun initObservers() {
        observeLoading(cartViewModel, this)

        cartViewModel.messages.collectIn(this) {
            // One hint dialog per emitted message. Confirming it posts a refresh event for the
            // product choosing page.
            DialogHelper.createHintDialog(requireContext(), it, "我知道了") {
                EventHelper.refreshChooseProductPage()
            }.show()
        }
    }

    @CallSuper
    override fun setupRecycler() {
        recyclerView.setLinearLayout(adapter, 1)
    }

    /**
     * Returns null while no tab with a String tag has been selected, because selectedClassifyId
     * starts empty.
     */
    fun findSelectedClassify() = secClassifyList.find { it.id == selectedClassifyId }

    @CallSuper
    override fun bindTabListener() {
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val tv = tab.customView?.findViewById<TextView>(R.id.srvoc_tv_tab)
                tv?.setBackgroundResource(R.drawable.base_light_blue_4dp_bg)
                tv?.setTextColor(ColorUtils.getColor(R.color.common_blue))
                // A tab whose tag is not a String is still styled as selected, but it neither
                // changes selectedClassifyId nor refreshes.
                val classifyId = tab.tag as? String ?: return
                selectedClassifyId = classifyId
                refreshLayout.refresh()

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val tv = tab.customView?.findViewById<TextView>(R.id.srvoc_tv_tab)
                tv?.setBackgroundResource(R.drawable.base_gray_4dp_bg)
                tv?.setTextColor(ColorUtils.getColor(R.color.common_text_title))
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })
    }

    companion object {
        private const val ARGS_KEY_SERVICE_BEHAVIOR = "key_service_behavior"
        private const val ARGS_KEY_SEC_CLASSIFY_LIST = "secClassifyList"

        fun putServiceBehavior(argument: Bundle, serviceBehavior: ServiceBehavior) {
            argument.putParcelable(ARGS_KEY_SERVICE_BEHAVIOR, serviceBehavior)
        }

        fun putSecClassifyList(
            argument: Bundle,
            secClassifyList: List<ServerSecondaryClassify>
        ) {
            // The list is copied into an ArrayList because Bundle only stores parcelable lists as
            // ArrayList.
            argument.putParcelableArrayList(ARGS_KEY_SEC_CLASSIFY_LIST, ArrayList(secClassifyList))
        }
    }

}
