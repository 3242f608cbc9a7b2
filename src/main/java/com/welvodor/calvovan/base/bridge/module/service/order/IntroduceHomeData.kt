/*
 * Pairs an optional introduction detail with optional extra data; either may be null.
 */
package com.welvodor.calvovan.base.bridge.module.service.order

data class IntroduceHomeData(
    val detail: IntroduceDetail?,
    val extData: IntroduceExtData?,
)
