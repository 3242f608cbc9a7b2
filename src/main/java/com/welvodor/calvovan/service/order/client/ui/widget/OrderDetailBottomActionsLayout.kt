/*
 * Shows the order's action buttons in a bottom bar and folds any that do not fit behind a "more"
 * button that opens a popup list. setData stores the order and a behavior chosen by its type.
 * updateButtons turns that behavior's action UI into each button's visibility and a priority tag.
 * onMeasure reapplies this on every pass, then walks the visible buttons from highest priority
 * down, hides those past the width limit and sizes "more" to the space they free. Every button
 * click, direct or picked from the popup, is passed to the one OrderActionListener set from
 * outside.
 */
package com.welvodor.calvovan.service.order.client.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import service.action.ServiceBehaviorFactory
import com.welvodor.calvovan.base.bridge.helper.HuiServiceHelper
import com.welvodor.calvovan.base.bridge.module.service.order.CustomerOrderDetail
import com.welvodor.calvovan.base.utils.ColorUtils
import com.welvodor.calvovan.base.utils.DensityUtils
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.service.base.behavior.ServiceBehavior
import app.binding3.SrvocOrderDetailBinding
import app.context.setOnSafeClickListener
import app.context.setVisibleOrGone
import app.order.OrderActionListener
import app.res.style.ColorIds

/**
 * 工单详情页底部操作按钮容器
 *
 * <p>动态按钮显示策略：
 * <p>1. 按优先级依次显示按钮（优先级记录在各按钮的 tag 中）
 * <p>2. 若剩余宽度不足，隐藏放不下的按钮，点击"更多"弹窗选择
 */
class OrderDetailBottomActionsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val mBinding by lazy {
        // Passing this as the parent makes the inflated buttons children of this layout, which is
        // what the children scan in onMeasure relies on.
        SrvocOrderDetailBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Created on the first tap of "more", then reused for every later popup.
     */
    private val mPopupWindow by lazy { BottomActionPopupWindow(context) }

    /**
     * Set together with order in setData; updateButtons does nothing until both are non-null.
     */
    private var behavior: ServiceBehavior? = null
    private var order: CustomerOrderDetail? = null

    /**
     * Read at click time, so a listener set after init still receives clicks; while it is null,
     * clicks do nothing.
     */
    private var actionListener: OrderActionListener? = null

    /**
     * bindClickListeners touches mBinding, so the buttons are inflated here, before any setData or
     * measure pass.
     */
    init {
        applyStyle()
        bindClickListeners()
    }

    private fun applyStyle() {
        orientation = HORIZONTAL
        // END gravity keeps the visible buttons packed against the right edge.
        gravity = Gravity.END or Gravity.CENTER_VERTICAL
        setBackgroundColor(ColorUtils.getColor(ColorIds.common_white))
        // dp are converted to pixels so the 12dp sides and 6dp top and bottom padding match the
        // pixel widths compared in onMeasure.
        val padding = DensityUtils.dp2px(12f)
        val topBottomPadding = DensityUtils.dp2px(6f)
        setPadding(padding, topBottomPadding, padding, topBottomPadding)
    }

    // ── 数据设置 ──

    fun setData(order: CustomerOrderDetail) {
        this.order = order
        // The behavior depends only on the order type and decides which buttons the order gets.
        this.behavior = ServiceBehaviorFactory.legacyBehaviorFor(order.type)
        updateButtons()
        // The folding happens in onMeasure, so a layout request is needed for the new button set
        // to be refitted.
        requestLayout()
    }

    /**
     * Also runs at the start of every onMeasure, which makes buttons hidden by an earlier fold
     * visible again before widths are re-checked.
     */
    private fun updateButtons() {
        val order = order ?: return
        val behavior = behavior ?: return
        val dtoServiceOrderDetail = HuiServiceHelper.convertDtoServiceOrderDetail(order)
        // If there is no order, no behavior or no action UI, the visibilities and tags from the
        // last successful run are left as they are.
        val actionUI = behavior.buildActionUi(dtoServiceOrderDetail) ?: return

        // Hides the whole bar when the order has no operations, whatever the per-button flags say.
        setVisibleOrGone(this, actionUI.hasLlOperate)

        setVisibleOrGone(mBinding.viewReceipt, actionUI.hasBtnViewReceipt)
        setVisibleOrGone(mBinding.cancelService, actionUI.hasBtnCancelService)
        setVisibleOrGone(mBinding.placeOrderAgain, actionUI.hasBtnOrderAgain)
        setVisibleOrGone(mBinding.viewLogistic, actionUI.hasBtnViewLogistic)
        setVisibleOrGone(mBinding.trackInformation, actionUI.hasBtnTrackInfo)
        setVisibleOrGone(mBinding.viewReport, actionUI.hasBtnViewReport)
        setVisibleOrGone(mBinding.modifyAddress, actionUI.hasBtnModifyAddress)
        setVisibleOrGone(mBinding.contactEngineer, actionUI.hasBtnContactEngineer)
        setVisibleOrGone(mBinding.checkPay, actionUI.hasBtnCheckPay)
        setVisibleOrGone(mBinding.serviceEvaluate, actionUI.hasBtnEvaluate)
        setVisibleOrGone(mBinding.placeOrderAgainBlue, actionUI.hasBtnBlueOrderAgain)
        setVisibleOrGone(mBinding.confirmService, actionUI.hasBtnConfirmService)
        setVisibleOrGone(mBinding.confirmAccept, actionUI.hasBtnConfirmAccept)
        setVisibleOrGone(mBinding.confirmCheck, actionUI.hasBtnConfirmCheck)
        setVisibleOrGone(mBinding.confirmPay, actionUI.hasBtnConfirmPay)
        setVisibleOrGone(mBinding.viewEvaluate, actionUI.hasBtnViewEvaluate)
        setVisibleOrGone(mBinding.viewVoucher, actionUI.hasBtnViewVoucher)
        setVisibleOrGone(mBinding.signContract, actionUI.hasBtnSignContract)

        // These tags are the only input to PriorityTagComparator; a tag that is not an Int sorts
        // as priority 0.
        mBinding.viewReceipt.tag = actionUI.priorityViewReceipt
        mBinding.cancelService.tag = actionUI.priorityCancelService
        mBinding.placeOrderAgain.tag = actionUI.priorityOrderAgain
        mBinding.viewLogistic.tag = actionUI.priorityViewLogistic
        mBinding.trackInformation.tag = actionUI.priorityTrackInfo
        mBinding.viewReport.tag = actionUI.priorityViewReport
        mBinding.modifyAddress.tag = actionUI.priorityModifyAddress
        mBinding.contactEngineer.tag = actionUI.priorityContactEngineer
        mBinding.checkPay.tag = actionUI.priorityCheckPay
        mBinding.serviceEvaluate.tag = actionUI.priorityEvaluate
        mBinding.placeOrderAgainBlue.tag = actionUI.priorityBlueOrderAgain
        mBinding.confirmService.tag = actionUI.priorityConfirmService
        mBinding.confirmAccept.tag = actionUI.priorityConfirmAccept
        mBinding.confirmCheck.tag = actionUI.priorityConfirmCheck
        mBinding.confirmPay.tag = actionUI.priorityConfirmPay
        mBinding.viewEvaluate.tag = actionUI.priorityViewEvaluate
        mBinding.viewVoucher.tag = actionUI.priorityViewVoucher
        mBinding.signContract.tag = actionUI.prioritySignContract
    }

    // ── 布局与测量 ──

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 重要：先调用 updateButtons() 确保所有子 View 的可见性/tag 已更新，
        // 然后再调用 super.onMeasure() 触发重新布局和测量
        // 这样在测量后才能拿到正确的 measuredWidth 用于折叠处理
        updateButtons()
        // Hidden before the scan, so "more" is never counted as an action button and shows again
        // only when something overflows.
        setVisibleOrGone(mBinding.tvMore, false)
        // 调用 onMeasure
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Uses at least the size offered by the parent, so the fit is judged against the available
        // width rather than the buttons' wrapped width.
        val measuredWidth = measuredWidth.coerceAtLeast(MeasureSpec.getSize(widthMeasureSpec))
        LogUtils.i("更多按钮的最小宽度：" + mBinding.tvMore.minWidth)

        // Room left for action buttons after padding and a minimum-width "more", e.g. 360 - 12 -
        // 12 - 60 = 276 px.
        val maxWidth = measuredWidth - paddingLeft - paddingRight - mBinding.tvMore.minWidth
        // With no room even for "more", folding is skipped and the first measurement stands.
        if (maxWidth < 0) return

        // Highest priority first; sortedWith is stable, so equal priorities keep their layout
        // order.
        val currentMoreBtnWidthList = children
            .filter { it.visibility == View.VISIBLE }
            .sortedWith(PriorityTagComparator())

        var currentMeasureWidth = 0
        var moreOutSideBtnWidth = 0 // "更多"按钮可用的宽度

        val outhide = mutableListOf<TextView>()
        for (child in currentMoreBtnWidthList) {
            // Measured unconstrained so each button reports its natural text width, not the width
            // it was squeezed to in the pass above.
            child.measure(
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            var childWidth: Int
            val layoutParams = child.layoutParams
            if (layoutParams !is MarginLayoutParams) {
                childWidth = child.measuredWidth
            } else {
                childWidth = layoutParams.run { child.measuredWidth + leftMargin + rightMargin }
            }
            LogUtils.i("操作按钮：${(child as? TextView)?.text} 的宽度：${childWidth}")
            // The sum keeps growing even for hidden buttons, so after the first overflow every
            // lower-priority button is hidden as well, even a narrow one that would still fit.
            currentMeasureWidth += childWidth
            if (!(maxWidth >= currentMeasureWidth)) {
                if (moreOutSideBtnWidth==0) {
                    // Taken only at the first overflow: the content width minus the buttons that
                    // fit. With widths 100, 100 and 100 and maxWidth 276, the third overflows at
                    // 300, giving 360 - 24 - 200 = 136.
                    moreOutSideBtnWidth = measuredWidth - paddingLeft - paddingRight - (currentMeasureWidth - childWidth)
                }

                LogUtils.i(
                    "操作按钮的宽度和：${currentMeasureWidth} 超过父组件最大宽度：${maxWidth}，CustomerOrderBottomLayout剩余宽度：${moreOutSideBtnWidth}"
                )

                setVisibleOrGone(child, false)
                outhide.add(child as TextView)
            }
        }
        // Nothing overflowed, so the first measurement stands and "more" stays hidden.
        if (maxWidth >= (currentMeasureWidth)) return

        // 显示"更多"按钮，并将其宽度设为剩余宽度
        setVisibleOrGone(mBinding.tvMore, true)
        // The margins of "more" are taken out so it exactly fills the space the hidden buttons
        // left.
        mBinding.tvMore.updateLayoutParams {
            width = moreOutSideBtnWidth -
                    ((mBinding.tvMore.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0) -
                    ((mBinding.tvMore.layoutParams as? MarginLayoutParams)?.rightMargin ?: 0)
        }
        // The listener is replaced on each overflowing pass and captures that pass's hidden
        // buttons.
        mBinding.tvMore.setOnSafeClickListener { view ->
            val pairs = outhide.toList()
            // The popup lists the hidden buttons by label, and a choice is mapped back by matching
            // that text, so the first button with that label is clicked and runs its own listener.
            mPopupWindow.showAbove(mBinding.tvMore, pairs.map { it.text.toString() }) { selectedPairStr ->
                pairs.firstOrNull { it.text == selectedPairStr }?.performClick()
            }
        }
        //  这里当按钮测量的总长度大于最大宽度，重新设置折叠按钮大小后，最后在重新测量一次
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

    }

    // ── 事件绑定 ──

    private fun bindClickListeners() {
        // Each button is wired once here. The listener is looked up when the click happens, so a
        // listener set after construction still receives these clicks.
        mBinding.apply {
            viewReceipt.setOnSafeClickListener {
                actionListener?.onReceiptClick()
            }
            cancelService.setOnSafeClickListener {
                actionListener?.onCancelOrderClick()
            }
            placeOrderAgain.setOnSafeClickListener {
                actionListener?.onAbortClick()
            }
            viewLogistic.setOnSafeClickListener {
                actionListener?.onLogisticClick()
            }
            trackInformation.setOnSafeClickListener {
                actionListener?.onTrackOrderClick()
            }
            viewReport.setOnSafeClickListener {
                actionListener?.onViewReportClick()
            }
            modifyAddress.setOnSafeClickListener {
                actionListener?.modifyAddress()
            }
            contactEngineer.setOnSafeClickListener {
                actionListener?.onContactEngineerClick()
            }
            checkPay.setOnSafeClickListener {
                actionListener?.onPartsConfirmClick()
            }
            serviceEvaluate.setOnSafeClickListener {
                actionListener?.onOrderActionClick()
            }
            placeOrderAgainBlue.setOnSafeClickListener {
                actionListener?.onAbortClick()
            }
            // As in the list: 确认检查 sends the confirm request, 确认服务 opens the customer pay
            // flow, 确认受理 and 去支付 the parts pay flow, 确认支付 the customer's acceptance on a
            // service and the parts acceptance on a parts order.
            confirmService.setOnSafeClickListener {
                actionListener?.onPaymentClick()
            }
            confirmAccept.setOnSafeClickListener {
                actionListener?.onPartsConfirmClick()
            }
            confirmCheck.setOnSafeClickListener {
                actionListener?.onSubmitClick()
            }
            confirmPay.setOnSafeClickListener {
                // The order type is checked at click time, so the current order decides which
                // acceptance callback runs.
                if (HuiServiceHelper.isServiceOrderType(order?.type)) {
                    actionListener?.onAcceptPaymentClick()
                } else {
                    actionListener?.onPartsAcceptAltClick()
                }
            }
            viewEvaluate.setOnSafeClickListener {
                actionListener?.onRevokeClick()
            }
            viewVoucher.setOnSafeClickListener {
                actionListener?.onB2bPayClick()
            }
            signContract.setOnSafeClickListener {
                actionListener?.onElectSignClick()
            }
        }
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setOnOrderActionListener(listener: OrderActionListener) {
        actionListener = listener
    }

    // ── 优先级比较器 ──

    private class PriorityTagComparator : Comparator<View> {
        /**
         * Sorts by priority from high to low: with tags 3 and 1, compareValues(1, 3) is negative,
         * so the view tagged 3 comes first.
         */
        override fun compare(o1: View, o2: View): Int {
            // 根据每个按钮 tag 中的优先级降序排列
            val secondPriority = o2.tag as? Int ?: 0
            val firstPriority = o1.tag as? Int ?: 0
            return compareValues(secondPriority, firstPriority)
        }

    }

}
