/*
 * Declares a Dagger assisted factory that builds ServiceSerialViewModel, with the ServiceBehavior
 * passed in by the caller rather than taken from the graph.
 */
package app.viewmodel

import com.welvodor.calvovan.service.base.behavior.ServiceBehavior
import com.welvodor.calvovan.service.order.client.viewmodel.serial.ServiceSerialViewModel
import dagger.assisted.AssistedFactory

/**
 * Assisted factory for [ServiceSerialViewModel].
 */
@AssistedFactory
interface ServiceSerialViewModelFactory {
    fun create(behavior: ServiceBehavior): ServiceSerialViewModel
}
