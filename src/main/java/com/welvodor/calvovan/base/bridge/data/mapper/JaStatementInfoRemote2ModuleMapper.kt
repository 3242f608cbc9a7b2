package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaStatementInfoRes
import com.welvodor.calvovan.base.bridge.module.service.statement.StatementInfo

class JaStatementInfoRemote2ModuleMapper : Mapper<JaStatementInfoRes, StatementInfo> {
    override fun map(input: JaStatementInfoRes): StatementInfo {
        // Missing strings become "". isOverDue is true only when expireStatus equals 1, so a null
        // expireStatus counts as not overdue.
        return StatementInfo(
            id = input.id ?: "",
            status = Mapper.toStatementStatus(input.status, input.transferStatus),
            isOverDue = input.expireStatus == 1,
            title = input.name ?: "",
            period = input.billDateStr ?: "",
            tips = input.prompt ?: "",
            price = input.actualAmountStr ?: "",
            headerId = input.year ?: "",
            headerTitle = input.year ?: ""
        )
    }

}
