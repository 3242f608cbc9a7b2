/*
 * Mutable holder of an id and a string list; both nullable.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaStatementVoucherReq(
        var id: String?,
        var transferVoucherList: MutableList<String>?
)
