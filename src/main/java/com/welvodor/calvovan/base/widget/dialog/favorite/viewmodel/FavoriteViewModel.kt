/*
 * Turns UI calls into requests on private channels and exposes one flow per operation, each
 * running the matching favorites repository call: dialog list, paged list, delete, add and update.
 * Each public method only launches a coroutine in viewModelScope that sends a request object, and
 * the work starts when a collector of the matching flow receives it. The dialog, delete, add and
 * update flows turn failures into a layout state and pass them to setFail, and only success values
 * reach the collector. The paged flow hands its results to pageListTransform from ListViewModel.
 */
package com.welvodor.calvovan.base.widget.dialog.favorite.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaFavoriteAddReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaFavoriteUpdateReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaFavoriteRepository
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * The channels are created without a capacity, so each send suspends until a collector of the
 * matching flow takes the value. With no collector, the launched coroutine stays suspended until
 * viewModelScope is cancelled.
 */
@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class FavoriteViewModel @Inject constructor(
    private val repository: JaFavoriteRepository
) : ListViewModel() {
    //总页面请求发射
    private val pageRequests = Channel<JaPageReq>()
    private val isLastRequests = Channel<Boolean>()
    private val deleteFavIds = Channel<String>()
    private val addRequests = Channel<JaFavoriteAddReq>()
    private val updateRequests = Channel<JaFavoriteUpdateReq>()

    //dialog数据获取
    val favoriteGroups = flow {
        // Because this is built with flow {}, every collector starts its own receive loop on the
        // same channel, and each sent isLast value goes to only one of those collectors.
        isLastRequests
            .receiveAsFlow()
            .transformLatest { isLast ->
                val userId = LoginHelper.getUserInfo()?.userId ?: ""
                // The dialog list is always fetched with the noPage size and number. Only isLast
                // varies, and each request fetches again.
                emitAll(
                    repository.getDialogFavoriteList(
                        userId,
                        JaPageReq.noPage.pageNum,
                        JaPageReq.noPage.pageSize,
                        isLast
                    )
                        .withLayoutState()
                        .withLoading()
                )
            }
            .collect {
                // A NoNetException selects the no-network layout and any other throwable selects
                // the error layout. setFail gets the throwable in both cases. Results that are
                // neither Failure nor Success are not emitted.
                if (it is ApiResult.Failure) {
                    if (it.throwable is NoNetException) {
                        setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                    } else {
                        setLayoutState(LayoutStateType.STATE_ERROR)
                    }
                    setFail(it.throwable)
                }
                if (it is ApiResult.Success) {
                    emit(it.value)
                }
            }
    }

    //page获取
    val favoritePages = pageRequests
        .receiveAsFlow()
        .distinctUntilChanged()
        .transformLatest { pageReq ->
            val userId = LoginHelper.getUserInfo()?.userId ?: ""
            // A new request cancels the call for the previous page still in flight. The
            // distinctUntilChanged above drops a request equal to the one just before it, so
            // asking for the same page twice in a row fetches it only once.
            emitAll(
                repository.getFavoriteList(userId, pageReq.pageNum, pageReq.pageSize)
                    .onStart {
                        // onStart runs before the repository flow is collected, so the loading
                        // flag and status are set before each fetch. A refresh turns loading on
                        // and posts 10, while any other page posts only 11.
                        if (pageReq.isRefresh) {
                            setLoading(true)
                            postStatus(10)
                        } else {
                            postStatus(11)
                        }
                    }.onCompletion {
                        // onCompletion also runs when transformLatest cancels this call, so
                        // loading is cleared even for a request that was replaced.
                        setLoading(false)
                    }
            )
        }.pageListTransform()


    //删除
    val deleteResults = flow {
        // Each favId is sent as its own request, one after another.
        deleteFavIds
            .receiveAsFlow()
            .transform { favId ->
                emitAll(
                    repository.deleteFavorite(favId)
                        .withLayoutState()
                        .withLoading()
                )
            }
            .collect {
                if (it is ApiResult.Failure) {
                    if (it.throwable is NoNetException) {
                        setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                    } else {
                        setLayoutState(LayoutStateType.STATE_ERROR)
                    }
                    setFail(it.throwable)
                }
                if (it is ApiResult.Success) {
                    emit(it.value)
                }
            }
    }

    //添加
    val addResults = flow {
        // Unlike delete, consecutive equal add requests are dropped by distinctUntilChanged. For
        // example, adding the same name twice in a row for the same user sends one request, as far
        // as JaFavoriteAddReq equality treats the two as equal. Requests that pass run one after
        // another.
        addRequests
            .receiveAsFlow()
            .distinctUntilChanged()
            .transform { addReq ->
                emitAll(
                    repository.addFavorite(addReq)
                        .withLayoutState()
                        .withLoading()
                )
            }
            .collect {
                if (it is ApiResult.Failure) {
                    if (it.throwable is NoNetException) {
                        setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                    } else {
                        setLayoutState(LayoutStateType.STATE_ERROR)
                    }
                    setFail(it.throwable)
                }
                if (it is ApiResult.Success) {
                    emit(it.value)
                }
            }
    }

    /**
     * If a new update arrives before the previous call finishes, transformLatest cancels the
     * previous call, so overlapping edits emit only the latest result.
     */
    val updateResults = flow {
        //修改收藏夹
        updateRequests
            .receiveAsFlow()
            .transformLatest { updateReq ->
                emitAll(
                    repository.updateFavorite(updateReq)
                        .withLayoutState()
                        .withLoading()
                )
            }
            .collect {
                if (it is ApiResult.Failure) {
                    if (it.throwable is NoNetException) {
                        setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                    } else {
                        setLayoutState(LayoutStateType.STATE_ERROR)
                    }
                    setFail(it.throwable)
                }
                if (it is ApiResult.Success) {
                    emit(it.value)
                }
            }
    }

    /**
     * 获取dialog收藏夹数据
     *
     */
    fun loadDialogFavoriteList(isLast: Boolean) = viewModelScope.launch {
        // The returned Job completes only after a collector of favoriteGroups has received the
        // value.
        isLastRequests.send(isLast)
    }

    /**
     * 获取收藏夹数据
     *
     */
    fun loadFavoriteList(pageNum: Int, pageSize: Int) = viewModelScope.launch {
        // Only the number and size are passed here, so the isRefresh value read later in
        // favoritePages comes from JaPageReq itself.
        pageRequests.send(JaPageReq(pageNum, pageSize))
    }


    /**
     * 删除收藏夹
     */
    fun deleteFavorite(favId: String) = viewModelScope.launch {
        deleteFavIds.send(favId)
    }


    /**
     * 新增收藏夹
     */
    fun addFavorite(name: String) = viewModelScope.launch {
        // With no logged-in user, the id falls back to an empty string and the request is still
        // sent. modifyFavorite below does the same.
        val userId = LoginHelper.getUserInfo()?.userId ?: ""
        addRequests.send(JaFavoriteAddReq(userId, name))
    }

    /**
     * 修改收藏夹
     */
    fun modifyFavorite(favId: String, name: String, isDefault: Boolean,) =
        viewModelScope.launch {
            val userId = LoginHelper.getUserInfo()?.userId ?: ""
            updateRequests.send(JaFavoriteUpdateReq(userId, favId, name, isDefault))
        }
}
