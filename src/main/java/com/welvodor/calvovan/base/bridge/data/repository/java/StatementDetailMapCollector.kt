/*
 * Converts each raw statement page response into a module PageInfo of StatementDetail items and
 * forwards it downstream. JaPageInfoMapper builds the page from the request and the response,
 * mapping every item with the repository's detail mapper. The page's info field is then replaced
 * by the mapped response info.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.mapper.JaPageInfoMapper
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaStatementDetailReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaStatementPageRes
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.statement.StatementDetail
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps a statement page response to a [PageInfo] that also carries the statement's detail info.
 */
internal class StatementDetailMapCollector<T>(
    private val downstream: FlowCollector<PageInfo<StatementDetail>>,
    private val req: JaStatementDetailReq,
    private val repository: JaStatementRepositoryImpl
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The unchecked cast requires every emitted value to be a non-null JaStatementPageRes,
        // even though the collector is declared for any T.
        val res = value as JaStatementPageRes
        val pageInfo = JaPageInfoMapper.convertPageInfo(req, res) {
            // The same repository instance supplies both mappers, so they are read on every
            // emission rather than captured once.
            repository.jaStatementDetailRemote2ModuleMapper.map(it)
        }.copy(
            info = repository.jaStatementDetailInfoRemote2ModuleMapper.map(res.info)
        )
        downstream.emit(pageInfo)
    }
}
