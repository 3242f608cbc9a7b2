/*
 * Holds one statement's detail fields, all nullable with null defaults, so a response that leaves
 * out any field still builds an instance; actualAmountNum is a String here.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaStatementDetailInfoRes(
    val id: String? = null,
    val status: Int? = null,
    val transferStatus: Int? = null,
    val title: String? = null,
    val actualAmountNum: String? = null,
    val actualAmountStr: String? = null,
    val billUrl: String? = null,
    val number: String? = null,
    val statusName: String? = null,
    val contractUrl: String? = null,
)
