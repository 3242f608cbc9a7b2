/*
 * Holds one statistics event as nullable strings that default to empty, with optional nested
 * record parameters in a StatisticsRecordEntity.
 */
package com.welvodor.calvovan.base.bridge.common.net.request

data class StatisticsEntity(
    var pageName: String? = "",
    var location: String? = "",
    var eventId: String? = "",
    var eventName: String? = "",
    var eventType: String? = "",
    var duration: String? = "",
    var recordInformation: StatisticsRecordEntity? = null,
    var times: String? = ""
)
