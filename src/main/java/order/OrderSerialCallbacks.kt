/*
 * Registers nullable handlers that receive the ServerOrderSerial involved in a paid or refund
 * event.
 */
package order

import com.welvodor.calvovan.base.bridge.module.service.order.ServerOrderSerial

interface OrderSerialCallbacks {
    fun setOnPaidListener(listener: ((ServerOrderSerial) -> Unit)?)

    fun setOnRefundListener(listener: ((ServerOrderSerial) -> Unit)?)
}
