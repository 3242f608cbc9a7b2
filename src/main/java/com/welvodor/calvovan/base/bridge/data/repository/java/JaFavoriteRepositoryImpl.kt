/*
 * Repository that turns each favorite-folder operation into a call on the api proxy. Each call is
 * wrapped by FlowHelper.asFlow and then converted with asApiResultFlow, so callers always receive
 * an api-result flow and never the raw response. Most methods pass the response through unchanged.
 * Two methods reshape it with map. The four list methods hand the raw flow to a dedicated wrapper
 * flow, together with this repository.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.FlowHelper
import com.welvodor.calvovan.base.bridge.data.asApiResultFlow
import com.welvodor.calvovan.base.bridge.data.local.AppDatabase
import com.welvodor.calvovan.base.bridge.data.mapper.JaFavoriteContentRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaFavoriteRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaFavoriteApi
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaFavoriteAddReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaFavoriteContentAddReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaFavoriteContentCopyReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaFavoriteContentMoveReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaFavoriteUpdateReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaShareAddToFavoriteReq
import kotlinx.coroutines.flow.map

/**
 * The wrapper flows built by the list methods receive this instance as their last argument, so
 * these public properties are reachable from them.
 */
class JaFavoriteRepositoryImpl(
    val api: JaFavoriteApi.Proxy,
    val db: AppDatabase,
    val jaFavoriteRemote2ModuleMap: JaFavoriteRemote2ModuleMap,
    val jaFavoriteContentRemote2ModuleMap: JaFavoriteContentRemote2ModuleMap
) : JaFavoriteRepository {

    override suspend fun addToFavorite(req: JaFavoriteContentAddReq) = FlowHelper.asFlow {
        api.addToFavorite(req)
    }.asApiResultFlow()

    override suspend fun deleteFromFavorite(ids: List<String>) = FlowHelper.asFlow {
        api.deleteFromFavorite(ids)
    }.map {
        it.toMutableList().apply {
            removeAll(ids)
        }
    }.asApiResultFlow()

    override suspend fun getDialogFavoriteList(
        userId: String,
        pageNum: Int,
        pageSize: Int,
        selectLast: Boolean
    ) =
        DialogFavoriteListMapFlow(FlowHelper.asFlow {
            api.getFavoriteList(userId, pageNum, pageSize)
        }, selectLast, this).asApiResultFlow()

    override suspend fun getFavoriteList(
        userId: String,
        pageNum: Int,
        pageSize: Int
    ) = FavoriteListMapFlow(FlowHelper.asFlow {
        api.getFavoriteList(userId, pageNum, pageSize)
    }, pageNum, pageSize, this).asApiResultFlow()

    override suspend fun clearFavoriteContentList(id: String) = FlowHelper.asFlow {
        // Content-list operations here map onto the api's pack-list endpoints: clearPackList,
        // getPackList and movePackList.
        api.clearPackList(id)
    }.asApiResultFlow()

    override suspend fun getFavoriteContentList(
        userId: String,
        favId: String,
        type: Int?,
        searchValue: String,
        pageNum: Int,
        pageSize: Int,
    ) = FavoriteContentListMapFlow(FlowHelper.asFlow {
        api.getPackList(userId, favId, type, searchValue, pageNum, pageSize)
    }, pageNum, pageSize, this).asApiResultFlow()

    override suspend fun getFavoriteContentListFromShare(
        userId: String,
        favId: String,
        shareId: String,
        type: Int?,
        searchValue: String,
        pageNum: Int,
        pageSize: Int,
    ) = FavoriteContentShareMapFlow(FlowHelper.asFlow {
        api.getPackListFromShare(userId, favId, shareId, type, searchValue, pageNum, pageSize)
    }, pageNum, pageSize, this).asApiResultFlow()

    override suspend fun copyToFavorite(req: JaFavoriteContentCopyReq) = FlowHelper.asFlow {
        api.copyToFavorite(req)
    }.asApiResultFlow()

    override suspend fun moveFavoriteContentList(req: JaFavoriteContentMoveReq) =
        FlowHelper.asFlow {
            api.movePackList(req)
        }.asApiResultFlow()

    override suspend fun deleteFavorite(id: String) = FlowHelper.asFlow {
        api.deleteFavorite(id)
    }.asApiResultFlow()

    override suspend fun addFavorite(req: JaFavoriteAddReq) = FlowHelper.asFlow {
        api.addFavorite(req)
    }.asApiResultFlow()

    override suspend fun updateFavorite(req: JaFavoriteUpdateReq) = FlowHelper.asFlow {
        api.updateFavorite(req)
    }.map {
        req.id
    }.asApiResultFlow()

    override suspend fun shareAddToFavorite(req: JaShareAddToFavoriteReq) =
        FlowHelper.asFlow {
            api.shareAddToFavorite(req)
        }.asApiResultFlow()

    /**
     * Needs only shareId. The request has no paging or filter arguments, and the wrapper is given
     * no page values.
     */
    override suspend fun getSharedFavoriteContentList(shareId: String) = SharedFavoriteContentGroupFlow(FlowHelper.asFlow {
        api.getSharedPackList(shareId)
    }, this).asApiResultFlow()
}
