/*
 * Multi-type adapter for order serials that registers a collapsed provider and an expanded
 * provider. It stores the paid and refund callbacks given through the OrderSerialCallbacks
 * setters, and the getters hand them back. Both stay null until their setter runs. The item type
 * depends only on position.
 */
package app.order.adapter

import order.OrderSerialCallbacks
import com.welvodor.calvovan.base.bridge.module.service.order.ServerOrderSerial
import service.order.supplement.FailureSerialCollapsedProvider
import service.order.supplement.FailureSerialExpandedProvider
import app.detail.adapter.OrderSerialMultiAdapter

class FailureSerialAdapter : OrderSerialMultiAdapter(), OrderSerialCallbacks {

    private var firstListener: ((ServerOrderSerial) -> Unit)? = null
    private var secondListener: ((ServerOrderSerial) -> Unit)? = null

    init {
        addItemProvider(FailureSerialCollapsedProvider())
        addItemProvider(FailureSerialExpandedProvider())
    }

    fun getFirstListener(): ((ServerOrderSerial) -> Unit)? {
        return firstListener
    }

    fun getSecondListener(): ((ServerOrderSerial) -> Unit)? {
        return secondListener
    }

    override fun setOnPaidListener(l: ((ServerOrderSerial) -> Unit)?) {
        firstListener = l
    }

    override fun setOnRefundListener(l: ((ServerOrderSerial) -> Unit)?) {
        secondListener = l
    }

    // The first item uses the first provider, all others the second
    override fun getItemType(data: List<ServerOrderSerial>, position: Int): Int {
        // The content of the serial plays no part here. A three-item list gets types 0, 1, 1.
        return if (position == 0) {
            0
        } else {
            1
        }
    }
}
