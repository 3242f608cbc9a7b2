/*
 * Serves as the shared base view model for order screens: subclasses supply the pre-order flows
 * and the edit operations, and each edit hands back a Job. Off-shelf errors pass through
 * orderOffShelvedBlock into two private channels, which screens read as productOffShelfFlow and
 * allOffShelfFlow.
 */
package com.welvodor.calvovan.service.order.client.viewmodel.order

import com.welvodor.calvovan.base.bridge.data.remote.response.JaExpectTimeRes
import com.welvodor.calvovan.base.bridge.module.service.order.ServerOrderSerial
import com.welvodor.calvovan.base.bridge.module.service.order.ServerPreOrder
import com.welvodor.calvovan.base.net.ApiErrorCodeManager
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.receiveAsFlow

abstract class AbsOrderViewModel : ListViewModel() {

    /**
     * These are rendezvous channels, so a send suspends until a collector takes the event, and
     * receiveAsFlow hands each event to only one collector.
     */
    private val productOffShelfEvents = Channel<String?>()
    private val allOffShelfEvents = Channel<String?>()
    /**
     * A null error message is still sent but is dropped here, so collectors never see an event for
     * it.
     */
    val productOffShelfFlow: Flow<String> = productOffShelfEvents.receiveAsFlow().filterNotNull()
    val allOffShelfFlow: Flow<String> = allOffShelfEvents.receiveAsFlow().filterNotNull()

    abstract val preOrderListFlow: Flow<ServerPreOrder>

    abstract val preOrderFlow: Flow<ServerPreOrder>

    abstract val currentPreOrderFlow: Flow<ServerPreOrder>

    abstract val pendingPreOrderFlow: Flow<ServerPreOrder>

    abstract val confirmedPreOrderFlow: Flow<ServerPreOrder>

    abstract val failedPreOrderFlow: Flow<ServerPreOrder>

    abstract fun loadPreOrder(preOrderId: String): Job

    abstract fun changeDeliveryMode(preOrderId: String, deliveryModeId: String): Job

    abstract fun selectSerials(
        preOrderId: String,
        serialList: List<ServerOrderSerial>
    ): Job

    abstract fun changeAddress(preOrderId: String, addressId: String): Job

    abstract fun changeExpectTime(preOrderId: String, expectTime: JaExpectTimeRes?): Job

    abstract fun applyCoupons(
        preOrderId: String,
        couponsId: String,
        account: String?
    ): Job

    /** Routes off-shelf errors to their event channels; any other error goes to the default failure handling. */
    val orderOffShelvedBlock: suspend (Throwable?) -> Unit = { error ->
        when {
            // The checks run in order, so an error matching both off-shelf checks goes only to the
            // product channel.
            ApiErrorCodeManager.isServerProductOffShelves(error) -> productOffShelfEvents.send(error?.message)

            ApiErrorCodeManager.isAllServerProductOffShelves(error) -> allOffShelfEvents.send(error?.message)

            else -> setFail(error)
        }
    }
}
