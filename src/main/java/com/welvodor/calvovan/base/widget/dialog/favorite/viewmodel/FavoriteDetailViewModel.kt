/*
 * Turns calls from a favorites dialog into repository requests and exposes each kind of result as
 * a flow for the UI to collect. Each public method builds a request and pushes it into a private
 * channel or shared flow. Where the request has a user id, it is stamped from LoginHelper. The
 * matching public flow maps each request to a repository call through flatMapLatest. List requests
 * go through rendezvous channels and pageListTransform. Edit requests go through shared flows with
 * no replay and are filtered so that collectors get only the data of successful results.
 */
package com.welvodor.calvovan.base.widget.dialog.favorite.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaFavoriteContentAddReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaFavoriteContentCopyReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaFavoriteContentListReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaFavoriteContentMoveReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaShareAddToFavoriteReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaFavoriteRepository
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.favorite.FavoriteContent
import com.welvodor.calvovan.base.bridge.module.favorite.FavoriteContentGroup
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

/**
 * The ExperimentalCoroutinesApi opt-in covers the flatMapLatest calls used by every flow below.
 */
@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class FavoriteDetailViewModel @Inject constructor(
    internal val repository: JaFavoriteRepository
) : ListViewModel() {

    //获取收藏内容列表
    private val contentListRequest = Channel<JaFavoriteContentListReq>()
    /**
     * This is kept apart from contentListRequest so that the share list and the owner's list each
     * have their own flow and their own latest request.
     */
    private val contentListFromShareRequest = Channel<JaFavoriteContentListReq>()
    /**
     * The request channels are rendezvous channels: a request sent before this flow is collected (the
     * page asks for its first page as it resumes) waits for the collector. Every page request is made,
     * the first page again too (a refresh after contents are deleted or moved).
     */
    val contentPages: Flow<PageInfo<FavoriteContent>> = contentListRequest
        .receiveAsFlow()
        .flatMapLatest { repository.getFavoriteContentList(it.userId, it.favId, it.type, it.searchValue, it.pageNum, it.pageSize) }
        .pageListTransform()
    /**
     * flatMapLatest cancels an earlier request's repository flow when a newer one arrives. For
     * example, if page 2 is sent before page 1's result comes back, only page 2 reaches
     * pageListTransform.
     */
    val contentPagesFromShare: Flow<PageInfo<FavoriteContent>> = contentListFromShareRequest
        .receiveAsFlow()
        .flatMapLatest {
            // The shareId on these requests is the one given to getFavoriteContentListFromShare;
            // the other fields pass through unchanged.
            repository.getFavoriteContentListFromShare(it.userId, it.favId, it.shareId.orEmpty(), it.type, it.searchValue, it.pageNum, it.pageSize)
        }
        .pageListTransform()

    //取分享收藏内容列表
    private val sharedIdRequest = Channel<String>()
    /**
     * A new shared id cancels the load still running for the previous one, so only the latest
     * share's group is emitted.
     */
    val contentGroup: Flow<FavoriteContentGroup> = sharedIdRequest
        .receiveAsFlow()
        .flatMapLatest { repository.getSharedFavoriteContentList(it).withLayoutState().withLoading().withFailure().onListLoadingCompletion() }
        .success()

    //添加收藏内容
    private val addRequest = MutableSharedFlow<JaFavoriteContentAddReq>()
    /**
     * The shared flows here have no replay and no extra buffer. emit therefore suspends until each
     * current collector has taken the request, and a request emitted while nothing collects is
     * lost.
     */
    val addResultCounts: Flow<Map<String, Long>> = addRequest
        .asSharedFlow()
        .flatMapLatest { repository.addToFavorite(it).withLayoutState().withLoading().withFailure() }
        .success()

    //删除收藏内容
    private val deleteRequest = MutableSharedFlow<List<String>>()
    /**
     * Each delete request is sent, the same id list again too (a retry after a failure).
     */
    val deleteResult: Flow<List<String>> = deleteRequest
        .asSharedFlow()
        .flatMapLatest { repository.deleteFromFavorite(it).withLayoutState().withLoading().withFailure() }
        .success()

    //清空收藏夹
    private val clearRequest = MutableSharedFlow<String>()
    /**
     * If a second clear arrives while the first is still in flight, the first one's result flow is
     * cancelled and only the second can emit.
     */
    val clearResult: Flow<String> = clearRequest
        .asSharedFlow()
        .flatMapLatest { repository.clearFavoriteContentList(it).withLayoutState().withLoading().withFailure() }
        .success()

    //拷贝收藏夹
    private val copyRequest = MutableSharedFlow<JaFavoriteContentCopyReq>()
    /**
     * Copy and move take the same kind of request but call different repository methods. Each
     * result is the String data of a successful response.
     */
    val copyResult: Flow<String> = copyRequest
        .asSharedFlow()
        .flatMapLatest { repository.copyToFavorite(it).withLayoutState().withLoading().withFailure() }
        .success()

    //移动收藏夹
    private val moveRequest = MutableSharedFlow<JaFavoriteContentMoveReq>()
    val moveResult: Flow<String> = moveRequest
        .asSharedFlow()
        .flatMapLatest { repository.moveFavoriteContentList(it).withLayoutState().withLoading().withFailure() }
        .success()

    //分享添加到收藏夹
    private val shareAddRequest = MutableSharedFlow<JaShareAddToFavoriteReq>()
    /**
     * The result is typed as Any, so a collector only learns that the share was added.
     */
    val shareAddResult: Flow<Any> = shareAddRequest
        .asSharedFlow()
        .flatMapLatest { repository.shareAddToFavorite(it).withLayoutState().withLoading().withFailure() }
        .success()


    /**
     * 获取收藏内容库
     */
    fun getFavoriteContentList(
        favId: String,
        listType: Int,
        pageNum: Int,
        pageSize: Int
    ) = viewModelScope.launch {
        // A listType of 0 becomes a null type, and any other value is passed as is: 0 gives null,
        // 3 gives 3. No search text is sent.
        val req = JaFavoriteContentListReq(
            favId = favId,
            type = if (listType == 0) null else listType,
            userId = LoginHelper.getUserId(),
            searchValue = "",
            pageNum = pageNum,
            pageSize = pageSize
        )
        // This send suspends inside the launched coroutine until contentPages is collected and
        // takes the request, so a call made before collection is delivered later rather than lost.
        contentListRequest.send(req)
    }

    /**
     * 获取分享收藏内容库
     */
    fun getFavoriteContentListFromShare(
        favId: String,
        shareId: String,
        listType: Int,
        pageNum: Int,
        pageSize: Int
    ) = viewModelScope.launch {
        val req = JaFavoriteContentListReq(
            favId = favId,
            shareId = shareId,
            type = if (listType == 0) null else listType,
            userId = LoginHelper.getUserId(),
            searchValue = "",
            pageNum = pageNum,
            pageSize = pageSize
        )
        // This is the same rendezvous send as above, but it waits for a collector of
        // contentPagesFromShare.
        contentListFromShareRequest.send(req)
    }

    /**
     * Each call loads the share, the same id again too (a refresh).
     */
    fun getSharedFavoriteContentList(sharedId: String) = viewModelScope.launch {
        // The send waits for contentGroup's collector, as the list requests do.
        sharedIdRequest.send(sharedId)
    }

    /**
     * 添加收藏内容
     */
    fun addContentToFavorite(favId: String, list: List<JaFavoriteContentAddReq.FavoriteContentReq>) =
        viewModelScope.launch {
            val req = JaFavoriteContentAddReq(
                favId = favId,
                userId = LoginHelper.getUserId(),
                list = list
            )
            // The user id is read when this coroutine runs, not when the result arrives.
            addRequest.emit(req)
        }

    /**
     * 删除收藏内容
     */
    fun deleteContentFromFavorite(packIds: List<String>) = viewModelScope.launch {
        // The ids go to the repository as given, and an empty list is emitted like any other.
        deleteRequest.emit(packIds)
    }

    /**
     * 清空收藏夹
     */
    fun clearFavoriteContent(favoriteId: String) = viewModelScope.launch {
        // Each clear is sent, the same favorite again too (items may have been added since).
        clearRequest.emit(favoriteId)
    }

    /**
     * 拷贝收藏夹
     */
    fun copyFavoriteContent(
        fromFavoriteId: String,
        toFavoriteId: String,
        movePackIds: List<String>
    ) = viewModelScope.launch {
        // detailIds carries the ids passed in as movePackIds, in the copy request as in the move
        // request.
        val req = JaFavoriteContentCopyReq(
            from = fromFavoriteId,
            to = toFavoriteId,
            userId = LoginHelper.getUserId(),
            detailIds = movePackIds
        )
        // If nothing collects copyResult at this moment, the request is dropped.
        copyRequest.emit(req)
    }

    /**
     * 移动收藏夹
     */
    fun moveFavoriteContent(
        fromFavoriteId: String,
        toFavoriteId: String,
        movePackIds: List<String>
    ) = viewModelScope.launch {
        val req = JaFavoriteContentMoveReq(
            from = fromFavoriteId,
            to = toFavoriteId,
            userId = LoginHelper.getUserId(),
            detailIds = movePackIds
        )
        // If nothing collects moveResult at this moment, the request is dropped.
        moveRequest.emit(req)
    }

    /**
     * 分享添加到收藏夹
     */
    fun shareAddToFavorite(
        fromFavoriteId: String,
        toFavoriteId: String,
        shareId: String
    ) = viewModelScope.launch {
        val req = JaShareAddToFavoriteReq(
            from = fromFavoriteId,
            to = toFavoriteId,
            userId = LoginHelper.getUserId(),
            shareId = shareId
        )
        // If nothing collects shareAddResult at this moment, the request is dropped.
        shareAddRequest.emit(req)
    }


    /** The data of each successful result; a failure was reported by withFailure. */
    private fun <T> Flow<ApiResult<T>>.success(): Flow<T> = transform {
        // Any non-Success result produces no emission, so the stream stays open and waits for the
        // next request.
        if (it is ApiResult.Success) emit(it.data)
    }
}
