/*
 * Fetches a user's favorite warehouses and the type-5 content inside one warehouse, and exposes
 * them as three flows that the UI collects: the warehouse list, debounced search results and paged
 * content. Each flow is driven by a trigger. loadWarehouseList and getPackPostPageList send into
 * unbuffered channels, and searchPackPost replaces the value of a state flow. The `keywords` field
 * carries the last search text into later page requests. Because `Channel()` is a rendezvous
 * channel, a send suspends until the matching flow is being collected, so collection has to start
 * before the triggers fire.
 */
package com.welvodor.calvovan.post.base.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaFavoriteContentListReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaFavoriteRepository
import com.welvodor.calvovan.base.bridge.data.repository.java.JaPostPublishRepository
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.favorite.Favorite
import com.welvodor.calvovan.base.bridge.module.favorite.FavoriteContent
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType

/**
 * 报价单列表 ViewModel
 */
@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class QuotePostListViewModel @Inject constructor(
    private val publishRepository: JaPostPublishRepository,
    private val favoriteRepository: JaFavoriteRepository
) : ListViewModel() {

    /**
     * Acts only as a fetch trigger, since the string that is sent is never read by the pipeline
     * below.
     */
    private val warehouseFlow: Channel<String> = Channel()
    private val pageRequestFlow = Channel<JaFavoriteContentListReq>()
    /**
     * Holds the latest search request, and null means that no search has been started yet.
     */
    private val searchState = MutableStateFlow<JaFavoriteContentListReq?>(null)

    /**
     * Written only by searchPackPost, so that later page requests keep filtering by the current
     * search text.
     */
    private var keywords: String = ""

    /**
     * Each call launches a coroutine whose send waits until contentPages is collected, and
     * flatMapLatest then cancels any load still in flight.
     */
    fun getPackPostPageList(warehouseId: String, pageNum: Int, pageSize: Int) = viewModelScope.launch {
        pageRequestFlow.send(
            JaFavoriteContentListReq(
                favId = warehouseId,
                type = 5,
                userId = LoginHelper.getUserId(),
                searchValue = keywords,
                pageNum = pageNum,
                pageSize = pageSize
            )
        )
    }

    /**
     * 获取仓库
     */
    fun loadWarehouseList() = viewModelScope.launch {
        warehouseFlow.send("")
    }

    /**
     * 项目仓库列表
     */
    val favoritePages: Flow<PageInfo<Favorite>> = warehouseFlow
        .receiveAsFlow()
        .filterNotNull()
        .flatMapLatest {
            // Requests every warehouse in one unpaged call, and the user id falls back to an empty
            // string when no user info is available.
            favoriteRepository.getFavoriteList(
                LoginHelper.getUserInfo()?.userId ?: "",
                JaPageReq.noPage.pageNum,
                JaPageReq.noPage.pageSize
            ).withLoading().withLayout()
        }
        .transform { result ->
            if (result is ApiResult.Failure) {
                // A NoNetException selects the no-network layout, and any other failure selects
                // the generic error layout.
                when (result.throwable) {
                    is NoNetException -> setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                    else -> setLayoutState(LayoutStateType.STATE_ERROR)
                }
                setFail(result.throwable)
            }
            // Only successful results reach collectors, so failures and any other result kinds
            // emit nothing.
            if (result is ApiResult.Success) {
                emit(result.value)
            }
        }

    /**
     * 搜索列表
     */
    val searchPages: Flow<PageInfo<FavoriteContent>> = searchState
        .filterNotNull()
        .debounce(300)
        .distinctUntilChanged()
        .flatMapLatest { req ->
            favoriteRepository.getFavoriteContentList(
                favId = req.favId,
                type = req.type,
                pageNum = req.pageNum,
                pageSize = req.pageSize,
                userId = req.userId,
                searchValue = req.searchValue
            ).onStart {
                // This runs before the request starts, so the status is posted before any result
                // arrives.
                if (!req.isRefresh) {
                    postStatus(11)
                } else {
                    setLoading(true)
                    postStatus(10)
                }
            }.onCompletion {
                // onCompletion also runs when flatMapLatest cancels this request for a newer one,
                // so loading is always cleared.
                setLoading(false)
            }
        }
        .transform { result ->
            doPageFail(result)
            // Emission is left to doPageSuccess, so this flow emits only what that helper passes
            // to the block.
            doPageSuccess(result) {
                emit(it)
            }
        }

    /**
     * 搜索
     */
    fun searchPackPost(warehouseId: String, newKeywords: String, pageSize: Int = 15) = viewModelScope.launch {
        // Stored before the request is built, so that load-more calls made afterwards reuse this
        // text.
        keywords = newKeywords
        // Each search restarts at page 1; for example, typing "a" and then "ab" within 300 ms
        // sends only the "ab" request after the debounce.
        searchState.value = JaFavoriteContentListReq(
            favId = warehouseId,
            type = 5,
            userId = LoginHelper.getUserId(),
            searchValue = keywords,
            pageNum = 1,
            pageSize = pageSize
        )
    }

    /**
     * 页面数据
     */
    val contentPages: Flow<PageInfo<FavoriteContent>> = pageRequestFlow
        .receiveAsFlow()
        .filterNotNull()
        .flatMapLatest { req ->
            favoriteRepository.getFavoriteContentList(
                favId = req.favId,
                type = req.type,
                pageNum = req.pageNum,
                pageSize = req.pageSize,
                userId = req.userId,
                searchValue = req.searchValue
            ).onStart {
                if (!req.isRefresh) {
                    postStatus(11)
                } else {
                    setLoading(true)
                    postStatus(10)
                }
            }.onCompletion {
                // Clears loading even when a newer page request cancels this one.
                setLoading(false)
            }
        }
        .transform { result ->
            doPageFail(result)
            doPageSuccess(result) {
                emit(it)
            }
        }

}
