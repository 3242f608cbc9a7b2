/*
 * Maps a statement detail response to StatementDetailInfo, filling absent text with empty strings
 * and keeping the amount in its string form.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaStatementDetailInfoRes
import com.welvodor.calvovan.base.bridge.module.service.statement.StatementDetailInfo

class JaStatementDetailInfoRemote2ModuleMapper :
    Mapper<JaStatementDetailInfoRes, StatementDetailInfo> {
    override fun map(input: JaStatementDetailInfoRes): StatementDetailInfo {
        return StatementDetailInfo(
            id = input.id.orEmpty(),
            status = Mapper.toStatementStatus(input.status, input.transferStatus),
            title = input.title.orEmpty(),
            billingPdfUrl = input.billUrl.orEmpty(),
            totalPrice = input.actualAmountStr.orEmpty(),
            contractUrl = input.contractUrl.orEmpty()
        )
    }
}
