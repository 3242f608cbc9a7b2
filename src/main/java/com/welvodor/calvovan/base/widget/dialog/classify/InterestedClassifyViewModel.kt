package com.welvodor.calvovan.base.widget.dialog.classify

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaInterestedContentReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaInterestCollectedRepository
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.module.InterestedCombineData
import com.welvodor.calvovan.base.bridge.module.selection.PrimaryClassify
import com.welvodor.calvovan.base.bridge.module.selection.PrimaryClassifyElement
import com.welvodor.calvovan.base.bridge.module.selection.RootClassify
import com.welvodor.calvovan.base.widget.controller.viewmodel.LoadingViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import javax.inject.Inject

@ExperimentalCoroutinesApi
@FlowPreview
@HiltViewModel
class InterestedClassifyViewModel @Inject constructor(private val repository: JaInterestCollectedRepository) :
    LoadingViewModel() {

    /** 兴趣等分类收集开关 */
    private val dialogPopTrigger = MutableSharedFlow<String>()
    /**
     * Only distinct values pass, so a repeated trigger value is dropped. flatMapLatest cancels an
     * unfinished request when a new value arrives.
     */
    val dialogPopState = dialogPopTrigger.distinctUntilChanged().flatMapLatest {
        repository.isInterestedClassifyDialogPop()
    }.subscriberUi<Boolean>(this)

    /** 根分类列表 */
    private val classifyPageTrigger = MutableSharedFlow<Int>()
    /**
     * Requesting the same page twice in a row is skipped; a different page cancels the request
     * still running.
     */
    val rootClassifyList = classifyPageTrigger.distinctUntilChanged().flatMapLatest {
        repository.getInterestedClassifyList(LoginHelper.getUserInfo(), it)
    }.subscriberUiIndex<List<RootClassify>>(this)

    /** 一级分类列表 */
    private val primaryClassifyTrigger = MutableSharedFlow<PrimaryClassifyElement>()
    val primaryClassifyList = primaryClassifyTrigger.distinctUntilChanged().flatMapLatest {
        return@flatMapLatest flow<List<PrimaryClassify>> {
            // Loading state is set before the request. Success state and the list follow only for
            // a result that checkRequestResult accepts.
            setLoadingState()
            repository.getInterestedIndustryClassifyList(it.rootCode).collect { result ->
                checkRequestResult(result) { data ->
                    setLoadSuccessState()
                    emit(data)
                }
            }
        }
    }.subscriberUiIndex<List<PrimaryClassify>>(this)

    /** 行业相关的合并数据Trigger */
    private val combineDataTrigger = MutableSharedFlow<String>()

    /** 行业相关的页面Trigger */
    private val industryDialogPopTrigger = MutableSharedFlow<String>()

    /** 添加感兴趣的分类Trigger */
    private val addClassifyTrigger = MutableSharedFlow<List<JaInterestedContentReq>>()

    /** 行业收集页面控制 */
    val industryDialogPopState = industryDialogPopTrigger.distinctUntilChanged().flatMapLatest {
        repository.isInterestedIndustryClassifyDialogPop()
    }.subscriberUi<Boolean>(this)

    /** 行业收集成功后上报数据合并 */
    val combineData = combineDataTrigger.distinctUntilChanged().flatMapLatest {
        // combine emits only after all three lists have emitted once. Lambda parameter order
        // matches indices 0, 1 and 2.
        combine(
            repository.getInterestedIndustryClassifyList(0, 1),
            repository.getInterestedIndustryClassifyList(1, 1),
            repository.getInterestedIndustryClassifyList(2, 1)
        ) { subIndustryList, businessCircleList, areaSmallList ->
            InterestedCombineData(
                subIndustryList.flatMapList { it.name },
                businessCircleList.flatMapList { it.name },
                areaSmallList.flatMapList { it.name }
            )
        }
    }.subscriberUi<InterestedCombineData>(this)

    /** 感兴趣的分类集合的增量数据 */
    val selectedClassifyNames = addClassifyTrigger.distinctUntilChanged().flatMapLatest {
        // Submitting a list equal to the previous one makes no request and does not set the
        // loading state.
        setLoadingState()
        repository.addInterestedIndustryClassify(it)
    }.subscriberUi<List<String>>(this)

    /**
     * 添加感兴趣的分类
     */
    fun addInterestedIndustryClassify(req: List<JaInterestedContentReq>) = viewModelScope.launch {
        addClassifyTrigger.emit(req)
    }

    /**
     * 关闭行业收集提示
     */
    fun closeInterestedIndustryClassifyDialog(): LiveData<Any> = liveData {
        // collectLatest cancels handling of a result when a newer one arrives.
        repository.closeInterestedIndustryClassifyDialog().collectLatest { result ->
            if (result is ApiResult.Failure) {
                val throwable = result.throwable
                // 4: no network, 3: any other request failure
                if (throwable is NoNetException) {
                    // A failure sends a load state and the error but emits nothing, so the
                    // LiveData gets a value only on success.
                    sendLoadState(4)
                } else {
                    sendLoadState(3)
                }
                sendError(throwable)
            }
            if (result is ApiResult.Success) {
                emit(result.value)
            }
        }
    }

    /**
     * 获取当前用户所有的行业感兴趣的分类
     */
    fun getInterestedIndustryClassifyList() = viewModelScope.launch {
        // The trigger always emits the same empty string, so distinctUntilChanged lets only the
        // first call reach the repository.
        combineDataTrigger.emit("")
    }

    /**
     * 发起感兴趣的行业收集Dialog弹出请求
     */
    fun isInterestedIndustryDialogPop() = viewModelScope.launch {
        // Like the combined-data trigger, only the first call fetches the dialog state.
        industryDialogPopTrigger.emit("")
    }

}
