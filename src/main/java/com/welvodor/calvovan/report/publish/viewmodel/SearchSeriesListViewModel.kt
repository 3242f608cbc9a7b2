/*
 * Implements fetchPageList for PageSearchViewModel. It turns the generic keyword search request
 * into a series-list request for the report-publish repository, which Hilt injects.
 */
package com.welvodor.calvovan.report.publish.viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchListReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSearchServerSerialListReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaReportPublishRepository
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import com.welvodor.calvovan.base.widget.search.PageSearchViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow

/**
 * Package：com.welvodor.calvovan.report.publish.viewmodel
 * Description：获取型号服务商相关的系列列表
 **/
@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class SearchSeriesListViewModel @Inject constructor(private val repository: JaReportPublishRepository) :
    PageSearchViewModel<ServerSerial>() {

    override suspend fun fetchPageList(req: JaSearchListReq): Flow<ApiResult<PageInfo<ServerSerial>>> {
        // Copies the keywords, page number and page size into a JaSearchServerSerialListReq and
        // passes null as its first argument. It returns the repository flow cast to the page type,
        // and that cast's generic arguments are not checked at runtime.
        return repository.getSearchServerSerialList(
            JaSearchServerSerialListReq(
                null,
                req.keyWords,
                req.pageNum,
                req.pageSize
            )
        ) as Flow<ApiResult<PageInfo<ServerSerial>>>
    }
}
