/*
 * Lets a collector of mapped statement pages receive raw page responses, converting each raw page
 * to page info and passing it straight downstream.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.mapper.JaPageInfoMapper
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaStatementInfoRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.section.CommonSection
import com.welvodor.calvovan.base.bridge.module.service.statement.StatementInfo
import kotlinx.coroutines.flow.FlowCollector

internal class JaStatementListMapCollector(
    private val downstream: FlowCollector<PageInfo<CommonSection<StatementInfo>>>,
    private val req: JaPageReq,
    private val repository: JaStatementRepositoryImpl
) : FlowCollector<JaPageRes<JaStatementInfoRes>> {
    /**
     * Each raw page is converted by JaPageInfoMapper with the original request and a new
     * StatementListSectionMapper, so list items go through the repository's mapper; one call here
     * makes one downstream emission.
     */
    override suspend fun emit(value: JaPageRes<JaStatementInfoRes>) {
        downstream.emit(
            JaPageInfoMapper
                .convertPageInfoWithListOperation(
                    req,
                    value,
                    StatementListSectionMapper(repository)
                )
        )
    }
}
