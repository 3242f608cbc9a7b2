/*
 * Shows the bottom bar of action buttons for a customer order and passes button taps to an
 * OrderActionListener. setData first hides every button. It then picks a rule set by order.type
 * and, within that set, shows the buttons that match customStatus or partStatus, sometimes also
 * checking payType. Click handlers are attached once during construction and read the listener
 * field only when a button is tapped. Any type or status that no rule matches leaves the whole bar
 * hidden.
 */
package com.welvodor.calvovan.service.order.client.ui.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.welvodor.calvovan.base.bridge.module.service.order.CustomerOrderDetail
import databinding.CustomerOrderBottomBinding
import order.OrderActionListener
import viewutil.ViewClickBinder

/**
 * 客户订单底部操作按钮布局
 */
class CustomerOrderBottomLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * The inflater comes from the Activity when the context is one, and from LayoutInflater.from
     * otherwise; this view is passed as the parent. This property must stay above the init block,
     * because Kotlin runs initializers and init blocks in declaration order and bindClickListeners
     * reads binding.
     */
    private val binding: CustomerOrderBottomBinding = if (context is Activity) {
        CustomerOrderBottomBinding.inflate(context.layoutInflater, this)
    } else {
        CustomerOrderBottomBinding.inflate(LayoutInflater.from(context), this)
    }

    private var order: CustomerOrderDetail? = null
    /**
     * This stays null until setOnOrderActionListener is called, and every click handler uses a
     * safe call, so taps do nothing until a listener is set.
     */
    private var orderActionListener: OrderActionListener? = null

    init {
        bindClickListeners()
    }

    /**
     * 设置订单数据
     */
    fun setData(order: CustomerOrderDetail) {
        // Hiding everything first is required because each branch below only switches buttons to
        // VISIBLE. Without it, buttons from a previously bound order would stay shown.
        this.order = order
        // 先隐藏所有按钮
        hideAllButtons()

        // 按订单类型选择按钮规则
        when (order.type) {
            // Types 1, 2 and 5 share the service rules keyed by customStatus. Type 3 uses the
            // emergency rules and type 4 the shared rules, both keyed by partStatus. Any other
            // type shows nothing.
            1, 2 -> {
                setServiceBtn(order)
            }
            3 -> {
                setEmergencyPartsBtn(order)
            }
            4 -> {
                setSharePartsBtn(order)
            }
            5 -> {
                setServiceBtn(order)
            }
        }

    }

    /**
     * 隐藏所有按钮
     */
    fun hideAllButtons() {
        // The container is hidden along with the buttons, and each matching branch turns it back
        // on, so an unmatched status hides the whole bar.
        binding.buttonContainer.visibility = View.GONE
        binding.cancelService.visibility = View.GONE
        binding.placeOrderAgain.visibility = View.GONE
        binding.trackInformation.visibility = View.GONE
        binding.viewReport.visibility = View.GONE
        binding.modifyAddress.visibility = View.GONE
        binding.contactEngineer.visibility = View.GONE
        binding.checkPay.visibility = View.GONE
        binding.serviceEvaluate.visibility = View.GONE
        binding.placeOrderAgainBlue.visibility = View.GONE
        binding.confirmService.visibility = View.GONE
        binding.confirmAccept.visibility = View.GONE
        binding.confirmCheck.visibility = View.GONE
        binding.confirmPay.visibility = View.GONE
        binding.viewEvaluate.visibility = View.GONE
        binding.viewVoucher.visibility = View.GONE
    }

    /**
     * 根据服务状态显示按钮
     */
    private fun setServiceBtn(order: CustomerOrderDetail) {
        // Example: customStatus 24 with payType 1 shows confirmCheck, payType 4 shows viewVoucher,
        // and any other payType, including 0, shows checkPay. Statuses not listed here show
        // nothing.
        when (order.customStatus) {
            1 -> {
                binding.buttonContainer.visibility = View.VISIBLE
                binding.cancelService.visibility = View.VISIBLE
                binding.modifyAddress.visibility = View.VISIBLE
            }

            4 -> {
                binding.buttonContainer.visibility = View.VISIBLE
                binding.cancelService.visibility = View.VISIBLE
            }

            // Statuses 12, 16 and 20 all offer only contactEngineer.
            12, 16, 20 -> {
                binding.buttonContainer.visibility = View.VISIBLE
                binding.contactEngineer.visibility = View.VISIBLE
            }

            24 -> {
                binding.buttonContainer.visibility = View.VISIBLE
                if(order.payType == 1){
                    binding.confirmCheck.visibility = View.VISIBLE
                }else if(order.payType == 4){
                    binding.viewVoucher.visibility = View.VISIBLE
                }else{
                    binding.checkPay.visibility = View.VISIBLE
                }
            }

            // Statuses 28 and 32 differ only in serviceEvaluate versus viewEvaluate.
            28 -> {
                binding.buttonContainer.visibility = View.VISIBLE
                binding.placeOrderAgain.visibility = View.VISIBLE
                binding.viewReport.visibility = View.VISIBLE
                binding.serviceEvaluate.visibility = View.VISIBLE
            }

            32 -> {
                binding.buttonContainer.visibility = View.VISIBLE
                binding.placeOrderAgain.visibility = View.VISIBLE
                binding.viewReport.visibility = View.VISIBLE
                binding.viewEvaluate.visibility = View.VISIBLE
            }
            // Status 36 shows only the blue reorder button, not the plain one.
            36 -> {
                binding.buttonContainer.visibility = View.VISIBLE
                binding.placeOrderAgainBlue.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 根据紧急备件的备件状态显示按钮
     */
    private fun setEmergencyPartsBtn(order: CustomerOrderDetail) {
        // Example: type 3 with partStatus 8 and payType 1 shows cancelService and confirmService.
        // With payType 2 it shows cancelService and confirmPay instead.
        when (order.partStatus) {
            1 -> {
                binding.buttonContainer.visibility = View.VISIBLE
                binding.cancelService.visibility = View.VISIBLE
                binding.modifyAddress.visibility = View.VISIBLE
            }

            4 -> {
                binding.buttonContainer.visibility = View.VISIBLE
                binding.cancelService.visibility = View.VISIBLE
            }

            8 -> {
                binding.buttonContainer.visibility = View.VISIBLE
                binding.cancelService.visibility = View.VISIBLE
                if (order.payType == 1) {
                    binding.confirmService.visibility = View.VISIBLE
                } else {
                    binding.confirmPay.visibility = View.VISIBLE
                }
            }

            // Statuses 12 and 24 both show trackInformation and confirmAccept.
            12, 24 -> {
                binding.buttonContainer.visibility = View.VISIBLE
                binding.trackInformation.visibility = View.VISIBLE
                binding.confirmAccept.visibility = View.VISIBLE
            }

            28 -> {
                binding.buttonContainer.visibility = View.VISIBLE
                binding.placeOrderAgain.visibility = View.VISIBLE
                binding.serviceEvaluate.visibility = View.VISIBLE
            }

            32 -> {
                binding.buttonContainer.visibility = View.VISIBLE
                binding.placeOrderAgain.visibility = View.VISIBLE
                binding.viewEvaluate.visibility = View.VISIBLE
            }

            // Unlike the shared rules, status 36 here uses the plain placeOrderAgain button rather
            // than the blue one.
            36 -> {
                binding.buttonContainer.visibility = View.VISIBLE
                binding.placeOrderAgain.visibility = View.VISIBLE
            }
        }
    }


    /**
     * 根据共享备件的备件状态显示按钮
     */
    private fun setSharePartsBtn(order: CustomerOrderDetail) {
        // These match the emergency rules for statuses 1, 4, 12 and 24. The differences are that
        // status 8 shows confirmService without checking payType, status 28 matches no branch, and
        // statuses 32 and 36 both show only placeOrderAgainBlue.
        when (order.partStatus) {
            1 -> {
                binding.buttonContainer.visibility = View.VISIBLE
                binding.cancelService.visibility = View.VISIBLE
                binding.modifyAddress.visibility = View.VISIBLE
            }

            4 -> {
                binding.buttonContainer.visibility = View.VISIBLE
                binding.cancelService.visibility = View.VISIBLE
            }

            8 -> {
                binding.buttonContainer.visibility = View.VISIBLE
                binding.cancelService.visibility = View.VISIBLE
                binding.confirmService.visibility = View.VISIBLE
            }

            12, 24 -> {
                binding.buttonContainer.visibility = View.VISIBLE
                binding.trackInformation.visibility = View.VISIBLE
                binding.confirmAccept.visibility = View.VISIBLE
            }

            32 -> {
                binding.buttonContainer.visibility = View.VISIBLE
                binding.placeOrderAgainBlue.visibility = View.VISIBLE
            }

            36 -> {
                binding.buttonContainer.visibility = View.VISIBLE
                binding.placeOrderAgainBlue.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 点击事件绑定
     */
    fun bindClickListeners() {
        // 取消服务
        ViewClickBinder.setOnClick(binding.cancelService) {
            // Each handler reads orderActionListener when the button is tapped, not when it is
            // bound, so a listener set after construction still receives events.
            orderActionListener?.onCancelService()
        }
        // 重新下单
        ViewClickBinder.setOnClick(binding.placeOrderAgain) {
            orderActionListener?.onPlaceOrderAgain()
        }
        // 追踪信息
        ViewClickBinder.setOnClick(binding.trackInformation) {
            orderActionListener?.onTrackInformation()
        }
        // 查看报告
        ViewClickBinder.setOnClick(binding.viewReport) {
            orderActionListener?.onViewReport()
        }
        // 修改地址
        ViewClickBinder.setOnClick(binding.modifyAddress) {
            orderActionListener?.onModifyAddress()
        }
        // 联系工程师
        ViewClickBinder.setOnClick(binding.contactEngineer) {
            orderActionListener?.onContactEngineer()
        }
        ViewClickBinder.setOnClick(binding.checkPay) {
            orderActionListener?.onCheckPay()
        }
        // 服务评价
        ViewClickBinder.setOnClick(binding.serviceEvaluate) {
            orderActionListener?.onServiceEvaluate()
        }
        // 再次下单（蓝色字）
        ViewClickBinder.setOnClick(binding.placeOrderAgainBlue) {
            // Both reorder buttons report the same onPlaceOrderAgain callback, so the listener
            // cannot tell which one was tapped.
            orderActionListener?.onPlaceOrderAgain()
        }
        ViewClickBinder.setOnClick(binding.confirmService) {
            orderActionListener?.onConfirmService()
        }
        // 确认收货
        ViewClickBinder.setOnClick(binding.confirmAccept) {
            orderActionListener?.onConfirmAccept()
        }
        ViewClickBinder.setOnClick(binding.confirmCheck) {
            orderActionListener?.onConfirmCheck()
        }
        // 确认支付
        ViewClickBinder.setOnClick(binding.confirmPay) {
            orderActionListener?.onConfirmPay()
        }
        // 查看评价
        ViewClickBinder.setOnClick(binding.viewEvaluate) {
            orderActionListener?.onViewEvaluate()
        }
        // 查看抵用券
        ViewClickBinder.setOnClick(binding.viewVoucher) {
            orderActionListener?.onViewVoucher()
        }
    }

    /**
     * 设置监听器
     */
    fun setOnOrderActionListener(listener: OrderActionListener) {
        // This replaces any earlier listener, and the handlers bound in init use the new one from
        // the next tap.
        this.orderActionListener = listener
    }
}
