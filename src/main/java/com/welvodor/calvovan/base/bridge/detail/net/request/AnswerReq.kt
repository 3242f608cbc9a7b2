/*
 * Mutable data holder wrapping a single nullable id string, default null.
 */
package com.welvodor.calvovan.base.bridge.detail.net.request

data class AnswerReq(
    var id: String? = null,
)
