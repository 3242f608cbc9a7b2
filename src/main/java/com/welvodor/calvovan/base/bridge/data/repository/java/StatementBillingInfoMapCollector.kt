/*
 * Converts each JaStatementBillingInfoRes into a StatementBillingInfo and emits it downstream, one
 * output for each input.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaStatementBillingInfoRes
import com.welvodor.calvovan.base.bridge.module.service.statement.StatementBillingInfo
import kotlinx.coroutines.flow.FlowCollector

/** 账单计费信息转换收集器 */
class StatementBillingInfoMapCollector(
    private val downstream: FlowCollector<StatementBillingInfo>
) : FlowCollector<JaStatementBillingInfoRes> {

    /**
     * Null strings become empty and only the first example image is kept. signType 1 gives true
     * for the first flag, and contractStatus 1 or 2 gives true for the second, so 3 or null gives
     * false.
     */
    override suspend fun emit(value: JaStatementBillingInfoRes) {
        downstream.emit(
            StatementBillingInfo(
                value.billFileName ?: "",
                value.billUrl ?: "",
                value.exampleImgList?.firstOrNull() ?: "",
                value.signType == 1,
                value.contractStatus == 1 || value.contractStatus == 2
            )
        )
    }
}
