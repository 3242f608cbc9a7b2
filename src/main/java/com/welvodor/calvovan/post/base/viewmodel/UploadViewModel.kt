/*
 * Uploads an avatar file for the logged-in user and exposes the result as LiveData. Files passed
 * to uploadAvatar go through a channel into one flow, which runs the repository upload with the
 * loading and failure handling from ListViewModel. Successful values reach observers, while
 * failures only update the layout state and the failure reason.
 */
package com.welvodor.calvovan.post.base.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.repository.java.JaUserRepository
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

import java.io.File

import javax.inject.Inject
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType

@HiltViewModel
@FlowPreview
@ExperimentalCoroutinesApi
class UploadViewModel @Inject constructor(private val repository: JaUserRepository)
    : ListViewModel() {

    /**
     * A rendezvous channel, so each send suspends until the flow behind uploadResult receives it,
     * which happens only while that LiveData is being collected.
     */
    private val avatarChannel = Channel<File>()
    /**
     * A File equal to the previous one is dropped, so it is not uploaded again, and a new file
     * cancels any upload still running.
     */
    val uploadResult: LiveData<String?> = avatarChannel.receiveAsFlow().distinctUntilChanged().flatMapLatest {
        withLoading(
            withFailure(
                repository.uploadAvatar(LoginHelper.getUserInfo(), it)
            )
        )
    }.transform {
        when (it) {
            is ApiResult.Success -> {
                emit(it.value)
            }
            is ApiResult.Failure -> {
                // 4 when there is no network, 3 for any other failure
                if (it.throwable is NoNetException) {
                    setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                } else {
                    setLayoutState(LayoutStateType.STATE_ERROR)
                }
                // Failures emit nothing, so observers of uploadResult see only successful values.
                setFail(it.throwable)
            }
        }
    }.asLiveData()

    /**
     * Sending inside viewModelScope lets the call return at once. The returned Job can cancel a
     * send that has not been received yet.
     */
    fun uploadAvatar(avatarFile: File): Job = viewModelScope.launch {
        avatarChannel.send(avatarFile)
    }

}
