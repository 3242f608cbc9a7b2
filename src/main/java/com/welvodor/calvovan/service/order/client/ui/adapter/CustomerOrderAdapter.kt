/*
 * Binds each CustomerOrderItem into a CustomerOrderItemView and turns that view's numbered row
 * actions into effects. An action may send a request through OrderOperateViewModel or
 * ElectSignViewModel, call the order type's legacy service behaviour, jump to another screen, or
 * open a dialog. Many actions first convert the item to a detail DTO with HuiServiceHelper and
 * pick the behaviour by order.type, so one adapter covers every order type. Dialogs and the
 * address picker need a FragmentActivity, and without one the action does nothing. The two private
 * payment helpers share one choice: acceptance flow, price-unconfirmed toast, or
 * OrderCheckPayDialog.
 */
package com.welvodor.calvovan.service.order.client.ui.adapter

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.address.ui.activity.AddressListActivity
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaElectSignReq
import com.welvodor.calvovan.base.bridge.helper.HuiServiceHelper
import com.welvodor.calvovan.base.bridge.module.service.order.ContactAddress
import com.welvodor.calvovan.base.bridge.module.service.order.CustomerOrderItem
import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil
import com.welvodor.calvovan.base.bridge.utils.ReportJumpUtil
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.widget.dial.DialDialog
import com.welvodor.calvovan.service.base.ui.dialog.pay.CustomerAcceptanceGhostFragment
import com.welvodor.calvovan.service.base.ui.dialog.pay.OrderCheckPayDialog
import com.welvodor.calvovan.service.base.ui.dialog.pay.PartsAcceptanceGhostFragment
import com.welvodor.calvovan.service.base.ui.dialog.timeline.OrderTrackDialog
import com.welvodor.calvovan.service.base.viewmodel.ElectSignViewModel
import com.welvodor.calvovan.service.order.client.ui.dialog.CancelOrderDialog
import com.welvodor.calvovan.service.order.client.ui.widget.CustomerOrderItemView
import com.welvodor.calvovan.service.order.client.viewmodel.OrderOperateViewModel
import app.base.binding.ActivityResultFragment
import app.base.binding.RequestCodeGenerator
import app.context.findActivity
import app.order.CustomerOrderItemListener
import app.res5.LayoutIds
import app.res5.ViewIds
import app.toast.ToastHelper
import service.action.ServiceBehaviorFactory

/**
 * The host screen supplies both view models. This class only sends requests through them and reads
 * none of their results.
 */
class CustomerOrderAdapter(val mOperateViewModel: OrderOperateViewModel, val electSignViewModel: ElectSignViewModel) : BaseQuickAdapter<CustomerOrderItem, BaseViewHolder>(LayoutIds.customer_order_item_layout) {

    /**
     * Holds the order that the latest row action targeted, so outside code can see which order an
     * outcome belongs to. Only the adapter writes it. Step 8 does not update it, so after a B2B
     * pay jump it still names the previous order.
     */
    var currentItem: CustomerOrderItem? = null
        private set

    /**
     * Runs on every bind. It sets the row's data and a new listener. The callbacks use the order
     * the view passes in, not the bound item, and they capture orderItemView only to find the
     * hosting activity.
     */
    override fun convert(holder: BaseViewHolder, item: CustomerOrderItem) {
        val orderItemView = holder.getView<CustomerOrderItemView>(ViewIds.orderView)
        orderItemView.setData(item)
        orderItemView.setOnOrderItemActionListener(object : CustomerOrderItemListener {
            override fun onOrderItemStep1(order: CustomerOrderItem) {
                currentItem = order
                val dto = HuiServiceHelper.convertDtoServiceOrderDetail(order)
                // The confirm request comes from the behaviour for this order's type, so one click
                // sends a differently shaped request for each type. The view model then submits
                // it.
                val java = ServiceBehaviorFactory.legacyBehaviorFor(order.type).buildConfirmRequest(dto)
                mOperateViewModel.confirmService(java)
            }

            override fun onOrderItemStep2(order: CustomerOrderItem) {
                currentItem = order
                val dto = HuiServiceHelper.convertDtoServiceOrderDetail(order)
                // The behaviour receives the DTO and decides what to do itself. Nothing here waits
                // for or reacts to the outcome.
                ServiceBehaviorFactory.legacyBehaviorFor(order.type).onOrderSubmitted(dto)
            }

            override fun onOrderItemStep3(order: CustomerOrderItem) {
                currentItem = order
                // Steps 3 and 7 both end in the parts payment flow. Which one the view fires
                // depends on CustomerOrderItemView.
                showPartsPayDialog(order)
            }

            override fun onOrderItemStep4(order: CustomerOrderItem) {
                currentItem = order
                val dto = HuiServiceHelper.convertDtoServiceOrderDetail(order)
                ServiceBehaviorFactory.legacyBehaviorFor(order.type).onOrderStatusChanged(dto)
            }

            override fun onOrderItemStep5(order: CustomerOrderItem) {
                currentItem = order
                ServiceOrderJumpUtil.jumpCustomerRequirementDetailActivity(order.requirementInfo)
            }

            override fun onOrderItemStep6(order: CustomerOrderItem) {
                currentItem = order
                // An empty reportId means no report exists yet. The user then gets a toast instead
                // of the viewer. The final false is passed as given to ReportJumpUtil.
                if (order.reportId.isNotEmpty()) {
                    ReportJumpUtil.jumpViewReportActivity(
                        order.orderNumber, order.reportDownloadUrl,
                        order.reportUrl, false
                    )
                } else {
                    ToastHelper.showPlainFormattedText("工程师暂未输出报告")
                }
            }

            override fun onOrderItemStep7(order: CustomerOrderItem) {
                currentItem = order
                showPartsPayDialog(order)
            }

            override fun onOrderItemStep8(order: CustomerOrderItem) {
                // isEdit is true only for transferStatus -1 or 2. For example, status 2 opens the
                // pay screen editable, while status 0 or 1 opens it read-only.
                ServiceOrderJumpUtil.jumpB2bPayActivity(
                    orderType = order.type,
                    orderNumber = order.orderNumber,
                    isEdit = order.transferStatus == -1 || order.transferStatus == 2
                )
            }

            override fun onOrderItemStep9(order: CustomerOrderItem) {
                currentItem = order
                // findActivity may return null or an activity that is not a FragmentActivity. In
                // either case the dial dialog is skipped with no feedback.
                val activity = orderItemView.findActivity() as? FragmentActivity
                activity?.let {
                    DialDialog(
                        title = "拨打电话联系",
                        phone = order.engineerInfo.mobile
                    ).showSafely(activity.supportFragmentManager)
                }
            }

            override fun onOrderItemStep10(order: CustomerOrderItem) {
                currentItem = order
                val dto = HuiServiceHelper.convertDtoServiceOrderDetail(order)
                ServiceBehaviorFactory.legacyBehaviorFor(order.type).onOrderRefresh(dto)
            }

            override fun onOrderItemStep11(order: CustomerOrderItem) {
                currentItem = order
                ServiceOrderJumpUtil.jumpLogisticDetailActivity(orderNumber = order.orderNumber)
            }

            override fun onOrderItemStep12(order: CustomerOrderItem) {
                currentItem = order
                showCustomerPayDialog(order)
            }

            override fun onOrderItemStep13(order: CustomerOrderItem) {
                currentItem = order
                val dto = HuiServiceHelper.convertDtoServiceOrderDetail(order)
                val activity = orderItemView.findActivity() as? FragmentActivity
                activity?.let {
                    // The request the detail's cancel sends too: the service behaviours build no other.
                    CancelOrderDialog(ServiceBehaviorFactory.legacyBehaviorFor(order.type).buildDeleteRequest(dto)).showSafely(activity.supportFragmentManager)
                }
            }

            override fun onOrderItemStep14(order: CustomerOrderItem) {
                currentItem = order
                showCustomerPayDialog(order)
            }

            override fun onOrderItemStep15(order: CustomerOrderItem) {
                currentItem = order
                val activity = orderItemView.findActivity() as? FragmentActivity
                activity?.let {
                    // The dialog is created by reflection, so OrderTrackDialog needs a public
                    // no-argument constructor. Role type 0 and the order number travel as
                    // arguments so the dialog keeps them across recreation.
                    OrderTrackDialog::class.java.newInstance().apply {
                        arguments = Bundle().apply {
                            putAll(
                                bundleOf(
                                    "serverRoleType" to 0,
                                    "serverOrderNumber" to order.orderNumber
                                )
                            )
                        }
                    }.showSafely(activity.supportFragmentManager)
                }
            }

            override fun onOrderItemStep16(order: CustomerOrderItem) {
                currentItem = order
                //修改地址
                val activity = orderItemView.findActivity() as? FragmentActivity
                activity?.let {
                    // The order type goes to the address list, so it can filter or tag the choice
                    // by service type.
                    val intent = Intent(activity, AddressListActivity::class.java).apply {
                        putExtras(bundleOf("serviceType" to order.type))
                    }
                    val fragmentManager = activity.supportFragmentManager
                    // A headless fragment gets the picker result. The shared RequestCodeGenerator
                    // counter is raised before each launch, so consecutive address changes never
                    // reuse a request code.
                    val fragment = ActivityResultFragment()
                    //每次跳转使用新的请求码
                    RequestCodeGenerator.requestCode++
                    fragment.startForResult(RequestCodeGenerator.requestCode, intent) { result ->
                        val addressInfo = result?.getParcelableExtra<ContactAddress>("addressInfo")
                        // addressInfo is null when the user backs out or returns no parcel. In
                        // that case no modifyAddress request is sent, and only the log line runs.
                        LogUtils.i("return address:${addressInfo}")
                        addressInfo?.let { address ->
                            mOperateViewModel.modifyAddress(order.orderNumber, address.id)
                        }
                        // The fragment removes itself after the result, so repeated edits do not
                        // pile up headless fragments. commitAllowingStateLoss keeps the commit
                        // from throwing when the activity state is already saved.
                        fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
                    }
                    // The fragment is added by its simple class name as tag. Each launch adds a
                    // new instance under that same tag.
                    fragmentManager.beginTransaction().add(fragment, ActivityResultFragment::class.java.simpleName).commitAllowingStateLoss()
                }
            }

            override fun onOrderItemStep17(order: CustomerOrderItem) {
                currentItem = order
                // The request carries the order number and a fixed type of 1. The e-sign URL is
                // delivered through electSignViewModel, not here.
                electSignViewModel.getElectSignUrl(JaElectSignReq(order.orderNumber, 1))
            }

            override fun onOrderItemStep18(order: CustomerOrderItem) {
                currentItem = order
                // A null receipt list skips the preview. A non-empty one is copied into an
                // ArrayList for the preview screen, with the two flags passed as given.
                order.receiptList?.toTypedArray()?.let { receipt ->
                    CommonJumpUtil.jumpPreviewPdfImageActivity(arrayListOf(*receipt), true, false)
                }
            }
        })
    }

    /**
     * 显示客户支付弹窗
     */
    private fun showCustomerPayDialog(item: CustomerOrderItem) {
        // The activity is found through the adapter's RecyclerView instead of a row view. Both
        // payment helpers therefore need the adapter to be attached.
        val activity = recyclerView.findActivity() as? FragmentActivity
        activity?.let {
            // payType 1 routes to the acceptance ghost fragment keyed by order number, whatever
            // the price state. Any other payType goes through the price check below.
            if (item.payType == 1) {//客户尾款验收
                CustomerAcceptanceGhostFragment.show(activity.supportFragmentManager, item.orderNumber)
            } else {
                // A negotiable order has no settled price. Paying is blocked with a toast instead
                // of a dialog that shows an unconfirmed amount.
                if (item.isNegotiable()) {
                    ToastHelper.showPlainFormattedText("订单价格未确认")
                } else {
                    // OrderCheckPayDialog gets the type, number and totalActualPrice as arguments.
                    // The amount shown is the item's actual total, not a value computed here.
                    val dialog = OrderCheckPayDialog::class.java.newInstance().apply {
                        arguments = Bundle().apply {
                            putAll(
                                bundleOf(
                                    "serverOrderType" to item.type,
                                    "serverOrderNumber" to item.orderNumber,
                                    "serverPaymentAmount" to item.totalActualPrice
                                )
                            )
                        }
                    }
                    dialog.showSafely(activity.supportFragmentManager)
                }
            }
        }
    }

    /**
     * 显示配件支付弹窗
     */
    private fun showPartsPayDialog(item: CustomerOrderItem) {
        // The DTO is built before the payType check, although only the acceptance branch uses it.
        val orderInfo = HuiServiceHelper.convertDtoServiceOrderDetail(item)
        val activity = recyclerView.findActivity() as? FragmentActivity
        activity?.let {
            // For payType 1, the parts acceptance flow gets the same confirm request that step 1
            // sends directly. Here it goes through PartsAcceptanceGhostFragment rather than the
            // view model.
            if (item.payType == 1) {//配件验收
                PartsAcceptanceGhostFragment.show(activity.supportFragmentManager,
                    ServiceBehaviorFactory.legacyBehaviorFor(item.type).buildConfirmRequest(orderInfo))
            } else {
                // Other payTypes use the same price check and OrderCheckPayDialog arguments as
                // showCustomerPayDialog.
                if (item.isNegotiable()) {
                    ToastHelper.showPlainFormattedText("订单价格未确认")
                } else {
                    OrderCheckPayDialog::class.java.newInstance().apply {
                        arguments = Bundle().apply {
                            putAll(
                                bundleOf(
                                    "serverOrderType" to item.type,
                                    "serverOrderNumber" to item.orderNumber,
                                    "serverPaymentAmount" to item.totalActualPrice
                                )
                            )
                        }
                    }.showSafely(activity.supportFragmentManager)
                }
            }
        }
    }
}
