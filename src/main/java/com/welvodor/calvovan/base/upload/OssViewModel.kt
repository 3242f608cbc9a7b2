/*
 * Turns upload requests for a single video, a single image or a batch of images into flows of
 * upload results, backed by OssHelper and the injected repository. Each request kind goes from its
 * public upload method into its own channel. From there a flow starts the OssHelper upload,
 * wrapped with the base class's loading hooks. Failed results update the layout state and the
 * failure state and are not emitted, while successful results emit only their value. Results
 * arrive only while something collects the matching results flow.
 */
package com.welvodor.calvovan.base.upload

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.OssImageRequest
import com.welvodor.calvovan.base.bridge.data.remote.request.OssVideoRequest
import com.welvodor.calvovan.base.bridge.data.repository.java.JaOssRepository
import com.welvodor.calvovan.base.bridge.module.oss.OssImageResult
import com.welvodor.calvovan.base.bridge.module.post.PostVideo
import com.welvodor.calvovan.base.widget.controller.viewmodel.LoadingViewModel
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.receiveAsFlow
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class OssViewModel @Inject constructor(
    private val repository: JaOssRepository
) : LoadingViewModel() {
    /**
     * Channel() with no capacity is a rendezvous channel, so a send waits until the results flow's
     * collector takes the request; receiveAsFlow hands each request to just one collector.
     */
    private val videoRequests = Channel<OssVideoRequest>()

    private val imageRequests = Channel<OssImageRequest>()
    private val imagesRequests = Channel<List<OssImageRequest>>()
    /**
     * flatMapLatest cancels an upload still in progress when a newer request arrives, so only the
     * latest request's outcome reaches collectors.
     */
    val videoResults: Flow<PostVideo> = videoRequests.receiveAsFlow().flatMapLatest {
        OssHelper.uploadVideo(repository, it)
            .onLoadingStart()
            .onLoadingCompletion()
    }.transform { result ->
        if (result is ApiResult.Failure) {
            // A NoNetException selects the no-network layout, and any other throwable selects the
            // error layout.
            with(result.throwable) {
                when (this) {
                    is NoNetException -> setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                    else -> setLayoutState(LayoutStateType.STATE_ERROR)
                }
                // setFail runs after the layout state is set, for every failure.
                setFail(this)
            }
        }
        if (result is ApiResult.Success) {
            emit(result.value)
        }
    }
    /**
     * This is the same pipeline as videoResults, applied to one image.
     */
    val imageResults: Flow<OssImageResult> = imageRequests.receiveAsFlow().flatMapLatest {
        OssHelper.uploadImage(repository, it)
            .onLoadingStart().onLoadingCompletion()
    }.transform { result ->
        if (result is ApiResult.Failure) {
            with(result.throwable) {
                when (this) {
                    is NoNetException -> setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                    else -> setLayoutState(LayoutStateType.STATE_ERROR)
                }
                setFail(this)
            }
        }
        if (result is ApiResult.Success) {
            emit(result.value)
        }
    }

    /**
     * A whole list counts as one request, so a new batch cancels the one in progress, and one
     * success emits the full result list.
     */
    val imagesResults: Flow<List<OssImageResult>> =
        imagesRequests.receiveAsFlow().flatMapLatest { uploadImages ->
            OssHelper.uploadImages(repository, uploadImages).onLoadingStart().onLoadingCompletion()
        }.transform { result ->
            if (result is ApiResult.Failure) {
                with(result.throwable) {
                    when (this) {
                        is NoNetException -> setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                        else -> setLayoutState(LayoutStateType.STATE_ERROR)
                    }
                    setFail(this)
                }
            }
            if (result is ApiResult.Success) {
                emit(result.value)
            }
        }

    /**
     * 上传图片
     */
    fun uploadImage(image: OssImageRequest) = viewModelScope.launch {
        // The send runs in viewModelScope so callers never suspend; it waits there until
        // imageResults is collected, or until the scope is cancelled.
        imageRequests.send(image)
    }

    /**
     * 上传视频
     */
    fun uploadVideo(video: OssVideoRequest) = viewModelScope.launch {
        videoRequests.send(video)
    }

    /**
     * 批量上传图片
     */
    fun uploadImages(images: List<OssImageRequest>) = viewModelScope.launch {
        imagesRequests.send(images)
    }
}
