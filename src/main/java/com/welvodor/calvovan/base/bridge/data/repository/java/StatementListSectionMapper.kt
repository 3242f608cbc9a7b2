/*
 * Turns a raw statement list into a reversed mutable list of common sections, used as the list
 * operation when a statement page is converted.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaStatementInfoRes
import com.welvodor.calvovan.base.bridge.module.section.CommonSection
import com.welvodor.calvovan.base.bridge.module.section.toCommonSectionList
import com.welvodor.calvovan.base.bridge.module.service.statement.StatementInfo

internal class StatementListSectionMapper(private val repository: JaStatementRepositoryImpl) :
    (List<JaStatementInfoRes>?) -> MutableList<CommonSection<StatementInfo>> {
    override fun invoke(list: List<JaStatementInfoRes>?): MutableList<CommonSection<StatementInfo>> {
        // A null list yields an empty mutable list; otherwise items go through the repository's
        // mapper before toCommonSectionList.
        val result = list
            ?.map { source -> repository.jaStatementInfoRemote2ModuleMapper.map(source) }
            ?.toCommonSectionList()
            ?.toMutableList()
            ?: mutableListOf()
        // The reversal is in place, e.g. sections A, B, C become C, B, A.
        result.reverse()
        return result
    }
}
