/*
 * Declares the data-access contract for solution content: tab types, a paged search, one item's
 * detail, and favorite, like and subscribe toggles keyed by an id string. Callers suspend to
 * obtain each Flow and then collect it to read the ApiResult.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSolutionSearchListReq
import com.welvodor.calvovan.base.bridge.home.entity.SolutionTypeEntity
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.solution.SolutionDetail
import com.welvodor.calvovan.base.bridge.module.solution.SolutionInfo
import kotlinx.coroutines.flow.Flow

/**
 * Favorite and like calls carry an Int payload while subscribe calls carry Any?, so code handling
 * these toggles must treat the two groups' results differently.
 */
interface JaSolutionRepository {
    /**
     * 加载解决方案tab列表
     */
    suspend fun getSolutionTabs(): Flow<ApiResult<List<SolutionTypeEntity>>>

    /**
     * 解决方案列表
     */
    suspend fun searchSolutionList(req: JaSolutionSearchListReq): Flow<ApiResult<PageInfo<SolutionInfo>>>

    /**
     * 解决方案详情
     */
    suspend fun getSolutionDetail(id: String): Flow<ApiResult<SolutionDetail>>

    /**
     * 取消收藏
     */
    suspend fun removeFromFavorite(id: String): Flow<ApiResult<Int>>

    /**
     * 收藏
     */
    suspend fun addToFavorite(id: String): Flow<ApiResult<Int>>

    /**
     * 取消点赞
     */
    suspend fun unlike(id: String): Flow<ApiResult<Int>>

    /**
     * 点赞
     */
    suspend fun like(id: String): Flow<ApiResult<Int>>

    /**
     * 取消订阅
     */
    suspend fun unsubscribe(id: String): Flow<ApiResult<Any?>>

    /**
     * 订阅
     */
    suspend fun subscribe(id: String): Flow<ApiResult<Any?>>
}
