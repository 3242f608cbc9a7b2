/*
 * Shows one engineer service order as a list row. setData fills in the text, the avatar and a
 * nested product list from a ServeOrder. It then picks which action buttons to show from the
 * order's state, type and isReachScene values. Each button click either goes through onItemClick,
 * which routes by order type to a failure, installation or on-site detail screen with an optional
 * operation code, or jumps straight to a report or review screen. setData rebuilds the adapter and
 * sets every listener again on each call, so the click handlers always capture the latest order
 * passed in.
 */
package com.welvodor.calvovan.service.base.ui.widget.engineer

import app.detail.adapter.EngineerOrderProductAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding4.EngineerOrderItemBinding
import com.welvodor.calvovan.base.bridge.module.serve.ServeOrder
import com.welvodor.calvovan.base.bridge.module.serve.ServeOrderProduct
import com.welvodor.calvovan.base.bridge.module.service.CustomerInfo
import com.welvodor.calvovan.base.bridge.module.service.report.ReportOrderInfo
import com.welvodor.calvovan.base.bridge.utils.ReportJumpUtil
import com.welvodor.calvovan.base.bridge.utils.ServiceOrderJumpUtil
import app.ui.util.ImageLoader
import app.toast.ToastHelper
import app.context.setOnSafeClickListener
import app.context.setVisibleOrGone

open class EngineerOrderItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {
    /**
     * Assigned once in init and never replaced. All later reads of child views go through it.
     */
    private val binding: EngineerOrderItemBinding
    /**
     * lateinit because the adapter is first created in setData. Touching it before setData runs
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var productAdapter: EngineerOrderProductAdapter
    /**
     * Holds the last order passed to setData. No shown code reads it back.
     */
    private var currentOrder: ServeOrder? = null

    init {
        // Uses the Activity's own layoutInflater when one is available and otherwise builds one
        // from the context. Passing this as the parent attaches the inflated layout to this
        // RelativeLayout.
        binding = if(context is Activity){
            EngineerOrderItemBinding.inflate(context.layoutInflater,this)
        }else{
            EngineerOrderItemBinding.inflate(LayoutInflater.from(context),this)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setData(serveOrder: ServeOrder) {
        currentOrder = serveOrder
        binding.orderName.text =serveOrder.typeName
        binding.state.text =serveOrder.statusName
        ImageLoader.loadAvatar(binding.head,serveOrder.avatarUrl)
        binding.nickName.text = serveOrder.nickName
        binding.companyName.text = serveOrder.companyName
        // Hides the company line when the name is null or empty, so no blank row takes up space.
        binding.companyName.setVisibleOrGone(!serveOrder.companyName.isNullOrEmpty())
        val count = serveOrder.products.size
        binding.orderTotal.text = "共${count}个服务产品"
        // The product count label shows only for types other than 5 with more than one product.
        // For example, a type 1 order with 3 products shows the label, while a single-product
        // order does not.
        binding.orderTotal.setVisibleOrGone(serveOrder.type!=5 && count>1)
        binding.orderTime.text = "服务时间：${serveOrder.serverTimeStr}"

        // Type 5 orders show a plain quantity from serveDuration.num. Other types show a day count
        // with a day suffix. Both fall back to an empty value when num is null or empty.
        binding.orderServerTime.text = if(serveOrder.type==5){
            "服务数量：${if (serveOrder.serveDuration?.num.isNullOrEmpty()) "" else serveOrder.serveDuration?.num.toString()}"
        }else {
            "服务天数：${if (serveOrder.serveDuration?.num.isNullOrEmpty()) "" else "${serveOrder.serveDuration?.num}天"}"

        }
        // A fresh adapter and layout manager are created on every setData call, so a reused row
        // never keeps the products of a previous order.
        productAdapter = EngineerOrderProductAdapter()
        binding.productRecyclerView.adapter = productAdapter
        binding.productRecyclerView.layoutManager = LinearLayoutManager(context)
        productAdapter.setList(
            when (serveOrder.type) {
                // Type 5 orders have no product entries of their own here. A single synthetic
                // ServeOrderProduct is built from the type name, the serveDuration content and
                // orderDesc.
                5 -> listOf(
                    ServeOrderProduct(
                        "",serveOrder.type,serveOrder.typeName,
                        serveOrder.serveDuration?.content.orEmpty(),
                        null, 0, serveOrder.orderDesc, null
                    )
                )

                // Type 2 shows only the first product, and every other type shows at most two. For
                // example, a type 1 order with 3 products lists the first 2, while the total label
                // still reports 3.
                2 -> serveOrder.products.take(1)
                else -> serveOrder.products.take(2)
            }
        )
        // Forwards touches on the nested product list to the container's onTouchEvent and returns
        // its result. Without this, taps landing on the product rows would not reach the
        // container's click handling.
        binding.productRecyclerView.setOnTouchListener { _, event ->
            return@setOnTouchListener binding.container.onTouchEvent(event)
        }
        // Hides the whole operate bar first, so any state not matched below leaves it hidden. The
        // individual buttons then keep whatever visibility they had before.
        binding.lltOperate.setVisibleOrGone(false)
        // State 8 offers only confirm and reject.
        if (serveOrder.state == 8) {
            binding.lltOperate.setVisibleOrGone(true)
            binding.ensure.setVisibleOrGone(true)
            binding.reject.setVisibleOrGone(true)
            binding.goTo.setVisibleOrGone(false)
            binding.arrive.setVisibleOrGone(false)
            binding.complete.setVisibleOrGone(false)
            binding.replenish.setVisibleOrGone(false)
            binding.publishReport.setVisibleOrGone(false)
            binding.viewEvaluation.setVisibleOrGone(false)
            binding.viewReport.setVisibleOrGone(false)
            binding.evaluateCustomer.setVisibleOrGone(false)
        } else if (serveOrder.state == 16) {
            // State 16 offers only the go-to button.
            binding.lltOperate.setVisibleOrGone(true)
            binding.ensure.setVisibleOrGone(false)
            binding.reject.setVisibleOrGone(false)
            binding.goTo.setVisibleOrGone(true)
            binding.arrive.setVisibleOrGone(false)
            binding.complete.setVisibleOrGone(false)
            binding.replenish.setVisibleOrGone(false)
            binding.publishReport.setVisibleOrGone(false)
            binding.viewEvaluation.setVisibleOrGone(false)
            binding.viewReport.setVisibleOrGone(false)
            binding.evaluateCustomer.setVisibleOrGone(false)
        } else if (serveOrder.state == 20) {
            binding.lltOperate.setVisibleOrGone(true)
            binding.ensure.setVisibleOrGone(false)
            binding.reject.setVisibleOrGone(false)
            binding.goTo.setVisibleOrGone(false)
            // Within state 20, isReachScene of 0 or 1 (or below) shows only the arrive button.
            if (serveOrder.isReachScene <= 1) {
                binding.arrive.setVisibleOrGone(true)
                binding.complete.setVisibleOrGone(false)
                binding.replenish.setVisibleOrGone(false)
            } else if (serveOrder.isReachScene == 2) {
                // When isReachScene is 2, the complete button shows, and the replenish button is
                // added only for types other than 5.
                if (serveOrder.type == 5) {
                    binding.arrive.setVisibleOrGone(false)
                    binding.complete.setVisibleOrGone(true)
                    binding.replenish.setVisibleOrGone(false)
                } else {
                    binding.arrive.setVisibleOrGone(false)
                    binding.complete.setVisibleOrGone(true)
                    binding.replenish.setVisibleOrGone(true)
                }
            }
            binding.publishReport.setVisibleOrGone(false)
            binding.viewEvaluation.setVisibleOrGone(false)
            binding.viewReport.setVisibleOrGone(false)
            binding.evaluateCustomer.setVisibleOrGone(false)
        } else if (serveOrder.state == 24) {
            // State 24 shows the operate bar with every button hidden.
            binding.lltOperate.setVisibleOrGone(true)
            binding.ensure.setVisibleOrGone(false)
            binding.reject.setVisibleOrGone(false)
            binding.goTo.setVisibleOrGone(false)
            binding.arrive.setVisibleOrGone(false)
            binding.complete.setVisibleOrGone(false)
            binding.replenish.setVisibleOrGone(false)
            binding.publishReport.setVisibleOrGone(false)
            binding.viewEvaluation.setVisibleOrGone(false)
            binding.viewReport.setVisibleOrGone(false)
            binding.evaluateCustomer.setVisibleOrGone(false)
        } else if (serveOrder.state == 28) {
            // State 28 offers publishing a report and evaluating the customer.
            binding.lltOperate.setVisibleOrGone(true)
            binding.ensure.setVisibleOrGone(false)
            binding.reject.setVisibleOrGone(false)
            binding.goTo.setVisibleOrGone(false)
            binding.arrive.setVisibleOrGone(false)
            binding.complete.setVisibleOrGone(false)
            binding.replenish.setVisibleOrGone(false)
            binding.publishReport.setVisibleOrGone(true)
            binding.viewEvaluation.setVisibleOrGone(false)
            binding.viewReport.setVisibleOrGone(false)
            binding.evaluateCustomer.setVisibleOrGone(true)
        } else if (serveOrder.state == 29) {
            // State 29 offers viewing the report and evaluating the customer.
            binding.lltOperate.setVisibleOrGone(true)
            binding.ensure.setVisibleOrGone(false)
            binding.reject.setVisibleOrGone(false)
            binding.goTo.setVisibleOrGone(false)
            binding.arrive.setVisibleOrGone(false)
            binding.complete.setVisibleOrGone(false)
            binding.replenish.setVisibleOrGone(false)
            binding.publishReport.setVisibleOrGone(false)
            binding.viewEvaluation.setVisibleOrGone(false)
            binding.viewReport.setVisibleOrGone(true)
            binding.evaluateCustomer.setVisibleOrGone(true)
        } else if (serveOrder.state == 30) {
            // State 30 offers publishing a report and viewing the evaluation.
            binding.lltOperate.setVisibleOrGone(true)
            binding.ensure.setVisibleOrGone(false)
            binding.reject.setVisibleOrGone(false)
            binding.goTo.setVisibleOrGone(false)
            binding.arrive.setVisibleOrGone(false)
            binding.complete.setVisibleOrGone(false)
            binding.replenish.setVisibleOrGone(false)
            binding.publishReport.setVisibleOrGone(true)
            binding.viewEvaluation.setVisibleOrGone(true)
            binding.viewReport.setVisibleOrGone(false)
            binding.evaluateCustomer.setVisibleOrGone(false)
        }else if (serveOrder.state == 31) {
            // State 31 offers viewing both the evaluation and the report.
            binding.lltOperate.setVisibleOrGone(true)
            binding.ensure.setVisibleOrGone(false)
            binding.reject.setVisibleOrGone(false)
            binding.goTo.setVisibleOrGone(false)
            binding.arrive.setVisibleOrGone(false)
            binding.complete.setVisibleOrGone(false)
            binding.replenish.setVisibleOrGone(false)
            binding.publishReport.setVisibleOrGone(false)
            binding.viewEvaluation.setVisibleOrGone(true)
            binding.viewReport.setVisibleOrGone(true)
            binding.evaluateCustomer.setVisibleOrGone(false)
        }
        // Tapping the row opens the type-specific detail screen with no operation code.
        binding.container.setOnSafeClickListener {
            onItemClick(serveOrder)
        }
        //去确认
        binding.ensure.setOnSafeClickListener {
            // The operation codes passed to onItemClick are: 2 for confirm, 1 for reject, 3 for
            // go-to, 4 for arrive and 6 for complete.
            onItemClick(serveOrder, 2)
        }
        //拒绝
        binding.reject.setOnSafeClickListener {
            onItemClick(serveOrder, 1)
        }
        //去打卡
        binding.goTo.setOnSafeClickListener {
            onItemClick(serveOrder, 3)
        }
        //去打卡
        binding.arrive.setOnSafeClickListener {
            onItemClick(serveOrder, 4)
        }
        //确认完成
        binding.complete.setOnSafeClickListener {
            onItemClick(serveOrder, 6)
        }
        //去补换料
        binding.replenish.setOnSafeClickListener {
            // Replenish passes no operation code, so it opens the same detail screen as tapping
            // the row.
            onItemClick(serveOrder)
        }
        //发布报告
        binding.publishReport.setOnSafeClickListener {
            // Nullable order fields are replaced with empty strings before building
            // ReportOrderInfo, so the report screen receives non-null values.
            ReportJumpUtil.jumpReportPublishActivity(
                ReportOrderInfo(
                    serveOrder.id, serveOrder.createTime.orEmpty(), serveOrder.dueTime.orEmpty(), serveOrder.companyName.orEmpty(),
                    serveOrder.nickName.orEmpty(), serveOrder.mobile.orEmpty()
                )
            )
        }
        //查看评价
        binding.viewEvaluation.setOnSafeClickListener {
            ServiceOrderJumpUtil.jumpEngineerReviewDetailActivity(serveOrder.id)
        }
        //查看报告
        binding.viewReport.setOnSafeClickListener {
            // Passes the order id together with the download URL and the report URL, each
            // defaulting to an empty string when null.
            ReportJumpUtil.jumpViewReportActivity(
                serveOrder.id, serveOrder.reportDownloadUrl.orEmpty(),serveOrder.reportUrl.orEmpty()
            )
        }
        //评价客户
        binding.evaluateCustomer.setOnSafeClickListener {
            // Builds a CustomerInfo from the order's user fields, with an empty list and the order
            // mobile as the contact number. Null text fields become empty strings.
            ServiceOrderJumpUtil.jumpEngineerReviewActivity(
                serveOrder.id,
                CustomerInfo(
                    serveOrder.userId, serveOrder.nickName.orEmpty(), serveOrder.companyName.orEmpty(),
                    serveOrder.avatarUrl.orEmpty(), arrayListOf(), contactMobile = serveOrder.mobile.orEmpty()
                )
            )
        }
    }

    /**
     * Routes by order type. operateType is forwarded only when it is non-null, so the one-argument
     * jump overloads handle the plain row click.
     */
    private fun onItemClick(order: ServeOrder, operateType: Int? = null) {
        when (order.type) {
            0 -> {
                // Type 0 is treated as invalid: it shows a toast and opens nothing.
                ToastHelper.showPlainFormattedText("订单类型不正确")
                return
            }

            1 -> {
                if (operateType == null) {
                    ServiceOrderJumpUtil.jumpFailureDetailActivity(order.id)
                } else {
                    ServiceOrderJumpUtil.jumpFailureDetailActivity(order.id, operateType)
                }
            }

            // Type 2 goes to the installation detail screen.
            2 -> {
                if (operateType == null) {
                    ServiceOrderJumpUtil.jumpInstallationDetailActivity(order.id)
                } else {
                    ServiceOrderJumpUtil.jumpInstallationDetailActivity(order.id, operateType)
                }
            }

            // Type 5 goes to the on-site detail screen. Any type not listed in this when block
            // falls through and does nothing.
            5 -> {
                if (operateType == null) {
                    ServiceOrderJumpUtil.jumpOnSiteDetailActivity(order.id)
                } else {
                    ServiceOrderJumpUtil.jumpOnSiteDetailActivity(order.id, operateType)
                }
            }
        }
    }

}
