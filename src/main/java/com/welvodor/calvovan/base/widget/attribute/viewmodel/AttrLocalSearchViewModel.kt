/*
 * A view model that loads job and industry attribute lists, each on demand through its own private
 * Channel. A public function sends an empty string into a channel. The matching flow turns that
 * into a repository call with flatMapLatest. A transform step then maps each ApiResult into layout
 * state, failure and status updates, and emits the list only on success. The flows fed by
 * initJobKeyword and initIndustryKeyword leave loading and layout to withLayout and withLoading,
 * while the other two set loading and post numeric status codes themselves.
 */
package com.welvodor.calvovan.base.widget.attribute.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.repository.java.JaUserRepository
import com.welvodor.calvovan.base.bridge.module.attribute.AttributeModule
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

@ExperimentalCoroutinesApi
@FlowPreview
@HiltViewModel
class AttrLocalSearchViewModel @Inject constructor(private val repository: JaUserRepository) : ListViewModel() {

    /**
     * 主动Channel触发
     */
    private val initJobKeyword = Channel<String>()

    /**
     * This flow is fed by initJobKeyword through getInitJobList. Every send carries the same empty
     * string, so distinctUntilChanged passes only the first one per collector, and later calls do
     * not query again.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val jobListFlow: Flow<List<AttributeModule>> = initJobKeyword.receiveAsFlow().distinctUntilChanged().flatMapLatest {
        // This chain sets no loading or content layout itself and relies on the withLayout and
        // withLoading helpers for those.
        repository.getJobList().withLayout().withLoading()
    }.transform { result ->
        if (result is ApiResult.Failure) {
            val throwable = result.throwable
            // A NoNetException gets a different layout state code from other failures. A failure
            // emits nothing, so collectors only ever receive successful lists.
            setLayoutState(if (throwable is NoNetException) 4 else 3)
            setFail(throwable)
        }
        if (result is ApiResult.Success) {
            emit(result.value as List<AttributeModule>)
        }
    }

    /**
     * 主动Channel触发
     */
    private val jobKeyword = Channel<String>()

    /**
     * This flow is fed by jobKeyword through getJobList. With no distinctUntilChanged, every call
     * reloads the list.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val initJobListFlow: Flow<List<AttributeModule>> = jobKeyword.receiveAsFlow().flatMapLatest {
        repository.getJobList()
            .onStart {
                setLoading(true)
                postStatus(10)
            }.catch {
                setLoading(false)
            }.onCompletion {
                setLoading(false)
            }
    }.transform { result ->
        if (result is ApiResult.Failure) {
            val throwable = result.throwable
            setLayoutState(if (throwable is NoNetException) 4 else 3)
            postStatus(15)
            setFail(throwable)
        }
        if (result is ApiResult.Success) {
            // On success the layout switches to content and two status codes are posted before the
            // list is emitted.
            setLayoutState(LayoutStateType.STATE_CONTENT)
            postStatus(13)
            postStatus(12)
            emit(result.value as List<AttributeModule>)
        }
    }

    /**
     * The channel has default rendezvous capacity, so send suspends until initJobListFlow is being
     * collected. Launching it keeps the caller from waiting, and the returned Job can cancel a
     * pending send.
     */
    fun getJobList(): Job = viewModelScope.launch {
        jobKeyword.send("")
    }


    /**
     * 主动Channel触发
     */
    private val initIndustryKeyword = Channel<String>()

    /**
     * 业领域类型列表
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val initIndustryListFlow: Flow<List<AttributeModule>> = initIndustryKeyword.receiveAsFlow().distinctUntilChanged().flatMapLatest {
        repository.getIndustryList().withLayout().withLoading()
    }.transform { result ->
        if (result is ApiResult.Failure) {
            val throwable = result.throwable
            setLayoutState(if (throwable is NoNetException) 4 else 3)
            setFail(throwable)
        }
        if (result is ApiResult.Success) {
            emit(result.value as List<AttributeModule>)
        }
    }

    /**
     * This sends to the channel behind jobListFlow, and only the first call per collection reaches
     * the repository.
     */
    fun getInitJobList(): Job = viewModelScope.launch {
        initJobKeyword.send("")
    }

    /**
     * This sends to the channel behind initIndustryListFlow, and repeated calls are filtered by
     * distinctUntilChanged.
     */
    fun getInitIndustryList(): Job = viewModelScope.launch {
        initIndustryKeyword.send("")
    }

    /**
     * 主动Channel触发
     */
    private val industryKeyword = Channel<String>()

    /**
     * 业务领域列表
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val industryListFlow: Flow<List<AttributeModule>> = industryKeyword.receiveAsFlow().
        flatMapLatest {
        // This follows the same loading and status handling as initJobListFlow, but for the
        // industry list.
        repository.getIndustryList()
            .onStart {
                setLoading(true)
                postStatus(10)
            }.catch {
                setLoading(false)
            }.onCompletion {
                setLoading(false)
            }
    }.transform { result ->
        if (result is ApiResult.Failure) {
            val throwable = result.throwable
            setLayoutState(if (throwable is NoNetException) 4 else 3)
            postStatus(15)
            setFail(throwable)
        }
        if (result is ApiResult.Success) {
            setLayoutState(LayoutStateType.STATE_CONTENT)
            postStatus(13)
            postStatus(12)
            emit(result.value as List<AttributeModule>)
        }
    }

    /**
     * Each call reloads industryListFlow, suspending until that flow is collected.
     */
    fun getIndustryList(): Job = viewModelScope.launch {
        industryKeyword.send("")
    }

}
