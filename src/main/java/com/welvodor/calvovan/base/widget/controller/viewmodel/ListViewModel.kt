package com.welvodor.calvovan.base.widget.controller.viewmodel

import androidx.annotation.MainThread
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.IPageReq
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform

/**
 * [ListViewModel] refreshes or loads paged data and publishes detailed list status values
 * through [status], which the page UI shows.
 */
open class ListViewModel : LoadingViewModel() {

    companion object {


        fun isLastPage(pageInfo: PageInfo<*>): Boolean {
            return !pageInfo.hasNextPage
        }
    }

    /**
     * UI direct subscription assumes that the data flow of the end state
     */
    private val mutableStatus = MutableSharedFlow<Int>()
    /**
     * Without replay or buffer, emit waits for every current subscriber, and a status posted while
     * nothing collects is lost.
     */
    val status: Flow<Int> = mutableStatus.asSharedFlow()

    @MainThread
    suspend fun <T> ApiResult<PageInfo<T>>.doPageFail() {
        // Returns early for a Success, so it can be called unconditionally alongside
        // doPageSuccess.
        if (this !is ApiResult.Failure) return
        val e = throwable
        if (e is NoNetException) {
            setLayoutState(LayoutStateType.STATE_NO_NETWORK)
        } else {
            setLayoutState(LayoutStateType.STATE_ERROR)
        }
        postStatus(15)
        setFail(e)
    }

    @MainThread
    suspend fun <T> ApiResult<PageInfo<T>>.doPageSuccess(
        successCallback: suspend (PageInfo<T>) -> Unit
    ) {
        if (this !is ApiResult.Success) return
        val value = value
        setLayoutState(LayoutStateType.STATE_CONTENT)
        // The status is posted only after the callback, so subscribers see it once the page data
        // has been handed on.
        successCallback(value)
        if (isLastPage(value)) {
            // Only an empty first page that is also the last gets 16; an empty later page that is
            // last still gets 12.
            if (value.isFirstPage && value.list.isEmpty()) {
                postStatus(16)
            } else {
                postStatus(12)
            }
        } else {
            if (value.isFirstPage) {
                postStatus(13)
            } else {
                postStatus(14)
            }
        }
    }

    /**
     * [doPageFail] and [doPageSuccess] in the call form; some repositories declare the page nullable.
     * The answer ends the list's loading (a refresh's loading mask, which the callers set as the
     * request starts).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("pageFailOf")
    @MainThread
    suspend fun <T> doPageFail(result: ApiResult<PageInfo<T>?>) {
        if (result is ApiResult.Failure) setLoading(false)
        (result as ApiResult<PageInfo<T>>).doPageFail()
    }

    @Suppress("UNCHECKED_CAST")
    @JvmName("pageSuccessOf")
    @MainThread
    suspend fun <T> doPageSuccess(result: ApiResult<PageInfo<T>?>, onSuccess: suspend (PageInfo<T>) -> Unit) {
        if (result is ApiResult.Success) setLoading(false)
        (result as ApiResult<PageInfo<T>>).doPageSuccess(onSuccess)
    }

    /**
     * Like [doPageSuccess], but also switches to the empty layout when the first page has no items.
     */
    @MainThread
    suspend fun <T> ApiResult<PageInfo<T>>.doPageSuccessWithEmpty(
        successCallback: suspend (PageInfo<T>) -> Unit
    ) {
        if (this !is ApiResult.Success) return
        val value = value
        setLayoutState(LayoutStateType.STATE_CONTENT)
        successCallback(value)
        if (isLastPage(value)) {
            if (value.isFirstPage && value.list.isEmpty()) {
                postStatus(16)
                // This runs after the layout was set to 0 above, so the empty layout replaces it.
                setLayoutState(LayoutStateType.STATE_EMPTY)
            } else {
                postStatus(12)
            }
        } else {
            if (value.isFirstPage) {
                postStatus(13)
            } else {
                postStatus(14)
            }
        }
    }

    /**
     * Turns page results into page data, updating the layout state and list status on the way.
     */
    open fun <T> Flow<ApiResult<PageInfo<T>>>.pageListTransform(): Flow<PageInfo<T>> {
        return transform { result ->
            result.doPageFail()
            // Each result passes through both calls, but only the matching one acts, and only
            // successes are emitted.
            result.doPageSuccess { emit(it) }
        }
    }

    /**
     * Runs [request] for each trigger with the list's loading state, which ends with the request
     * (the newest trigger cancels an unfinished request); a failure sets the layout state and the
     * failure, a success goes on.
     */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    open fun <T, R> Flow<T>.listTransform(request: suspend (T) -> Flow<ApiResult<R>>): Flow<R> =
        flatMapLatest {
            request(it)
                .onStart {
                    setLoading(true)
                    postStatus(10)
                }
                .catch { setLoading(false) }
                .onCompletion { setLoading(false) }
        }.transform { result ->
            if (result is ApiResult.Failure) {
                if (result.throwable is NoNetException) setLayoutState(LayoutStateType.STATE_NO_NETWORK) else setLayoutState(LayoutStateType.STATE_ERROR)
                postStatus(15)
                setFail(result.throwable)
            }
            if (result is ApiResult.Success) {
                setLayoutState(LayoutStateType.STATE_CONTENT)
                postStatus(13)
                postStatus(12)
                emit(result.value)
            }
        }

    /**
     * Runs [request] for each page request: a refresh shows loading and posts 10, a next page posts
     * 11; the loading ends with the request (answered, failed or replaced by a newer one); the
     * results go through [pageListTransform].
     */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    open fun <Q : IPageReq, T> Flow<Q>.pageListTransform(request: suspend (Q) -> Flow<ApiResult<PageInfo<T>>>): Flow<PageInfo<T>> =
        flatMapLatest { req ->
            request(req)
                .onStart {
                    if (req.isRefresh) {
                        setLoading(true)
                        postStatus(10)
                    } else {
                        postStatus(11)
                    }
                }
                .catch { setLoading(false) }
                .onCompletion { setLoading(false) }
        }.pageListTransform()

    fun <T> Flow<T>.onListLoadingCompletion(): Flow<T> {
        // Runs on normal completion, failure or cancellation, so loading is cleared in each case.
        return onCompletion {
            setLoading(false)
            postStatus(13)
        }
    }

    fun <T> Flow<T>.onListLoadingStart(): Flow<T> {
        return onStart {
            setLoading(true)
            postStatus(10)
        }
    }

    /**
     * The number of items a page of the list asks for; a reload of the list sets it.
     */
    private var pageSize = 10

    fun setPageSize(size: Int) {
        pageSize = size
    }

    /**
     * Emits a list status code to [status].
     */
    @MainThread
    suspend fun postStatus(status: Int) {
        mutableStatus.emit(status)
    }
}
