/*
 * Holds an order's invoice data: a nullable Int flag for whether a receipt exists, one required
 * receipt record, and an optional PdfImage list that is null when omitted.
 */
package com.welvodor.calvovan.base.bridge.module.service.order

import com.welvodor.calvovan.base.bridge.module.PdfImage

//订单发票信息
data class OrderReceiptInfo(
    val isOrderReceiptExist: Int?,
    val orderReceipt: OrderReceipt,
    val receiptList: List<PdfImage>? = null
) {
    /**
     * Pairs the billed company's bank, tax and address details with the receiver's contact data;
     * every field is nullable, so callers must handle missing values.
     */
    data class OrderReceipt(
        val companyBankAccount: String?,
        val companyDepositBank: String?,
        val companyMobile: String?,
        val companyRegisterAddress: String?,
        val companyTaxNumber: String?,
        val createTime: String?,
        val createUser: String?,
        val header: String?,
        val id: Long?,
        val orderNumber: String?,
        val receiverAddress: String?,
        val receiverEmail: String?,
        val receiverMobile: String?,
        val receiverName: String?
    )
}
