package com.welvodor.calvovan.user.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaFansListReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaLoginRepository
import com.welvodor.calvovan.base.bridge.data.repository.java.JaMessageRepository
import com.welvodor.calvovan.base.bridge.data.repository.java.JaUserRepository
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.order.CustomerOrderCount
import com.welvodor.calvovan.base.bridge.module.user.CommunityInfo
import com.welvodor.calvovan.base.bridge.module.user.FansInfo
import com.welvodor.calvovan.base.bridge.module.user.StarInfo
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

/**
 * Every trigger is a default rendezvous Channel, so each launched send stays suspended until the
 * matching flow is being collected. Through receiveAsFlow, each value reaches only one collector,
 * even when several collect the same flow.
 */
@HiltViewModel
@FlowPreview
@ExperimentalCoroutinesApi
class UserViewModel @Inject constructor(
    private val messageRepository: JaMessageRepository,
    private val repository: JaUserRepository,
    private val loginRepository: JaLoginRepository
) : ListViewModel() {

    // <editor-fold desc="获取个人消息总数Flow">
    private val messageTotalCountTrigger = Channel<String>()
    /**
     * A trigger that arrives while a count request is still running cancels that request, because
     * flatMapLatest keeps only the newest. On failure nothing is emitted, and the error goes to
     * pageData instead.
     */
    private val messageTotalCount: Flow<Long> = messageTotalCountTrigger.receiveAsFlow()
        .distinctUntilChanged()
        .flatMapLatest {
            flow { emit(messageRepository.getMessageCount()) }
        }.transform { result ->
            result.run {
                if (isSuccess) emit(data)
                else pageData.errorStatus(errMsg)
            }
        }
    // </editor-fold>

    // <editor-fold desc="获取个人订单总数Flow">
    private val customerOrderCountTrigger = Channel<String>()
    private val customerOrderCount: Flow<CustomerOrderCount> = customerOrderCountTrigger.receiveAsFlow()
        .distinctUntilChanged()
        .flatMapLatest {
            flow { emit(repository.getCustomerOrderCount()) }
        }.transform { result ->
            result.run {
                if (isSuccess) emit(data)
                else pageData.errorStatus(errMsg)
            }
        }
    // </editor-fold>

    // <editor-fold desc="获取个人信息Flow（user）">
    private val userInfoTrigger = Channel<String>()
    /**
     * Unlike the other flows, this one keeps following the local user flow until the next trigger
     * arrives. Null entries are dropped, so collectors only ever see a loaded UserInfo.
     */
    private val userInfo: Flow<UserInfo> = userInfoTrigger.receiveAsFlow()
        .distinctUntilChanged()
        .flatMapLatest {
            repository.getUserInfoLocal()
        }.transform { info ->
            if (info != null) emit(info)
        }
    // </editor-fold>

    // <editor-fold desc="修改昵称Flow">
    private val nickNameTrigger = Channel<String>()
    /**
     * A name equal to the one just sent is dropped by distinctUntilChanged and makes no second
     * request. A different name sent before the first reply arrives cancels the earlier call.
     */
    private val nickName: Flow<String> = nickNameTrigger.receiveAsFlow()
        .distinctUntilChanged()
        .flatMapLatest {
            flow { emit(repository.modifyNickName(it)) }
        }.transform { result ->
            result.run {
                if (isSuccess) emit(data)
                else pageData.errorStatus(errMsg)
            }
        }
    // </editor-fold>

    // <editor-fold desc="修改公司名称Flow">
    private val companyNameTrigger = Channel<String>()
    private val companyName: Flow<String> = companyNameTrigger.receiveAsFlow()
        .distinctUntilChanged()
        .flatMapLatest {
            flow { emit(repository.modifyCompanyName(it)) }
        }.transform { result ->
            result.run {
                if (isSuccess) emit(data)
                else pageData.errorStatus(errMsg)
            }
        }
    // </editor-fold>

    // <editor-fold desc="修改行业Flow">
    private val industryNameTrigger = Channel<String>()
    private val industryName: Flow<String> = industryNameTrigger.receiveAsFlow()
        .distinctUntilChanged()
        .flatMapLatest {
            flow { emit(repository.modifyIndustryName(it)) }
        }.transform { result ->
            result.run {
                if (isSuccess) emit(data)
                else pageData.errorStatus(errMsg)
            }
        }
    // </editor-fold>

    // <editor-fold desc="修改职业Flow">
    private val jobNameTrigger = Channel<String>()
    private val jobName: Flow<String> = jobNameTrigger.receiveAsFlow()
        .distinctUntilChanged()
        .flatMapLatest {
            flow { emit(repository.modifyJobName(it)) }
        }.transform { result ->
            result.run {
                if (isSuccess) emit(data)
                else pageData.errorStatus(errMsg)
            }
        }
    // </editor-fold>

    // <editor-fold desc="修改头像Flow">
    private val avatarFileTrigger = Channel<File>()
    /**
     * This is exposed as LiveData, so the upload chain only runs while the LiveData has an active
     * observer.
     */
    private val avatarUrl: LiveData<String> = avatarFileTrigger.receiveAsFlow()
        .distinctUntilChanged()
        .flatMapLatest { avatarFile ->
            flow { emit(repository.modifyAvatar(avatarFile)) }
        }.transform { result ->
            result.run {
                if (isSuccess) emit(data)
                else pageData.errorStatus(errMsg)
            }
        }.asLiveData()
    // </editor-fold>

    // <editor-fold desc="获取用户交流信息Flow">
    private val communityUserIdTrigger = Channel<String>()
    private val communityInfo: Flow<CommunityInfo> = communityUserIdTrigger.receiveAsFlow()
        .distinctUntilChanged()
        .flatMapLatest {
            flow { emit(repository.getCommunityInfo(it)) }
        }.transform { result ->
            result.run {
                if (isSuccess) emit(data)
                else pageData.errorStatus(errMsg)
            }
        }
    // </editor-fold>

    // <editor-fold desc="获取粉丝列表分页数据Flow">
    private val fansListRequestTrigger = Channel<JaFansListReq>()
    /**
     * Fans and star pages are built with pageListTransform rather than the success/error transform
     * used elsewhere in this class.
     */
    private val fansPage: Flow<PageInfo<FansInfo>> = fansListRequestTrigger.receiveAsFlow()
        .distinctUntilChanged()
        .pageListTransform { requestParams ->
            repository.getFansList(requestParams)
        }
    // </editor-fold>

    // <editor-fold desc="获取关注列表分页数据Flow">
    private val starListRequestTrigger = Channel<JaFansListReq>()
    private val starPage: Flow<PageInfo<StarInfo>> = starListRequestTrigger.receiveAsFlow()
        .distinctUntilChanged()
        .pageListTransform { requestParams ->
            repository.getStarList(requestParams)
        }
    // </editor-fold>

    // <editor-fold desc="检测是否有客服提示Flow">
    private val feedbackMessageTrigger = Channel<String>()
    private val feedbackMessageState: Flow<Boolean> = feedbackMessageTrigger.receiveAsFlow()
        .distinctUntilChanged()
        .flatMapLatest {
            flow { emit(messageRepository.getFeedbackTips()) }
        }.transform { result ->
            result.run {
                if (isSuccess) emit(data)
                else pageData.errorStatus(errMsg)
            }
        }
    // </editor-fold>

    // <editor-fold desc="登出账号Flow">
    private val logoutTrigger = Channel<String>()
    /**
     * A failed logout only reports to pageData, and the result stream stays silent. Collectors
     * wait for a value here before acting on a completed logout.
     */
    private val logoutResult: Flow<Any> = logoutTrigger.receiveAsFlow()
        .distinctUntilChanged()
        .flatMapLatest {
            flow { emit(loginRepository.logout()) }
        }.transform { result ->
            result.run {
                if (isSuccess) emit(this.data)
                else pageData.errorStatus(this.errMsg)
            }
        }

    // </editor-fold>

    // <editor-fold desc="消息个数Flow">
    fun getMessageTotalCountFlow(): Flow<Long> = messageTotalCount

    /**
     * Count triggers always send the same empty string, so distinctUntilChanged passes only the
     * first of them during one collection of the flow.
     */
    fun getMessageTotalCount() = viewModelScope.launch { messageTotalCountTrigger.send("") }
    // </editor-fold>

    // <editor-fold desc="订单数据Flow">
    fun getCustomerOrderCountFlow(): Flow<CustomerOrderCount> = this.customerOrderCount

    fun getCustomerOrderCount() =
        viewModelScope.launch { customerOrderCountTrigger.send("") }
    // </editor-fold>

    // <editor-fold desc="用户信息Flow">
    fun getUserInfoFlow(): Flow<UserInfo> = userInfo

    /**
     * Sends the same empty string as the other parameterless triggers, so distinctUntilChanged
     * passes only the first call during one collection of getUserInfoFlow.
     */
    fun getUserInfo() = viewModelScope.launch { userInfoTrigger.send("") }
    // </editor-fold>

    // <editor-fold desc="修改昵称Flow">
    fun modifyNickName(nickName: String) = viewModelScope.launch { nickNameTrigger.send(nickName) }

    fun getNickName(): Flow<String> = nickName
    // </editor-fold>

    // <editor-fold desc="修改公司名称Flow">
    fun modifyCompanyName(companyName: String) =
        viewModelScope.launch { companyNameTrigger.send(companyName) }

    fun getCompanyName(): Flow<String> = companyName
    // </editor-fold>

    // <editor-fold desc="修改行业Flow">
    fun modifyIndustryName(industryName: String) =
        viewModelScope.launch { industryNameTrigger.send(industryName) }

    fun getIndustryName(): Flow<String> = industryName
    // </editor-fold>

    // <editor-fold desc="修改职业Flow">
    fun modifyJobName(jobName: String) = viewModelScope.launch { jobNameTrigger.send(jobName) }

    fun getJobName(): Flow<String> = jobName
    // </editor-fold>

    // <editor-fold desc="修改头像Flow">
    fun getAvatarUrl(): LiveData<String> = avatarUrl
    // </editor-fold>

    // <editor-fold desc="获取用户交流信息Flow">
    fun getCommunityInfo(userId: String) =
        viewModelScope.launch { communityUserIdTrigger.send(userId) }

    fun getCommunityInfoFlow(): Flow<CommunityInfo> = communityInfo
    // </editor-fold>

    // <editor-fold desc="获取粉丝列表分页数据Flow">
    fun getFansList(userId: String, pageNum: Int, pageSize: Int) = viewModelScope.launch {
        // Page number and size go into a single request object, so a trigger that repeats the
        // previous request is subject to distinctUntilChanged.
        fansListRequestTrigger.send(JaFansListReq(userId, pageNum, pageSize))
    }

    fun getFansPage(): Flow<PageInfo<FansInfo>> = fansPage
    // </editor-fold>

    // <editor-fold desc="获取关注列表分页数据Flow">
    fun getStarList(userId: String, pageNum: Int, pageSize: Int) = viewModelScope.launch {
        starListRequestTrigger.send(JaFansListReq(userId, pageNum, pageSize))
    }

    fun getStarPage(): Flow<PageInfo<StarInfo>> = starPage
    // </editor-fold>

    // <editor-fold desc="检测是否有客服提示Flow">
    fun getHasFeedbackMessage(): Flow<Boolean> = feedbackMessageState

    /**
     * Only a successful reply produces a Boolean. A failure never emits false, so collectors keep
     * their last state.
     */
    fun hasFeedbackMessage() = viewModelScope.launch { feedbackMessageTrigger.send("") }
    // </editor-fold>

    // <editor-fold desc="退出登录Flow">
    fun logout() = viewModelScope.launch { logoutTrigger.send("") }

    fun getLogoutResult(): Flow<Any> = logoutResult
    // </editor-fold>
}
