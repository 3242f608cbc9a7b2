/*
 * Turns UI calls into repository loads of a service introduction's detail, its categories and its
 * comments, each exposed as a flow for the screen to collect. Each get method emits a request into
 * its own shared flow. The matching flow property skips repeats, runs the repository call for the
 * newest request, reports loading, layout state and status codes through the base class, and
 * passes on only successful values. The flows are cold, so every collector runs its own repository
 * calls, and a request emitted while nothing collects is lost, so collection must start before the
 * get methods are called.
 */
package com.welvodor.calvovan.service.order.client.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaIntroduceDetailReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServeRepository
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

/**
 * Loads the service introduction detail, its categories and its comments.
 */
@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class IntroduceViewModel @Inject constructor(
    private val repository: JaServeRepository
) : ListViewModel() {

    /**
     * Has no replay and no buffer, so emit waits for the current collectors and reaches only those
     * already subscribed.
     */
    private val detailRequests = MutableSharedFlow<JaIntroduceDetailReq>()

    private val categoryRequests = MutableSharedFlow<JaIntroduceDetailReq>()

    private val commentRequests = MutableSharedFlow<String>()

    /**
     * Returns the launched Job; the request takes effect only through collectors of homeData.
     */
    fun getIntroduceDetail(
        id: String, lat: Double, lot: Double, areaId: String
    ) = viewModelScope.launch {
        detailRequests.emit(JaIntroduceDetailReq(id, lat, lot, areaId))
    }

    /**
     * Builds the same request type as the detail call but feeds categoryHomeData, so the two loads
     * run independently of each other.
     */
    fun getCategories(id: String, lat: Double, lot: Double, areaId: String) = viewModelScope.launch {
        categoryRequests.emit(JaIntroduceDetailReq(id, lat, lot, areaId))
    }

    /**
     * The bare id string is the whole request, so repeats are judged by that string alone.
     */
    fun getIntroduceCommentInfo(goodTypeId: String) = viewModelScope.launch {
        commentRequests.emit(goodTypeId)
    }

    /**
     * Each new request cancels the load still running for the previous one. A request equal to the
     * last one passed on is skipped, so calling again with the same id, coordinates and area does
     * not reload.
     */
    val homeData = detailRequests
        .asSharedFlow()
        .distinctUntilChanged()
        .flatMapLatest {
            repository.getIntroduceDetail(it)
                .withLayout()
                .withLoading()
                .onStart {
                    // Runs before the repository flow starts, so loading is shown even when the
                    // call fails at once.
                    setLoading(true)
                    postStatus(10)
                }
                .catch {
                    // An exception ends this inner flow without emitting, so transform never sees
                    // it and only the loading flag is cleared; the outer flow keeps waiting for
                    // the next request.
                    setLoading(false)
                }
        }.transform {
            // A Failure emits nothing downstream; the throwable's type picks the no-network or the
            // generic error layout.
            if (it is ApiResult.Failure) {
                val throwable = it.throwable
                if (throwable is NoNetException) {
                    setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                } else {
                    setLayoutState(LayoutStateType.STATE_ERROR)
                }
                postStatus(15)
                setFail(throwable)
            }
            if (it is ApiResult.Success) {
                setLayoutState(LayoutStateType.STATE_CONTENT)
                postStatus(13)
                postStatus(12)
                // Only success values reach collectors; any result that is neither case is dropped
                // silently.
                emit(it.value)
            }
        }
        .map {
            // Preselect the first top-level service category
            val categories = it.extData?.firstClassServiceList
            // Mutates the value in place: a list of three categories comes back with only index 0
            // flagged, and a null or empty list passes through unchanged.
            if (!categories.isNullOrEmpty()) {
                categories.first().isSelected = true
            }
            it
        }

    /**
     * Its repeat filter and cancellation are separate from homeData's, so a category request never
     * cancels a detail load.
     */
    val categoryHomeData = categoryRequests
        .asSharedFlow()
        .distinctUntilChanged()
        .flatMapLatest {
            repository.getIntroduceDetail(it)
                .withLayout()
                .withLoading()
                .onStart {
                    setLoading(true)
                    postStatus(10)
                }
                .catch {
                    setLoading(false)
                }
        }.transform {
            if (it is ApiResult.Failure) {
                val throwable = it.throwable
                if (throwable is NoNetException) {
                    setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                } else {
                    setLayoutState(LayoutStateType.STATE_ERROR)
                }
                postStatus(15)
                setFail(throwable)
            }
            if (it is ApiResult.Success) {
                setLayoutState(LayoutStateType.STATE_CONTENT)
                postStatus(13)
                postStatus(12)
                emit(it.value)
            }
        }
        .map {
            // Preselect the first top-level service category
            val categories = it.extData?.firstClassServiceList
            if (!categories.isNullOrEmpty()) {
                categories.first().isSelected = true
            }
            it
        }

    /**
     * Unlike the two detail flows, it passes successful values on without preselecting anything.
     */
    val comments =
        commentRequests.asSharedFlow().distinctUntilChanged().flatMapLatest {
            repository.getIntroduceCommentInfo(it)
                .withLayout()
                .withLoading()
                .onStart {
                    setLoading(true)
                    postStatus(10)
                }
                .catch {
                    setLoading(false)
                }
        }.transform {
            if (it is ApiResult.Failure) {
                val throwable = it.throwable
                if (throwable is NoNetException) {
                    setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                } else {
                    setLayoutState(LayoutStateType.STATE_ERROR)
                }
                postStatus(15)
                setFail(throwable)
            }
            if (it is ApiResult.Success) {
                setLayoutState(LayoutStateType.STATE_CONTENT)
                postStatus(13)
                postStatus(12)
                emit(it.value)
            }
        }
}
