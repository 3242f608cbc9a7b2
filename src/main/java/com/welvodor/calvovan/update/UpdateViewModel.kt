/*
 * Turns update-check requests into a stream of update info: checkAppUpdateNoLoading sends a
 * request into a channel, and appUpdateInfoFlow maps each received request to a repository call,
 * emitting the success value or null on failure.
 */
package com.welvodor.calvovan.update

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.repository.java.JaUserRepository
import com.welvodor.calvovan.base.bridge.module.user.AppUpdateInfo
import com.welvodor.calvovan.base.widget.controller.viewmodel.LoadingViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow

import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

@ExperimentalCoroutinesApi
@FlowPreview
@HiltViewModel
class UpdateViewModel @Inject constructor(private val userRepository: JaUserRepository) :
    LoadingViewModel() {

    /**
     * Rendezvous channel by default, so each send suspends until a collector of appUpdateInfoFlow
     * receives it; with several collectors, each request reaches only one of them.
     */
    private val versionRequests = Channel<String>()

    //查询app版本
    val appUpdateInfoFlow: Flow<AppUpdateInfo?> = versionRequests.receiveAsFlow()
        .flatMapLatest {
            // A newer request cancels a still-running repository flow, so only the latest check
            // emits.
            userRepository.getAppUpdateInfo()
        }.transform<ApiResult<AppUpdateInfo?>, AppUpdateInfo?> {
            // A failure emits null, which collectors cannot tell apart from a successful null
            // value.
            if (it is ApiResult.Failure) {
                it.throwable
                emit(null)
            }
            if (it is ApiResult.Success) {
                emit(it.value)
            }
        }


    /**
     * Every call sends the same empty string, and each one reaches the repository.
     */
    fun checkAppUpdateNoLoading() = viewModelScope.launch {
        //直接发起请求，不带开启loading状态的
        versionRequests.send("")
    }


}
