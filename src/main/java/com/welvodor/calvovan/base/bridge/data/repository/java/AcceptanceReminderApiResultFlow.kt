/*
 * Adapts a flow of reminders into a flow of ApiResult.Success values; each collection runs the
 * source and wraps every reminder through AcceptanceReminderApiResultCollector.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.service.order.AcceptanceReminder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AcceptanceReminderApiResultFlow<T : AcceptanceReminder>(
    private val source: Flow<T>,
) : Flow<ApiResult.Success<AcceptanceReminder>> {
    override suspend fun collect(collector: FlowCollector<ApiResult.Success<AcceptanceReminder>>) {
        // Viewing the source as its supertype lets one collector type serve any reminder subtype.
        val cast = source as Flow<AcceptanceReminder>
        cast.collect(AcceptanceReminderApiResultCollector(collector))
    }
}
