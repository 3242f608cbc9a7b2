/*
 * Holds one statement's summary from a remote response: id, status codes, actual amount as two
 * strings, date strings, a bill link and a prompt.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

/**
 * Every property defaults to null, so an instance builds with no arguments and callers must
 * null-check each value.
 */
data class JaStatementInfoRes(
    val id: String? = null,
    val status: Int? = null,
    val transferStatus: Int? = null,
    val expireStatus: Int? = null,
    val actualAmountNum: String? = null,
    val actualAmountStr: String? = null,
    val billDateStr: String? = null,
    val billUrl: String? = null,
    val endDate: String? = null,
    val name: String? = null,
    val number: String? = null,
    val prompt: String? = null,
    val startDate: String? = null,
    val statusName: String? = null,
    val year: String? = null
)
