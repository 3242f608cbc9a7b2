package com.welvodor.calvovan.solution.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaIdRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaShareDetailRes
import com.welvodor.calvovan.base.bridge.data.repository.java.JaInterestCollectedRepository
import com.welvodor.calvovan.base.bridge.data.repository.java.JaShareRepository
import com.welvodor.calvovan.base.bridge.data.repository.java.JaSolutionRepository
import com.welvodor.calvovan.base.bridge.home.entity.SolutionTypeEntity
import com.welvodor.calvovan.base.bridge.module.InterestedCombineData
import com.welvodor.calvovan.base.bridge.module.solution.SolutionDetail
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * flatMapLatest below needs the ExperimentalCoroutinesApi opt-in. Classes that use this view model
 * must opt in too.
 */
@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class SolutionViewModel @Inject constructor(
    private val repository: JaSolutionRepository,
    private val interestedRepository: JaInterestCollectedRepository,
    private val shareRepository: JaShareRepository
) : ListViewModel() {

    // 方案分类
    private val solutionTypeTrigger = Channel<String>()
    /**
     * receiveAsFlow hands each trigger to only one collector, so two collectors of the same flow
     * split the triggers between them. flatMapLatest cancels a request still running when a newer
     * trigger arrives.
     */
    val solutionTypeList: Flow<List<SolutionTypeEntity>> = solutionTypeTrigger
        .receiveAsFlow()
        .distinctUntilChanged()
        .flatMapLatest {
            repository.getSolutionTypeList()
        }
        .transform()

    //关注行业
    private val subscribedIndustryTrigger = Channel<String>()
    val subscribedIndustryList: Flow<InterestedCombineData> = subscribedIndustryTrigger
        .receiveAsFlow()
        .distinctUntilChanged()
        .flatMapLatest {
            interestedRepository.getInterestCollectedList()
        }
        .transform()

    // 方案详情
    private val initialSolutionDetailId=Channel<String>()
    /**
     * Initial load and refresh use separate channels, so each has its own distinctUntilChanged. A
     * refresh with the same id as the initial load is not dropped because of it.
     */
    val initialSolutionDetail: Flow<SolutionDetail> =initialSolutionDetailId
        .receiveAsFlow()
        .distinctUntilChanged()
        .flatMapLatest {
            repository.getSolutionDetail(it)
        }
        .transform()
    private val refreshSolutionDetailId = Channel<String>()
    private val realIdSource = Channel<String>()
    val realId: Flow<String> =realIdSource
        .receiveAsFlow()
        .distinctUntilChanged()
    val solutionDetail: Flow<SolutionDetail> = refreshSolutionDetailId
        .receiveAsFlow()
        .distinctUntilChanged()
        .listTransform {
            repository.getSolutionDetail(it)
        }

    // 点赞
    private val likeId = Channel<String>()
    val likeResult: Flow<Int> = likeId
        .receiveAsFlow()
        .distinctUntilChanged()
        .flatMapLatest {
            repository.like(it)
        }
        .transform()

    // 取消点赞
    private val unLikeId = Channel<String>()
    val unLikeResult: Flow<Int> = unLikeId
        .receiveAsFlow()
        .distinctUntilChanged()
        .flatMapLatest {
            repository.unLike(it)
        }
        .transform()

    // 添加到我的收藏
    private val addToFavoriteId = Channel<String>()
    val addToFavoriteResult: Flow<Int> = addToFavoriteId
        .receiveAsFlow()
        .distinctUntilChanged()
        .flatMapLatest {
            repository.addToFavorite(it)
        }
        .transform()

    // 从我的收藏移除
    private val removeFromFavoriteId = Channel<String>()
    val removeFromFavoriteResult: Flow<Int> = removeFromFavoriteId
        .receiveAsFlow()
        .distinctUntilChanged()
        .flatMapLatest {
            repository.removeFromFavorite(it)
        }
        .transform()

    // 订阅
    private val subscribeId = Channel<String>()
    val subscribeResult: Flow<Any> = subscribeId
        .receiveAsFlow()
        .distinctUntilChanged()
        .flatMapLatest {
            repository.subscribe(it)
        }
        .transform()

    // 取消订阅
    private val unsubscribeId = Channel<String>()
    val unsubscribeResult: Flow<Any> = unsubscribeId
        .receiveAsFlow()
        .distinctUntilChanged()
        .flatMapLatest {
            repository.unsubscribe(it)
        }
        .transform()
    // shareId分享id
    private val shareIdTrigger = Channel<String?>()

    val shareDetail: Flow<JaShareDetailRes<JaIdRes>> =shareIdTrigger
        .receiveAsFlow()
        .distinctUntilChanged()
        .flatMapLatest {
            shareRepository.getRealIdFromShared(it)
        }
        .transform()

    /**
     * The empty string only signals a request. Its value is never used by the flatMapLatest block.
     */
    fun getSolutionTypeList() = viewModelScope.launch {
        solutionTypeTrigger.send("")
    }

    fun getSubscribedIndustryList()= viewModelScope.launch {
        subscribedIndustryTrigger.send("")
    }

    /**
     * Every trigger function returns the Job of its send. Cancelling that Job before the flow
     * collects withdraws the pending trigger.
     */
    fun getInitialSolutionDetail(id: String) = viewModelScope.launch {
        initialSolutionDetailId.send(id)
    }
    fun getRealIdFromShared(shareId: String?) = viewModelScope.launch {
        shareIdTrigger.send(shareId)
    }

    fun refreshSolutionDetail(id: String) = viewModelScope.launch {
        refreshSolutionDetailId.send(id)
    }

    fun like(id: String) = viewModelScope.launch {
        likeId.send(id)
    }

    fun unLike(id: String) = viewModelScope.launch {
        unLikeId.send(id)
    }

    fun addToFavorite(id: String) = viewModelScope.launch {
        addToFavoriteId.send(id)
    }

    fun removeFromFavorite(id: String) = viewModelScope.launch {
        removeFromFavoriteId.send(id)
    }

    fun subscribe(id: String) = viewModelScope.launch {
        subscribeId.send(id)
    }

    fun unsubscribe(id: String) = viewModelScope.launch {
        unsubscribeId.send(id)
    }
}
