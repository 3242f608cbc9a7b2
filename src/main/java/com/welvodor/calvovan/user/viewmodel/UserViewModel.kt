package com.welvodor.calvovan.user.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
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
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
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
 * even when several collect the same flow. Each request runs through its flatMapLatest piece
 * (userViewModelFlatMapLatestN and the emit* functions beside this class) and each result through
 * its transform piece, which turns failures into layout states and passes successes on.
 */
@HiltViewModel
@FlowPreview
@ExperimentalCoroutinesApi
class UserViewModel @Inject constructor(
    internal val messageRepository: JaMessageRepository,
    internal val userRepository: JaUserRepository,
    internal val loginRepository: JaLoginRepository
) : ListViewModel() {

    companion object {
        fun getUserRepository(model: UserViewModel): JaUserRepository = model.userRepository
    }

    /**
     * A success shows the content layout; failures are set by the transform pieces.
     */
    override fun <T> withLayoutState(flow: Flow<T>): Flow<T> = flow.transform {
        if (it is ApiResult.Success<*>) setLayoutState(LayoutStateType.STATE_CONTENT)
        emit(it)
    }

    internal suspend fun handleError(throwable: Throwable) {
        setFail(throwable)
    }

    // <editor-fold desc="获取个人消息总数Flow">
    private val messageTotalCountTrigger = Channel<String>()
    /**
     * A trigger that arrives while a count request is still running cancels that request, because
     * flatMapLatest keeps only the newest.
     */
    val messageTotalCount: Flow<Long> = flow {
        UserViewModelSpecialInlinedTransform1(messageTotalCountTrigger.receiveAsFlow()
            .flatMapLatest { flow { userViewModelFlatMapLatest1(it, this@UserViewModel) } }, this@UserViewModel)(this)
    }

    fun requestMessageTotalCount() = viewModelScope.launch { messageTotalCountTrigger.send("") }
    // </editor-fold>

    // <editor-fold desc="获取个人订单总数Flow">
    private val customerOrderCountTrigger = Channel<String>()
    val customerOrderCount: Flow<CustomerOrderCount> = flow {
        UserViewModelSpecialInlinedTransform2(customerOrderCountTrigger.receiveAsFlow()
            .flatMapLatest { flow { userViewModelFlatMapLatest2(it, this@UserViewModel) } }, this@UserViewModel)(this)
    }

    fun requestCustomerOrderCount() = viewModelScope.launch { customerOrderCountTrigger.send("") }
    // </editor-fold>

    // <editor-fold desc="获取个人信息Flow（user）">
    private val userInfoTrigger = Channel<String>()
    /**
     * The user as the server has it now, for the user stored at login. A failure only sets the
     * layout state. Each request loads again (a check-in re-requests while the tab stays shown).
     */
    val userInfo: Flow<UserInfo> = userInfoTrigger.receiveAsFlow()
        .flatMapLatest { flow { userViewModelFlatMapLatest3(it, this@UserViewModel) } }
        .transform { result ->
            if (result is ApiResult.Failure) {
                setLayoutState(if (result.throwable is NoNetException) LayoutStateType.STATE_NO_NETWORK else LayoutStateType.STATE_ERROR)
            }
            if (result is ApiResult.Success<*>) {
                emit(result.value as UserInfo)
            }
        }

    fun requestUserInfo() = viewModelScope.launch { userInfoTrigger.send("") }
    // </editor-fold>

    // <editor-fold desc="修改昵称Flow">
    private val nickNameTrigger = Channel<String>()
    /**
     * A name equal to the one just sent is dropped by distinctUntilChanged and makes no second
     * request. A different name sent before the first reply arrives cancels the earlier call.
     */
    @Suppress("UNCHECKED_CAST")
    val nickNameFlow: Flow<String> = flow {
        StringFlowTransform(nickNameTrigger.receiveAsFlow()
            .distinctUntilChanged()
            .flatMapLatest { flow { userViewModelFlatMapLatest4(it, this@UserViewModel) } } as Flow<ApiResult<String>>, this@UserViewModel)(this)
    }

    fun modifyNickName(nickName: String) = viewModelScope.launch { nickNameTrigger.send(nickName) }
    // </editor-fold>

    // <editor-fold desc="修改公司名称Flow">
    private val companyNameTrigger = Channel<String>()
    @Suppress("UNCHECKED_CAST")
    val companyName: Flow<String> = flow {
        StringFlowTransformAlt(companyNameTrigger.receiveAsFlow()
            .distinctUntilChanged()
            .flatMapLatest { flow { userViewModelFlatMapLatest5(it, this@UserViewModel) } } as Flow<ApiResult<String>>, this@UserViewModel)(this)
    }

    fun modifyCompanyName(companyName: String) =
        viewModelScope.launch { companyNameTrigger.send(companyName) }
    // </editor-fold>

    // <editor-fold desc="修改行业Flow">
    private val industryNameTrigger = Channel<String>()
    @Suppress("UNCHECKED_CAST")
    val industryName: Flow<String> = flow {
        TransformLambda6(industryNameTrigger.receiveAsFlow()
            .distinctUntilChanged()
            .flatMapLatest { flow { userViewModelFlatMapLatest6(it, this@UserViewModel) } } as Flow<ApiResult<String>>, this@UserViewModel)(this)
    }

    fun modifyIndustryName(industryName: String) =
        viewModelScope.launch { industryNameTrigger.send(industryName) }
    // </editor-fold>

    // <editor-fold desc="修改职业Flow">
    private val jobNameTrigger = Channel<String>()
    @Suppress("UNCHECKED_CAST")
    val jobName: Flow<String> = flow {
        TransformLambda7(jobNameTrigger.receiveAsFlow()
            .distinctUntilChanged()
            .flatMapLatest { flow { emitModifyJobName(this@UserViewModel, it) } } as Flow<ApiResult<String>>, this@UserViewModel)(this)
    }

    fun modifyJobName(jobName: String) = viewModelScope.launch { jobNameTrigger.send(jobName) }
    // </editor-fold>

    // <editor-fold desc="修改头像Flow">
    private val avatarFileTrigger = Channel<File>()
    /**
     * This is exposed as LiveData, so the upload chain only runs while the LiveData has an active
     * observer.
     */
    @Suppress("UNCHECKED_CAST")
    private val avatarUrl: LiveData<String> = flow {
        TransformLambda8(avatarFileTrigger.receiveAsFlow()
            .distinctUntilChanged()
            .flatMapLatest { flow { emitUploadAvatar(this@UserViewModel, it) } } as Flow<ApiResult<String>>, this@UserViewModel)(this)
    }.asLiveData()

    fun getAvatarUrl(): LiveData<String> = avatarUrl
    // </editor-fold>

    // <editor-fold desc="获取用户交流信息Flow">
    private val communityUserIdTrigger = Channel<String>()
    val communityInfo: Flow<CommunityInfo> = communityUserIdTrigger.receiveAsFlow()
        .distinctUntilChanged()
        .flatMapLatest { flow { emitCommunityInfo(this@UserViewModel, it) } }
        .transform { result ->
            if (result is ApiResult.Success<*>) emit(result.value as CommunityInfo)
        }

    fun requestCommunityInfo(userId: String) =
        viewModelScope.launch { communityUserIdTrigger.send(userId) }
    // </editor-fold>

    // <editor-fold desc="获取粉丝列表分页数据Flow">
    private val fansListRequestTrigger = Channel<JaFansListReq>()
    val fansPageFlow: Flow<PageInfo<FansInfo>> = flow {
        fansListRequestTrigger.receiveAsFlow()
            .distinctUntilChanged()
            .flatMapLatest { flow { emitFansPage(this@UserViewModel, this@UserViewModel, it) } }
            .fansPageListFlow(this, this@UserViewModel)
    }

    fun requestFansList(userId: String, pageNum: Int, pageSize: Int) = viewModelScope.launch {
        // Page number and size go into a single request object, so a trigger that repeats the
        // previous request is subject to distinctUntilChanged.
        fansListRequestTrigger.send(JaFansListReq(userId, pageNum, pageSize))
    }
    // </editor-fold>

    // <editor-fold desc="获取关注列表分页数据Flow">
    private val starListRequestTrigger = Channel<JaFansListReq>()
    val starPageFlow: Flow<PageInfo<StarInfo>> = starListRequestTrigger.receiveAsFlow()
        .distinctUntilChanged()
        .flatMapLatest { flow { starListTransform(it, this@UserViewModel, this@UserViewModel) } }
        .pageListTransform()

    fun requestStarList(userId: String, pageNum: Int, pageSize: Int) = viewModelScope.launch {
        starListRequestTrigger.send(JaFansListReq(userId, pageNum, pageSize))
    }
    // </editor-fold>

    // <editor-fold desc="检测是否有客服提示Flow">
    private val feedbackMessageTrigger = Channel<String>()
    /**
     * Only a successful reply produces a Boolean. A failure never emits false, so collectors keep
     * their last state.
     */
    val hasFeedbackMessage: Flow<Boolean> = flow {
        UserViewModelSpecialInlinedTransform10(feedbackMessageTrigger.receiveAsFlow()
            .flatMapLatest { flow { userViewModelFlatMapLatest10(it, this@UserViewModel) } }, this@UserViewModel)(this)
    }

    fun requestFeedbackMessage() = viewModelScope.launch { feedbackMessageTrigger.send("") }
    // </editor-fold>

    // <editor-fold desc="退出登录Flow">
    private val logoutTrigger = Channel<String>()
    /**
     * A failed logout only reports the failure, and the result stream stays silent. Collectors
     * wait for a value here before acting on a completed logout.
     */
    val logoutResult: Flow<Any?> = flow {
        UserViewModelSpecialInlinedTransform11(logoutTrigger.receiveAsFlow()
            .flatMapLatest { flow { userViewModelFlatMapLatest11(it, this@UserViewModel) } }, this@UserViewModel)(this)
    }

    fun logout() = viewModelScope.launch { logoutTrigger.send("") }
    // </editor-fold>
}
