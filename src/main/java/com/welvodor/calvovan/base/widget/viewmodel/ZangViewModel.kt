/*
 * Sends zan and cancel-zan requests for documents, posts and videos, and hands each outcome to the
 * UI as LiveData. Every method calls the same-named JaCommunityRepository method and runs its flow
 * through the loadingCatch and onLoadingCompletion hooks inherited from LoadingViewModel. It then
 * maps each ApiResult to a nullable Long. Each call builds a new LiveData, so the request runs per
 * call and only the returned instance receives its result.
 */
package com.welvodor.calvovan.base.widget.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.repository.java.JaCommunityRepository
import com.welvodor.calvovan.base.widget.controller.viewmodel.LoadingViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collectLatest

@ExperimentalCoroutinesApi
@FlowPreview
@HiltViewModel
class ZangViewModel @Inject constructor(private val repository: JaCommunityRepository) :
    LoadingViewModel() {

    /**
     * The liveData block starts only when the returned LiveData gets an active observer, and is
     * cancelled if it stays inactive past the builder's timeout.
     */
    fun cancelZanDoc(userId: String, resourceId: String): LiveData<Long?> = liveData {
        repository.cancelZanDoc(userId, resourceId)
            .loadingCatch()
            .onLoadingCompletion()
            .collectLatest {
                // collectLatest cancels this block if a newer result arrives before the previous
                // emit finishes, so observers end with the most recent outcome.
                when (it) {
                    is ApiResult.Success -> emit(it.value)
                    is ApiResult.Failure -> {
                        // Failure details are dropped here: observers only see null, with no
                        // reason attached.
                        emit(null)
                    }
                }
            }
    }

    fun cancelZanPost(userId: String, postId: String): LiveData<Long?> = liveData {
        repository.cancelZanPost(userId, postId)
            .loadingCatch()
            .onLoadingCompletion()
            .collectLatest {
                when (it) {
                    is ApiResult.Success -> emit(it.value)
                    is ApiResult.Failure -> {
                        emit(null)
                    }
                }
            }
    }


    /**
     * Same pipeline as cancelZanDoc; only the repository call and id differ.
     */
    fun cancelZanVideo(userId: String, videoId: String): LiveData<Long?> = liveData {
        repository.cancelZanVideo(userId, videoId)
            .loadingCatch()
            .onLoadingCompletion()
            .collectLatest {
                when (it) {
                    is ApiResult.Success -> emit(it.value)
                    is ApiResult.Failure -> {
                        emit(null)
                    }
                }
            }
    }

    /**
     * Mirrors cancelZanDoc, calling the zan request instead of the cancel one.
     */
    fun zanDoc(userId: String, resourceId: String): LiveData<Long?> = liveData {
        repository.zanDoc(userId, resourceId)
            .loadingCatch()
            .onLoadingCompletion()
            .collectLatest {
                when (it) {
                    is ApiResult.Success -> emit(it.value)
                    is ApiResult.Failure -> {
                        emit(null)
                    }
                }
            }
    }

    fun zanPost(userId: String, postId: String): LiveData<Long?> = liveData {
        repository.zanPost(userId, postId)
            .loadingCatch()
            .onLoadingCompletion()
            .collectLatest {
                when (it) {
                    is ApiResult.Success -> emit(it.value)
                    is ApiResult.Failure -> {
                        emit(null)
                    }
                }
            }
    }


    fun zanVideo(userId: String, videoId: String): LiveData<Long?> = liveData {
        repository.zanVideo(userId, videoId)
            .loadingCatch()
            .onLoadingCompletion()
            .collectLatest {
                when (it) {
                    is ApiResult.Success -> emit(it.value)
                    is ApiResult.Failure -> {
                        // As in every method here, null is the only failure signal the caller
                        // receives.
                        emit(null)
                    }
                }
            }
    }
}
