package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaStatementInfoRes
import com.welvodor.calvovan.base.bridge.module.service.statement.StatementInfo

class JaStatementInfoRemote2ModuleMapper : Mapper<JaStatementInfoRes, StatementInfo> {
    override fun map(input: JaStatementInfoRes): StatementInfo {
        // Missing strings become "". isOverdue is true only when expireStatus equals 1, so a null
        // expireStatus counts as not overdue.
        return StatementInfo(
            id = input.id ?: "",
            status = Mapper.toStatementStatus(input.status, input.transferStatus),
            isOverdue = input.expireStatus == 1,
            title = input.name ?: "",
            deadline = input.billDateStr ?: "",
            prompt = input.prompt ?: "",
            price = input.actualAmountStr ?: "",
            originalPrice = input.year ?: "",
            discountPrice = input.year ?: ""
        )
    }

}
