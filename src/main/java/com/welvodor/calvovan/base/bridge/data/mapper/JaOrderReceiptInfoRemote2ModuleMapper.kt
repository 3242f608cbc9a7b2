/*
 * Converts a nullable receipt-info response into an OrderReceiptInfo, copying its fourteen receipt
 * fields and the existence flag as they are, so nulls stay null instead of becoming defaults.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaOrderReceiptInfoRes
import com.welvodor.calvovan.base.bridge.module.service.order.OrderReceiptInfo

class JaOrderReceiptInfoRemote2ModuleMapper : Mapper<JaOrderReceiptInfoRes?, OrderReceiptInfo> {
    override fun map(input: JaOrderReceiptInfoRes?): OrderReceiptInfo {
        // Arguments are positional and must match the OrderReceipt constructor order; a null input
        // or a null orderReceipt gives a receipt with every field null.
        val receipt = OrderReceiptInfo.OrderReceipt(
            input?.orderReceipt?.companyBankAccount, input?.orderReceipt?.companyDepositBank,
            input?.orderReceipt?.companyMobile, input?.orderReceipt?.companyRegisterAddress,
            input?.orderReceipt?.companyTaxNumber, input?.orderReceipt?.createTime,
            input?.orderReceipt?.createUser, input?.orderReceipt?.header,
            input?.orderReceipt?.id, input?.orderReceipt?.orderNumber,
            input?.orderReceipt?.receiverAddress, input?.orderReceipt?.receiverEmail,
            input?.orderReceipt?.receiverMobile, input?.orderReceipt?.receiverName
        )
        // A receipt object is always built, even when the flag is false or null.
        return OrderReceiptInfo(input?.isOrderReceiptExist, receipt)
    }
}
