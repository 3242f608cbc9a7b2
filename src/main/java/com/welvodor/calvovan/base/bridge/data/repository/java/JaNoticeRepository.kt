/*
 * Declares a suspend call that takes a notice-list request and returns a flow of results, each
 * wrapping one page of server notice info.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaServerNoticeListReq
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.notice.ServerNoticeInfo
import kotlinx.coroutines.flow.Flow

interface JaNoticeRepository {

    /**
     * 获取服务器通知列表
     */
    suspend fun getServerNoticeList(
        req: JaServerNoticeListReq
    ): Flow<ApiResult<PageInfo<ServerNoticeInfo>>>
}
