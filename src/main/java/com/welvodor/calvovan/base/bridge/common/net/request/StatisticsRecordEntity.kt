/*
 * Carries two optional string-keyed maps of common and business parameters.
 */
package com.welvodor.calvovan.base.bridge.common.net.request

data class StatisticsRecordEntity(
    var commonParams: Map<String, String?>? = null,
    var businessParams: Map<String, String?>? = null
)
