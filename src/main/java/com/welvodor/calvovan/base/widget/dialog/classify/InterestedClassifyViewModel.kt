/*
 * Drives an interest-category dialog: each launcher emits into a private shared flow, and the
 * matching getter turns that emission into a repository call whose result it emits. Collect
 * needShowFlow, combineDataFlow or saveResult before calling the matching launcher, because these
 * triggers keep no replay and an emission with no subscriber is lost.
 */
package com.welvodor.calvovan.base.widget.dialog.classify

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaInterestedContentReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaInterestCollectedRepository
import com.welvodor.calvovan.base.bridge.module.InterestedCombineData
import com.welvodor.calvovan.base.widget.controller.viewmodel.LoadingViewModel
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import javax.inject.Inject

@ExperimentalCoroutinesApi
@FlowPreview
@HiltViewModel
class InterestedClassifyViewModel @Inject constructor(val repository: JaInterestCollectedRepository) :
    LoadingViewModel() {

    /** 行业相关的页面Trigger */
    private val industryDialogPopTrigger = MutableSharedFlow<String>()

    /** 行业相关的合并数据Trigger */
    private val combineDataTrigger = MutableSharedFlow<String>()

    /** 添加感兴趣的分类Trigger */
    private val addClassifyTrigger = MutableSharedFlow<List<JaInterestedContentReq>>()

    /**
     * 行业收集页面控制. Only distinct values pass, so a repeated trigger value is dropped;
     * flatMapLatest cancels an unfinished request when a new value arrives.
     */
    fun needShowFlow(): Flow<Boolean> = industryDialogPopTrigger.distinctUntilChanged().flatMapLatest {
        // Each call builds a separate chain, so each collector sends its own request. Because
        // checkInterestedData always emits an empty string, only its first call after a collector
        // subscribes gets past distinctUntilChanged.
        flow { collectBoolean(repository.isInterestedIndustryClassifyDialogPop(), this@InterestedClassifyViewModel) }
    }

    /** 当前用户所有的行业感兴趣的分类 */
    fun combineDataFlow(): Flow<InterestedCombineData> = combineDataTrigger.distinctUntilChanged().flatMapLatest {
        // As in needShowFlow, later requestInterestedData calls emit an equal value and start no
        // new fetch for the same collector.
        flow { emitInterestedCombine(repository.getInterestedIndustryClassifyList(), this@InterestedClassifyViewModel) }
    }

    /**
     * 感兴趣的分类集合的增量数据. Submitting a list equal to the previous one makes no request.
     */
    fun saveResult(): Flow<List<String>> = addClassifyTrigger.distinctUntilChanged().flatMapLatest {
        // The add call for the submitted list is wrapped with withLoading before its result is
        // turned into names.
        flow { emitInterestedClassifyNames(repository.addInterestedIndustryClassify(it).withLoading(), this@InterestedClassifyViewModel) }
    }

    /**
     * 添加感兴趣的分类
     */
    fun submit(req: List<JaInterestedContentReq>) = viewModelScope.launch {
        // emit suspends until every current saveResult subscriber has taken the list, and with
        // none the list is dropped.
        addClassifyTrigger.emit(req)
    }

    /**
     * 关闭行业收集提示
     */
    fun submitResult(): LiveData<Any?> = liveData {
        // The block starts once the returned LiveData gets an active observer, and each call makes
        // a new LiveData and a new close request.
        repository.closeInterestedIndustryClassifyDialog().collectLatest { result ->
            if (result is ApiResult.Failure) {
                val throwable = result.throwable
                // 4: no network, 3: any other request failure
                if (throwable is NoNetException) {
                    setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                } else {
                    setLayoutState(LayoutStateType.STATE_ERROR)
                }
                // A failure emits nothing, so the error reaches the screen only through the layout
                // state and setFail.
                setFail(throwable)
            }
            if (result is ApiResult.Success) {
                emit(result.value)
            }
        }
    }

    /**
     * 获取当前用户所有的行业感兴趣的分类
     */
    fun requestInterestedData() = viewModelScope.launch {
        combineDataTrigger.emit("")
    }

    /**
     * 发起感兴趣的行业收集Dialog弹出请求
     */
    fun checkInterestedData() = viewModelScope.launch {
        industryDialogPopTrigger.emit("")
    }

}
