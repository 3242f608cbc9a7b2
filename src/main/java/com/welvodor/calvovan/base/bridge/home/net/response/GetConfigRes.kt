/*
 * Groups configuration data whose banner, hot and recommend lists share GetConfigOtherRes entries.
 */
package com.welvodor.calvovan.base.bridge.home.net.response

/**
 * Properties are read-only and default to null, so an absent list is null, not empty.
 */
data class GetConfigRes(
    val productTotal: String? = null,
    val hotTitle: String? = null,
    val banner: List<GetConfigOtherRes>? = null,
    val hot: List<GetConfigOtherRes>? = null,
    val recommend: List<GetConfigOtherRes>? = null,
    val navName: String? = null,
    val yunAd: List<GetYunAdRes>? = null,
)
