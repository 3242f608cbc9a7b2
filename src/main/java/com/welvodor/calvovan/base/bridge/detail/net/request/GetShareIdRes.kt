/*
 * Response holding one nullable id field, null unless set.
 */
package com.welvodor.calvovan.base.bridge.detail.net.request

data class GetShareIdRes(
    var id: String? = null
)
