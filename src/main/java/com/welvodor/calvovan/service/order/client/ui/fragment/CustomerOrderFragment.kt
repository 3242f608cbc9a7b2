/*
 * Shows a paged list of customer service orders for one classification, loading pages through
 * CustomerOrderViewModel and rendering them with CustomerOrderAdapter. The refresh layout asks for
 * pages through loadPage, and results come back on the pages flow, where a first page replaces the
 * list and later pages append to it. Item actions run through OrderOperateViewModel and
 * ElectSignViewModel, whose results lead to toasts, a dialog, status events or an opened URL.
 * EventBus subscriptions live from onViewCreated to onDestroyView, and every subscribed event
 * restarts the refresh.
 */
package com.welvodor.calvovan.service.order.client.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding3.OrderPageBaseBinding
import app.order.hilt.CustomerOrderHiltFragment
import app.res5.LayoutIds
import app.toast.ToastHelper
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.bridge.event.WXPaySuccessEvent
import com.welvodor.calvovan.base.bridge.event.service.CustomerOrderStatusEvent
import com.welvodor.calvovan.base.bridge.event.service.RefreshCustomerOrderListEvent
import com.welvodor.calvovan.base.bridge.module.serve.ServeClassify
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import com.welvodor.calvovan.base.utils.ActivityStackUtil
import com.welvodor.calvovan.base.utils.IntentFactory
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLayoutState
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.controller.observePageListStatus
import com.welvodor.calvovan.base.widget.helper.configStateLayout
import com.welvodor.calvovan.base.widget.recyclerview.RecyclerEmptyView
import com.welvodor.calvovan.service.base.viewmodel.ElectSignViewModel
import com.welvodor.calvovan.service.order.client.helper.CustomerDialogManager
import com.welvodor.calvovan.service.order.client.ui.adapter.CustomerOrderAdapter
import com.welvodor.calvovan.service.order.client.viewmodel.CustomerOrderViewModel
import com.welvodor.calvovan.service.order.client.viewmodel.OrderOperateViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 服务订单列表界面
 *
 */
@ExperimentalCoroutinesApi
@FlowPreview
@AndroidEntryPoint
open class CustomerOrderFragment: CustomerOrderHiltFragment<OrderPageBaseBinding>() {

    companion object {
        /**
         * @param classify 订单分类
         */
        fun newInstance(classify: ServeClassify): CustomerOrderFragment {
            // The classify type is kept in the arguments bundle so it survives fragment recreation
            // and is read back through classifyType.
            return CustomerOrderFragment().apply {
                arguments = Bundle().apply {
                    putString("classifyType", classify.type)
                }
            }
        }
    }

    /**
     * Falls back to an empty string when the arguments or the key are missing, and that value is
     * passed unchanged to fetchCustomerOrderList.
     */
    private val classifyType: String
        get() = arguments?.getString("classifyType") ?: ""

    private val customerOrderViewModel: CustomerOrderViewModel by viewModels()

    private val orderOperateViewModel: OrderOperateViewModel by viewModels()

    private val electSignViewModel: ElectSignViewModel by viewModels()

    private lateinit var orderAdapter: CustomerOrderAdapter

    override fun initView() {
        super.initView()
        // The retry callback starts the refresh layout instead of calling the view model directly,
        // so reloads go through the same paging path as pull-to-refresh.
        mBinding.stateLayout.configStateLayout {
            refreshList()
        }

        // The adapter gets the same view model instances this fragment observes, so actions
        // started from an item report back to the collectors below.
        orderAdapter = CustomerOrderAdapter(orderOperateViewModel, electSignViewModel)
        mBinding.recyclerView.adapter = orderAdapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
    }


    override fun onDestroyView() {
        // Pairs with the register call in onViewCreated, so the bus stops delivering events to a
        // fragment whose view is gone.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun initListener() {
        super.initListener()
        // Refresh and load-more both arrive here with the page index and size chosen by the
        // refresh layout.
        mBinding.refreshLayout.setOnRequestBlock { pageIndex, pageSize->
            loadPage(pageIndex, pageSize)
        }
        // Relies on initView having assigned the lateinit orderAdapter, because reading it earlier
        // throws.
        orderAdapter.setOnItemClickListener { _, _, position->
            LogUtils.i("orderAdapter OnItemClick")
            val item = orderAdapter.data[position]
            ServiceOrderJumpUtil.jumpCustomerOrderDetailActivity(item.orderNumber, item.type)
        }
    }

    override fun initObserver() {
        super.initObserver()
        customerOrderViewModel.observeLoading(this)
        orderOperateViewModel.observeLoading(this)
        customerOrderViewModel.observeLayoutState(mBinding.stateLayout, this)
        customerOrderViewModel.observePageListStatus(mBinding.refreshLayout, this)
        electSignViewModel.observeLoading(this)

        // For example, a first page with an empty list clears the adapter and shows empty view
        // type 0. A later page with ten items only appends those ten.
        customerOrderViewModel.pages.collectIn(this) {
            LogUtils.i("orderList collectIn")
            if (it.isFirstPage){
                orderAdapter.setList(it.list)
                if (it.list.isEmpty()){
                    orderAdapter.setEmptyView(RecyclerEmptyView(requireContext()).apply {
                        setEmptyViewType(0)
                    })
                }else{
                    orderAdapter.removeEmptyView()
                }
            }else{
                orderAdapter.addData(it.list)
            }
        }

        // Any emission shows the exception dialog, and the emitted message itself is not used.
        orderOperateViewModel.statusMessage.collectIn(this) {
            LogUtils.i("orderChanged")
            CustomerDialogManager.showExceptionDialog(requireContext())
        }

        orderOperateViewModel.modifyAddressSuccess.collectIn(this) {
            LogUtils.i("modifyAddress collectIn $it")
            // A false result is only logged and no toast is shown.
            if (it){
                ToastHelper.showPlainFormattedText("地址修改成功")
            }
        }
        orderOperateViewModel.confirmServiceResults.collectIn(this) {
            LogUtils.i("confirmService collectIn $it")
            // needRefresh is set before the status event is posted with code 2. An empty order
            // number is used when the adapter has no current item.
            needRefresh = true
            EventHelper.refreshCustomerOrderStatus(orderAdapter.currentItem?.orderNumber ?: "",2)
        }
        orderOperateViewModel.confirmAcceptResults.collectIn(this) {
            LogUtils.i("confirmAccept collectIn $it")
            // Same as confirmService, but the status event is posted with code 3.
            needRefresh = true
            EventHelper.refreshCustomerOrderStatus(orderAdapter.currentItem?.orderNumber ?: "",3)
        }
        electSignViewModel.urlFlow.collectIn(this){
            // createIntent can return null, and then nothing is started. A non-null intent is
            // launched from the top activity, if there is one.
            IntentFactory.createIntent(it).apply {
                if (this != null) {
                    ActivityStackUtil.getTopActivity()?.startActivity(this)
                }
            }

        }
    }

    /**
     * Open so that subclasses can change how a refresh starts. The call goes through the refresh
     * layout, which then requests the first page through loadPage.
     */
    open fun refreshList(){
        mBinding.refreshLayout.startRefresh()
    }

    open fun loadPage(pageIndex:Int, pageSize:Int){
        customerOrderViewModel.fetchCustomerOrderList(classifyType, pageIndex, pageSize)
    }

    override fun getLayoutResId(): Int {
        return LayoutIds.customer_order_fra_layout
    }

    /**
     * The base class's refresh hook is routed to the same refresh path.
     */
    override fun refreshPage() {
        refreshList()
    }

    /**
     * MAIN thread mode makes sure refreshList touches views on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun refreshOrderList(event: RefreshCustomerOrderListEvent){
        refreshList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun paySuccess(event: WXPaySuccessEvent){
        refreshList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun refreshOrderState(event: CustomerOrderStatusEvent){
        refreshList()
    }
}
