/*
 * Describes the JSON payload Gson reads for an order's receipt lookup: a numeric flag plus an
 * optional nested record of company billing details, receiver contact details and audit fields.
 * Each property is nullable, so a key missing from the payload leaves null instead of failing the
 * parse.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

import com.google.gson.annotations.SerializedName

/**
 * Nothing here links the flag to orderReceipt, so callers should null-check orderReceipt even when
 * the flag is set.
 */
data class JaOrderReceiptInfoRes(

    @SerializedName("isOrderReceiptExist")
    var isOrderReceiptExist: Int?,

    @SerializedName("orderReceipt")
    var orderReceipt: OrderReceipt?
) {

    /**
     * Times and user fields stay raw strings with no parsing; id is the only numeric field.
     */
    data class OrderReceipt(

        @SerializedName("companyBankAccount")
        var companyBankAccount: String?,

        @SerializedName("companyDepositBank")
        var companyDepositBank: String?,

        @SerializedName("companyMobile")
        var companyMobile: String?,

        @SerializedName("companyRegisterAddress")
        var companyRegisterAddress: String?,

        @SerializedName("companyTaxNumber")
        var companyTaxNumber: String?,

        @SerializedName("createTime")
        var createTime: String?,

        @SerializedName("createUser")
        var createUser: String?,

        @SerializedName("header")
        var header: String?,

        @SerializedName("id")
        var id: Long?,

        @SerializedName("orderNumber")
        var orderNumber: String?,

        @SerializedName("receiverAddress")
        var receiverAddress: String?,

        @SerializedName("receiverEmail")
        var receiverEmail: String?,

        @SerializedName("receiverMobile")
        var receiverMobile: String?,

        @SerializedName("receiverName")
        var receiverName: String?,

        @SerializedName("updateTime")
        var updateTime: String?,

        @SerializedName("updateUser")
        var updateUser: String?
    )
}
