/*
 * Shows the row of action buttons under a customer order item and folds the ones that do not fit
 * into a "more" popup. setData stores the order, picks a ServiceBehavior for its type, and lets
 * that behavior decide which buttons are shown and which priority tag each one carries. On every
 * measure pass the visible buttons are sorted by descending priority and measured. Those that
 * overflow the width left after reserving the more button's minimum width are hidden and collected
 * for the popup. A click, direct or chosen from the popup, runs a companion handler that passes
 * the current order to the registered CustomerOrderItemListener.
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
import app.binding3.OrderBottomBarBinding
import app.context.setOnSafeClickListener
import app.context.setVisibleOrGone
import app.order.CustomerOrderItemListener
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.welvodor.calvovan.base.bridge.helper.HuiServiceHelper
import com.welvodor.calvovan.base.bridge.module.service.order.CustomerOrderItem
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.service.base.behavior.ServiceBehavior
import service.action.ServiceBehaviorFactory

class OrderItemBottomActionsLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Inflated with this layout as parent, so the buttons become its direct children. onMeasure
     * walks and sorts those children, and bindClickListeners, called from init, forces this
     * inflation at construction.
     */
    private val bindingLazy = lazy { OrderBottomBarBinding.inflate(LayoutInflater.from(context), this) }
    private val binding: OrderBottomBarBinding get() = bindingLazy.value
    /**
     * Created only the first time the more popup is shown.
     */
    private val popupWindowLazy = lazy { BottomActionPopupWindow(context) }
    private val popupWindow: BottomActionPopupWindow get() = popupWindowLazy.value
    /**
     * order and behavior stay null until setData runs. Until then applyActionVisibility does
     * nothing, and every click handler returns without calling the listener.
     */
    private var order: CustomerOrderItem? = null
    private var actionListener: CustomerOrderItemListener? = null
    private var behavior: ServiceBehavior? = null

    init {
        // initLayout runs before inflation so orientation and gravity are set before the buttons
        // are added.
        initLayout();bindClickListeners()
    }

    /**
     * Replaces any earlier listener. Handlers read this field at click time, so it may be set
     * before or after setData.
     */
    fun setOnOrderItemActionListener(listener: CustomerOrderItemListener) {
        actionListener = listener
    }

    private fun initLayout() {
        orientation = HORIZONTAL
        gravity = Gravity.END or Gravity.CENTER_VERTICAL
    }

    /**
     * Recomputes every button's visibility and priority from scratch, so buttons hidden by an
     * earlier overflow pass come back before onMeasure lays them out again. On any early return
     * below, the previous visibilities and tags stay as they are.
     */
    private fun applyActionVisibility() {
        val order = order ?: return
        val behavior = behavior ?: return
        val detail = HuiServiceHelper.convertDtoServiceOrderDetail(order)
        // A null UI state from the behavior leaves the row unchanged rather than hiding it.
        val state = behavior.buildActionUi(detail) ?: return

        // Hides the whole bar when the state says there are no operations at all.
        setVisibleOrGone(this, state.hasLlOperate)
        // The more button starts each pass hidden, so it is excluded from the visible children
        // onMeasure sorts. It is shown again only when something overflows.
        setVisibleOrGone(binding.moreText, false)

        // item 是否可见
        setVisibleOrGone(binding.viewReceipt, state.hasBtnViewReceipt)
        setVisibleOrGone(binding.cancelService, state.hasBtnCancelService)
        setVisibleOrGone(binding.placeOrderAgain, state.hasBtnOrderAgain)
        setVisibleOrGone(binding.viewLogistic, state.hasBtnViewLogistic)
        setVisibleOrGone(binding.trackInformation, state.hasBtnTrackInfo)
        setVisibleOrGone(binding.viewReport, state.hasBtnViewReport)
        setVisibleOrGone(binding.modifyAddress, state.hasBtnModifyAddress)
        setVisibleOrGone(binding.contactEngineer, state.hasBtnContactEngineer)
        setVisibleOrGone(binding.checkPay, state.hasBtnCheckPay)
        setVisibleOrGone(binding.serviceEvaluate, state.hasBtnEvaluate)
        setVisibleOrGone(binding.placeOrderAgainBlue, state.hasBtnBlueOrderAgain)
        setVisibleOrGone(binding.confirmService, state.hasBtnConfirmService)
        setVisibleOrGone(binding.confirmAccept, state.hasBtnConfirmAccept)
        setVisibleOrGone(binding.confirmCheck, state.hasBtnConfirmCheck)
        setVisibleOrGone(binding.confirmPay, state.hasBtnConfirmPay)
        setVisibleOrGone(binding.viewEvaluate, state.hasBtnViewEvaluate)
        setVisibleOrGone(binding.viewVoucher, state.hasBtnViewVoucher)
        setVisibleOrGone(binding.signContract, state.hasBtnSignContract)

        // 优先级
        binding.viewReceipt.tag = state.priorityViewReceipt
        // Each button's tag holds its Int priority for TagComparator. A missing or non-Int
        // priority counts as 0 when sorting.
        binding.cancelService.tag = state.priorityCancelService
        binding.placeOrderAgain.tag = state.priorityOrderAgain
        binding.viewLogistic.tag = state.priorityViewLogistic
        binding.trackInformation.tag = state.priorityTrackInfo
        binding.viewReport.tag = state.priorityViewReport
        binding.modifyAddress.tag = state.priorityModifyAddress
        binding.contactEngineer.tag = state.priorityContactEngineer
        binding.checkPay.tag = state.priorityCheckPay
        binding.serviceEvaluate.tag = state.priorityEvaluate
        binding.placeOrderAgainBlue.tag = state.priorityBlueOrderAgain
        binding.confirmService.tag = state.priorityConfirmService
        binding.confirmAccept.tag = state.priorityConfirmAccept
        binding.confirmCheck.tag = state.priorityConfirmCheck
        binding.confirmPay.tag = state.priorityConfirmPay
        binding.viewEvaluate.tag = state.priorityViewEvaluate
        binding.viewVoucher.tag = state.priorityViewVoucher
        binding.signContract.tag = state.prioritySignContract
    }

    /**
     * Runs applyActionVisibility, measures once to learn the available width, then hides the
     * lowest-priority buttons that do not fit. When any are hidden it sizes the more button to the
     * leftover space and measures again.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 先刷新每个 item 的可见性
        applyActionVisibility()

        // This first pass only supplies measuredWidth for the width budget below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // 实际最大宽度
        val measuredWidth = this.measuredWidth
        // Takes the larger of the measured width and the spec size. For example, measured 360 with
        // spec size 400 gives 400.
        val maxWidth =
            measuredWidth.coerceAtLeast(MeasureSpec.getSize(widthMeasureSpec))
        LogUtils.i("更多按钮的最小宽度：" + binding.moreText.minWidth)
        // 为“更多”按钮预留宽度
        val w = maxWidth - paddingLeft - paddingRight - binding.moreText.minWidth
        // w is the space for buttons after padding and the more button's minimum width are taken
        // off. With maxWidth 400, padding 10 + 10 and minWidth 80, w is 300. When even that is
        // negative, the first measurement stands and nothing is hidden.
        if (w < 0) {
            return
        }
        // 获取所有可见子项并按优先级排序
        val sortedChildren = this.children
            .filter { it.visibility == VISIBLE }
            .sortedWith(TagComparator())
            .toList()
        // 动态调整子项可见性
        var totalWidth = 0
        // Stays 0 until the first button overflows. It then holds the space left for the more
        // button.
        var remainingWidth = 0
        // Hidden buttons are collected in priority order, which becomes the order of the popup
        // entries.
        val goneChildren = ArrayList<TextView>()
        // Example with w = 300 and button widths 120, 120, 100 in priority order: the first two
        // fit (total 240), and the third makes 340 > 300, so it is hidden.
        sortedChildren.forEach { child ->
            // 以 UNSPECIFIED 测量子项宽度
            child.measure(
                MeasureSpec.makeMeasureSpec(
                    0, MeasureSpec.UNSPECIFIED
                ), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )

            // A button's width counts its horizontal margins when its layout params carry them, so
            // spacing is included in the budget.
            val lp = child.layoutParams as? MarginLayoutParams
            val childWidth =
                lp?.let { child.measuredWidth + it.leftMargin + it.rightMargin } ?: child.measuredWidth
            LogUtils.i("操作按钮：${(child as? TextView)?.text} 的宽度：$childWidth")
            // Overflow check against the running total of every earlier button, including ones
            // already hidden.
            if (w < totalWidth + childWidth) {
                // 超过宽度，隐藏当前及后续子项
                if (remainingWidth == 0) {
                    // Set only at the first overflow: the full inner width minus the buttons that
                    // fit. In the example, 380 - 240 = 140, which is more than the 80 reserved,
                    // because the gap the hidden button leaves also goes to the more button.
                    remainingWidth = maxWidth - paddingLeft - paddingRight - totalWidth
                }
                LogUtils.i(
                    "操作按钮的宽度和：${totalWidth + childWidth} 超过父组件最大宽度：$w，CustomerOrderBottomLayout剩余宽度：$remainingWidth"
                )
                // The cast below requires every overflowing child to be a TextView.
                setVisibleOrGone(child, false)
                goneChildren.add(child as TextView)
            }
            // The total grows even for hidden buttons. Once one overflows, every later,
            // lower-priority button overflows too, so no small button fills the gap out of
            // priority order.
            totalWidth += childWidth
        }
        // Holds exactly when at least one button was hidden, because totalWidth then exceeds w.
        if (w < totalWidth) {
            val moreView = binding.moreText
            setVisibleOrGone(moreView, true)
            val lp = moreView.layoutParams
            // The more button takes remainingWidth minus its own margins. In the example, with
            // margins 8 + 8 it becomes 124 wide.
            lp.width =
                remainingWidth - ((lp as? MarginLayoutParams)?.leftMargin ?: 0) - ((lp as? MarginLayoutParams)?.rightMargin
                    ?: 0)
            moreView.layoutParams = lp
            // The listener is replaced on every overflowing pass, so the popup lists the buttons
            // hidden in the latest measurement.
            moreView.setOnSafeClickListener { showMorePopup(goneChildren, this, it) }
            // Measures again so the hidden buttons and the resized more button are reflected in
            // the final size.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    companion object {
        /**
         * Sorts by descending Int tag: the arguments' tags are read crosswise before
         * compareValues. Tags 3, 1, 2 sort to 3, 2, 1, and equal tags keep their layout order
         * because sortedWith is stable.
         */
        class TagComparator : Comparator<View?> {
            override fun compare(o1: View?, o2: View?): Int {
                val tag1 = (o2?.tag as? Int) ?: 0
                val tag2 = (o1?.tag as? Int) ?: 0
                return compareValues(tag1, tag2)
            }
        }

        /**
         * Lists the labels of the hidden buttons. Picking one clicks that button, so the same
         * handler runs as for a direct tap.
         */
        private fun showMorePopup(
            goneChildren: List<TextView?>, viewGroup: OrderItemBottomActionsLayout, view: View?
        ) {
            // Reports the more-button click itself. The chosen button's handler reports its own
            // click later.
            ViewClickInjector.viewOnClick(null, view)
            val items = goneChildren.filterNotNull()
            val item = items.map { it.text.toString() }
            // Matches the chosen label back to a button by text. With duplicate labels, the first
            // hidden button in priority order receives the click.
            viewGroup.popupWindow.showAdaptively(viewGroup.binding.moreText, item) { selected ->
                items.firstOrNull { it.text == selected }?.performClick()
            }
        }

        /**
         * Each handler first reports the click to ViewClickInjector. It does nothing further when
         * no order has been set or no listener is registered.
         */
        // The confirm request (step 1) is built only by the behaviours that show 确认检查; 确认服务
        // goes to the customer pay dialog (step 12), 确认受理 and 去支付 to the parts one (steps 7,
        // 3). 确认支付 shows on a service to accept and on a prepaid parts order: the customer's
        // acceptance (step 14) for the one, the parts acceptance with its confirm request (step 3,
        // payType 1) for the other.
        private fun onConfirmAcceptClick(viewGroup: OrderItemBottomActionsLayout, view: View?) {
            ViewClickInjector.viewOnClick(null, view)
            val order = viewGroup.order ?: return
            viewGroup.actionListener?.onOrderItemStep7(order)
        } // 确认受理

        private fun onServiceEvaluateClick(viewGroup: OrderItemBottomActionsLayout, view: View?) {
            ViewClickInjector.viewOnClick(null, view)
            val order = viewGroup.order ?: return
            viewGroup.actionListener?.onOrderItemStep2(order)
        } // 评价服务

        private fun onViewEvaluateClick(viewGroup: OrderItemBottomActionsLayout, view: View?) {
            ViewClickInjector.viewOnClick(null, view)
            val order = viewGroup.order ?: return
            viewGroup.actionListener?.onOrderItemStep4(order)
        } // 查看评价

        private fun onTrackInfoClick(viewGroup: OrderItemBottomActionsLayout, view: View?) {
            ViewClickInjector.viewOnClick(null, view)
            val order = viewGroup.order ?: return
            viewGroup.actionListener?.onOrderItemStep15(order)
        } // 跟踪信息

        /**
         * Shares step 10 with the blue variant, so both re-order buttons lead to the same listener
         * call.
         */
        private fun onPlaceOrderAgainClick(viewGroup: OrderItemBottomActionsLayout, view: View?) {
            ViewClickInjector.viewOnClick(null, view)
            val order = viewGroup.order ?: return
            viewGroup.actionListener?.onOrderItemStep10(order)
        } // 再下一单

        private fun onViewReportClick(viewGroup: OrderItemBottomActionsLayout, view: View?) {
            ViewClickInjector.viewOnClick(null, view)
            val order = viewGroup.order ?: return
            viewGroup.actionListener?.onOrderItemStep6(order)
        } // 查看报告

        private fun onModifyAddressClick(viewGroup: OrderItemBottomActionsLayout, view: View?) {
            ViewClickInjector.viewOnClick(null, view)
            val order = viewGroup.order ?: return
            viewGroup.actionListener?.onOrderItemStep16(order)
        } // 修改地址

        private fun onPlaceOrderAgainBlueClick(viewGroup: OrderItemBottomActionsLayout, view: View?) {
            ViewClickInjector.viewOnClick(null, view)
            val order = viewGroup.order ?: return
            viewGroup.actionListener?.onOrderItemStep10(order)
        } // 重新下单(蓝)

        private fun onConfirmPayClick(viewGroup: OrderItemBottomActionsLayout, view: View?) {
            ViewClickInjector.viewOnClick(null, view)
            val order = viewGroup.order ?: return
            // The order's type decides which confirm-pay flow the listener receives.
            if (HuiServiceHelper.isServiceOrderType(order.type)) {
                viewGroup.actionListener?.onOrderItemStep14(order)
            } else {
                viewGroup.actionListener?.onOrderItemStep3(order)
            }
        } // 确认支付

        private fun onViewLogisticClick(viewGroup: OrderItemBottomActionsLayout, view: View?) {
            ViewClickInjector.viewOnClick(null, view)
            val order = viewGroup.order ?: return
            viewGroup.actionListener?.onOrderItemStep11(order)
        } // 查看物流

        private fun onCheckPayClick(viewGroup: OrderItemBottomActionsLayout, view: View?) {
            ViewClickInjector.viewOnClick(null, view)
            val order = viewGroup.order ?: return
            // Uses the same listener step as the non-service branch of onConfirmPayClick.
            viewGroup.actionListener?.onOrderItemStep3(order)
        } // 查询支付

        private fun onViewReceiptClick(viewGroup: OrderItemBottomActionsLayout, view: View?) {
            ViewClickInjector.viewOnClick(null, view)
            val order = viewGroup.order ?: return
            viewGroup.actionListener?.onOrderItemStep18(order)
        } // 查看回单

        private fun onConfirmServiceClick(viewGroup: OrderItemBottomActionsLayout, view: View?) {
            ViewClickInjector.viewOnClick(null, view)
            val order = viewGroup.order ?: return
            viewGroup.actionListener?.onOrderItemStep12(order)
        } // 确认服务

        private fun onConfirmCheckClick(viewGroup: OrderItemBottomActionsLayout, view: View?) {
            ViewClickInjector.viewOnClick(null, view)
            val order = viewGroup.order ?: return
            viewGroup.actionListener?.onOrderItemStep1(order)
        } // 确认检查

        private fun onContactEngineerClick(viewGroup: OrderItemBottomActionsLayout, view: View?) {
            ViewClickInjector.viewOnClick(null, view)
            val order = viewGroup.order ?: return
            viewGroup.actionListener?.onOrderItemStep9(order)
        } // 联系工程师

        private fun onSignContractClick(viewGroup: OrderItemBottomActionsLayout, view: View?) {
            ViewClickInjector.viewOnClick(null, view)
            val order = viewGroup.order ?: return
            viewGroup.actionListener?.onOrderItemStep17(order)
        } // 签订合同

        private fun onCancelServiceClick(viewGroup: OrderItemBottomActionsLayout, view: View?) {
            ViewClickInjector.viewOnClick(null, view)
            val order = viewGroup.order ?: return
            viewGroup.actionListener?.onOrderItemStep13(order)
        } // 取消服务

        private fun onViewVoucherClick(viewGroup: OrderItemBottomActionsLayout, view: View?) {
            ViewClickInjector.viewOnClick(null, view)
            val order = viewGroup.order ?: return
            viewGroup.actionListener?.onOrderItemStep8(order)
        } // 查看凭证
    }

    /**
     * Must be called for the buttons to show any order-specific state. A later call replaces the
     * order and behavior for every handler and measure pass.
     */
    fun setData(order: CustomerOrderItem) {
        this.order = order
        // 初始化行为
        behavior = ServiceBehaviorFactory.legacyBehaviorFor(order.type)
        applyActionVisibility()
        // Triggers onMeasure, which reapplies visibility and redistributes buttons for the new
        // order.
        requestLayout()
    }

    /**
     * Bound once at construction. Each lambda passes this layout, so handlers read whatever order
     * and listener are current when the click happens.
     */
    private fun bindClickListeners() {
        binding.viewReceipt.setOnSafeClickListener { onViewReceiptClick(this, it) }
        binding.cancelService.setOnSafeClickListener { onCancelServiceClick(this, it) }
        binding.placeOrderAgain.setOnSafeClickListener { onPlaceOrderAgainClick(this, it) }
        binding.viewLogistic.setOnSafeClickListener { onViewLogisticClick(this, it) }
        binding.trackInformation.setOnSafeClickListener { onTrackInfoClick(this, it) }
        binding.viewReport.setOnSafeClickListener { onViewReportClick(this, it) }
        binding.modifyAddress.setOnSafeClickListener { onModifyAddressClick(this, it) }
        binding.contactEngineer.setOnSafeClickListener { onContactEngineerClick(this, it) }
        binding.checkPay.setOnSafeClickListener { onCheckPayClick(this, it) }
        binding.serviceEvaluate.setOnSafeClickListener { onServiceEvaluateClick(this, it) }
        binding.placeOrderAgainBlue.setOnSafeClickListener { onPlaceOrderAgainBlueClick(this, it) }
        binding.confirmService.setOnSafeClickListener { onConfirmServiceClick(this, it) }
        binding.confirmAccept.setOnSafeClickListener { onConfirmAcceptClick(this, it) }
        binding.confirmCheck.setOnSafeClickListener { onConfirmCheckClick(this, it) }
        binding.confirmPay.setOnSafeClickListener { onConfirmPayClick(this, it) }
        binding.viewEvaluate.setOnSafeClickListener { onViewEvaluateClick(this, it) }
        binding.viewVoucher.setOnSafeClickListener { onViewVoucherClick(this, it) }
        binding.signContract.setOnSafeClickListener { onSignContractClick(this, it) }
    }
}
