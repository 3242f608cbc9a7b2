package com.welvodor.calvovan.base.widget.controller.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

open class LoadingViewModel : ViewModel() {
    /**
     * There is no replay or buffer, so a value emitted while nothing collects is dropped, and a
     * collector that subscribes later sees only later values.
     */
    private val mutableIsLoading = MutableSharedFlow<Boolean>()
    /**
     * distinctUntilChanged applies per collector, so setting the same value twice in a row reaches
     * each collector once.
     */
    val isLoading: Flow<Boolean> = mutableIsLoading.asSharedFlow().distinctUntilChanged()

    private val mutableFailure = MutableSharedFlow<Throwable?>()
    /** A null failure reaches no collector. */
    val failure: Flow<Throwable> = mutableFailure.asSharedFlow().filterNotNull().distinctUntilChanged()

    private val mutableLayoutState = MutableSharedFlow<Int>()
    val layoutState: Flow<Int> = mutableLayoutState.asSharedFlow().distinctUntilChanged()

    /** Without an action, an error only ends the loading state. */
     fun <T> Flow<T>.loadingCatch(action: (suspend FlowCollector<T>.(cause: Throwable) -> Unit)? = null): Flow<T> {
        return this.catch {
            if (action == null) {
                setLoading(false)
            } else {
                // A given action replaces the reset, so it must end the loading state itself if
                // needed.
                action(it)
            }
        }
    }

    /** Without an action, completion only ends the loading state. */
     fun <T> Flow<T>.onLoadingCompletion(action: (suspend FlowCollector<T>.(cause: Throwable?) -> Unit)? = null): Flow<T> {
        return this.onCompletion {
            if (action == null) {
                setLoading(false)
            } else {
                action(it)
            }
        }
    }


    /** Without an action, starting the flow only starts the loading state. */
     fun <T> Flow<T>.onLoadingStart(action: (suspend FlowCollector<T>.() -> Unit)? = null): Flow<T> {
        return this.onStart {
            if (action == null) {
                setLoading(true)
            } else {
                action()
            }
        }
    }
    /** The loading state on while the flow runs, off when it ends. */
    fun <T> Flow<T>.withLoading(): Flow<T> = onLoadingStart().onLoadingCompletion()

    /** The layout shows loading until the first value arrives, then its content. */
    @JvmName("layoutStateOf")
    fun <T> Flow<T>.withLayoutState(): Flow<T> = onStart { setLayoutState(LayoutStateType.STATE_LOADING) }.onEach { setLayoutState(LayoutStateType.STATE_CONTENT) }

    // The same wrappers in the call form and under the other names the view models' pieces use.

    @JvmName("loadingOf")
    fun <T> withLoading(flow: Flow<T>): Flow<T> = flow.withLoading()

    open fun <T> withLayoutState(flow: Flow<T>): Flow<T> = flow.withLayoutState()

    @JvmName("failureOf")
    fun <T> withFailure(flow: Flow<ApiResult<T>>): Flow<ApiResult<T>> = flow.withFailure()

    /**
     * [withLoading], and each result ends the loading state too: on a screen's stream of requests
     * (a channel's flow, which never completes) the loading state ends with the answer.
     */
    fun <T> Flow<T>.withLoadingState(): Flow<T> = onLoadingStart().onEach { setLoading(false) }.onLoadingCompletion()

    @JvmName("loadingStateOf")
    fun <T> withLoadingState(flow: Flow<T>): Flow<T> = flow.withLoadingState()

    fun <T> Flow<T>.withLayout(): Flow<T> = withLayoutState()

    fun <T> withState(flow: Flow<T>): Flow<T> = flow.withLayoutState()

    fun <T> withResult(flow: Flow<ApiResult<T>>): Flow<ApiResult<T>> = flow.withFailure()

    /** The page's layout state (0 content, 1 loading, 2 empty, 3 error, 4 no network). */
    suspend fun setLoadingState(stateType: Int) = setLayoutState(stateType)

    /** A failed result is reported as the failure; the result still goes on. */
    fun <T> Flow<ApiResult<T>>.withFailure(): Flow<ApiResult<T>> = onEach {
        if (it is ApiResult.Failure) setFail(it.throwable)
    }

    /** A thrown error ends the loading state and is reported as the failure; nothing is emitted for it. */
    fun <T> Flow<T>.withErrorHandling(): Flow<T> = loadingCatch {
        setLoading(false)
        setFail(it)
    }

    /** A thrown error comes on as a failed result. */
    @JvmName("handledResult")
    fun <T> Flow<ApiResult<T>>.handleResult(): Flow<ApiResult<T>> = catch { emit(ApiResult.Failure(it)) }

    /** The loading state on while the flow runs, off when it ends. */
    fun <T> Flow<T>.launchFlow(): Flow<T> = withLoading()

    suspend fun setFail(throwable: Throwable?) = viewModelScope.launch {
        mutableFailure.emit(throwable)
    }

    suspend fun setLayoutState(stateType:Int) = viewModelScope.launch {
        mutableLayoutState.emit(stateType)
    }

    /**
     * The value is emitted in its own coroutine, so the caller never waits for slow collectors. It
     * is cancelled with the ViewModel, and its timing relative to the caller's later steps is not
     * fixed.
     */
    suspend fun setLoading(isLoading: Boolean) = viewModelScope.launch {
        mutableIsLoading.emit(isLoading)
    }
}
