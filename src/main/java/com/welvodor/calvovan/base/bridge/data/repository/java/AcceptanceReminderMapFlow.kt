/*
 * Turns a flow of reminder responses into a flow of AcceptanceReminder values, converting each
 * element through AcceptanceReminderCollector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaAcceptanceReminderRes
import com.welvodor.calvovan.base.bridge.module.service.order.AcceptanceReminder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AcceptanceReminderMapFlow<T : JaAcceptanceReminderRes>(
    private val source: Flow<T>,
) : Flow<AcceptanceReminder> {
    override suspend fun collect(collector: FlowCollector<AcceptanceReminder>) {
        // Viewing the source as the base response type lets one collector type serve every subtype
        // of it.
        val cast = source as Flow<JaAcceptanceReminderRes>
        cast.collect(AcceptanceReminderCollector(collector))
    }
}
