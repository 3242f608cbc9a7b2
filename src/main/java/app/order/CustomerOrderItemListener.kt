/*
 * Declares a callback contract of eighteen numbered step methods, each receiving the
 * CustomerOrderItem it concerns. None of them has a default body, so every implementer must
 * override all eighteen. The interface itself fixes no calling order or count, which is left to
 * the code that invokes the listener.
 */
package app.order

import com.welvodor.calvovan.base.bridge.module.service.order.CustomerOrderItem

interface CustomerOrderItemListener {
    fun onOrderItemStep1(item: CustomerOrderItem)
    fun onOrderItemStep2(item: CustomerOrderItem)
    fun onOrderItemStep3(item: CustomerOrderItem)
    fun onOrderItemStep4(item: CustomerOrderItem)
    fun onOrderItemStep5(item: CustomerOrderItem)
    fun onOrderItemStep6(item: CustomerOrderItem)
    fun onOrderItemStep7(item: CustomerOrderItem)
    fun onOrderItemStep8(item: CustomerOrderItem)
    fun onOrderItemStep9(item: CustomerOrderItem)
    fun onOrderItemStep10(item: CustomerOrderItem)
    fun onOrderItemStep11(item: CustomerOrderItem)
    fun onOrderItemStep12(item: CustomerOrderItem)
    fun onOrderItemStep13(item: CustomerOrderItem)
    fun onOrderItemStep14(item: CustomerOrderItem)
    fun onOrderItemStep15(item: CustomerOrderItem)
    fun onOrderItemStep16(item: CustomerOrderItem)
    fun onOrderItemStep17(item: CustomerOrderItem)
    fun onOrderItemStep18(item: CustomerOrderItem)
}
