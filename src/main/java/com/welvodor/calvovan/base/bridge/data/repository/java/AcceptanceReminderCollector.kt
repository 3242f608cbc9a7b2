/*
 * Maps each reminder response onto a domain AcceptanceReminder built from its content and content2
 * fields, then emits that reminder downstream.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaAcceptanceReminderRes
import com.welvodor.calvovan.base.bridge.module.service.order.AcceptanceReminder
import kotlinx.coroutines.flow.FlowCollector

class AcceptanceReminderCollector<T : JaAcceptanceReminderRes>(
    private val collector: FlowCollector<AcceptanceReminder>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val reminder = with(value) {
            // content goes in as the first constructor argument and content2 as the second.
            AcceptanceReminder(content, content2)
        }
        collector.emit(reminder)
    }
}
