/*
 * Declares the suspending contract for favorite collections and the content inside them: creating,
 * updating, deleting and clearing collections, copying, moving, adding and removing content, and
 * paged or share-based listing. Each method returns a Flow of ApiResult, so a caller gets the
 * outcome only by collecting that flow. Paged queries take a page number and size, and most of
 * them return a PageInfo page.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaFavoriteAddReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaFavoriteContentAddReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaFavoriteContentCopyReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaFavoriteContentMoveReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaFavoriteUpdateReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaShareAddToFavoriteReq
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.favorite.Favorite
import com.welvodor.calvovan.base.bridge.module.favorite.FavoriteContent
import com.welvodor.calvovan.base.bridge.module.favorite.FavoriteContentGroup
import com.welvodor.calvovan.base.bridge.module.favorite.FavoriteGroup
import kotlinx.coroutines.flow.Flow

interface JaFavoriteRepository {

    suspend fun addFavorite(req: JaFavoriteAddReq): Flow<ApiResult<String>>

    suspend fun updateFavorite(req: JaFavoriteUpdateReq): Flow<ApiResult<String>>

    suspend fun deleteFavorite(id: String): Flow<ApiResult<String>>

    suspend fun clearFavoriteContentList(id: String): Flow<ApiResult<String>>

    suspend fun copyToFavorite(req: JaFavoriteContentCopyReq): Flow<ApiResult<String>>

    suspend fun moveFavoriteContentList(req: JaFavoriteContentMoveReq): Flow<ApiResult<String>>

    suspend fun getFavoriteList(
        userId: String,
        pageNum: Int,
        pageSize: Int
    ): Flow<ApiResult<PageInfo<Favorite>>>

    /**
     * Takes the same paging arguments as getFavoriteList plus selectLast, but yields a
     * FavoriteGroup rather than a PageInfo page.
     */
    suspend fun getDialogFavoriteList(
        userId: String,
        pageNum: Int,
        pageSize: Int,
        selectLast: Boolean
    ): Flow<ApiResult<FavoriteGroup>>

    /**
     * Scoped to one collection by favId, with a nullable type filter while searchValue must be a
     * non-null String.
     */
    suspend fun getFavoriteContentList(
        userId: String,
        favId: String,
        type: Int?,
        searchValue: String,
        pageNum: Int,
        pageSize: Int
    ): Flow<ApiResult<PageInfo<FavoriteContent>>>

    /**
     * Takes the same arguments as getFavoriteContentList plus shareId and yields the same page
     * type.
     */
    suspend fun getFavoriteContentListFromShare(
        userId: String,
        favId: String,
        shareId: String,
        type: Int?,
        searchValue: String,
        pageNum: Int,
        pageSize: Int
    ): Flow<ApiResult<PageInfo<FavoriteContent>>>

    /**
     * Unlike the single-id deletes above, it takes a list of ids and yields a list of strings.
     */
    suspend fun deleteFromFavorite(ids: List<String>): Flow<ApiResult<List<String>>>

    suspend fun addToFavorite(req: JaFavoriteContentAddReq): Flow<ApiResult<Map<String, Long>>>

    suspend fun shareAddToFavorite(req: JaShareAddToFavoriteReq): Flow<ApiResult<Any>>

    /**
     * Keyed only by shareId, with no paging.
     */
    suspend fun getSharedFavoriteContentList(shareId: String): Flow<ApiResult<FavoriteContentGroup>>
}
