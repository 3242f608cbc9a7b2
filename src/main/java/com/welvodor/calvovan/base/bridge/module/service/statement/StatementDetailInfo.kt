/*
 * Carries a statement's id, title, status code, total price and two document links.
 */
package com.welvodor.calvovan.base.bridge.module.service.statement

data class StatementDetailInfo(
    val id: String,
    val title: String,
    val status: Int,
    val billingPdfUrl: String,
    val totalPrice: String,
    val contractUrl: String
)
