/*
 * Turns a media upload into LiveData for the UI. The upload flow from OssSelectorHelper is
 * collected inside a liveData builder. A failure switches the layout state and records the error.
 * A success is emitted as the list of upload results.
 */
package com.welvodor.calvovan.base.selector.upload

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.repository.java.JaOssRepository
import com.welvodor.calvovan.base.widget.controller.viewmodel.LoadingViewModel

import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collectLatest

import app.di.oss.OssMediaRequest
import app.di.oss.OssMediaResult

@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class OssSelectorViewModel @Inject constructor(
    private val repository: JaOssRepository
) : LoadingViewModel() {

    fun uploadMedias(medias: List<OssMediaRequest>): LiveData<List<OssMediaResult>> =
        liveData {
            // collectLatest cancels handling of an earlier result as soon as a newer one arrives.
            OssSelectorHelper.uploadMedias(repository, medias).loadingCatch().onLoadingCompletion()
                .collectLatest { result ->
                if (result is ApiResult.Failure) {
                    // A Failure emits nothing to the LiveData, so observers only ever receive
                    // value lists that came from a Success.
                    val ex = result.throwable
                    // layout state 4 when there is no network, 3 for any other error
                    if (ex is NoNetException) {
                        setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                    } else {
                        setLayoutState(LayoutStateType.STATE_ERROR)
                    }
                    setFail(ex)
                }
                if (result is ApiResult.Success) {
                    // Each Success becomes a new LiveData value, so several successes reach
                    // observers in order.
                    emit(result.value)
                }
            }
        }
}
