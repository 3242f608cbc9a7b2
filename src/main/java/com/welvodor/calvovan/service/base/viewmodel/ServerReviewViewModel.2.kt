package com.welvodor.calvovan.service.base.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaReviewCustomerListReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaReviewCustomerReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaReviewServerListReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServerReviewRepository
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.review.CustomerReviewDetail
import com.welvodor.calvovan.base.bridge.module.service.review.EngineerReviewDetail
import com.welvodor.calvovan.base.bridge.module.service.review.ReviewDetailGroup
import com.welvodor.calvovan.base.bridge.module.service.review.ReviewRoleInfo
import com.welvodor.calvovan.base.bridge.module.service.review.ReviewTag
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * 评价管理ViewModel
 *
 * 每个请求都由一个 Channel 触发,对应的 Flow 只在收到触发值后才去仓库取数据
 */
@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class ServerReviewViewModel @Inject constructor(
    private val repository: JaServerReviewRepository,
) : ListViewModel() {
    /***************************************************
     *    服务质量相关
     ***************************************************/
    private val _serverTagTrigger = Channel<String>()

    /**
     * receiveAsFlow hands each trigger to only one collector, so this flow should have a single
     * collector. distinctUntilChanged drops a trigger equal to the previous one within the same
     * collection.
     */
    private val serverTags: Flow<List<ReviewTag>> = _serverTagTrigger.receiveAsFlow().distinctUntilChanged()
        .flatMapLatest {
            // The trigger value is ignored. flatMapLatest cancels an unfinished request when a new
            // trigger arrives.
            repository.getServerCharacteristics()
        }
        .transform { handleResponse(it) }

    /**
     * 获取服务评价统计
     */
    fun fetchReviewedServerStatics(goodTypeId: String) = viewModelScope.launch {
        // Channel() is a rendezvous channel, so send suspends until getServerRoleInfo() is being
        // collected. Launching in viewModelScope keeps the caller from waiting, and a pending send
        // is abandoned when that scope is cancelled.
        _serverStaticsTrigger.send(goodTypeId)
    }

    /**
     * This must stay declared before serverRoleInfo. Properties initialize in order, and that flow
     * reads this channel during construction.
     */
    private val _serverStaticsTrigger = Channel<String>()

    private val serverRoleInfo: Flow<ReviewRoleInfo> = _serverStaticsTrigger.receiveAsFlow().distinctUntilChanged()
        .flatMapLatest {
            repository.getServerStatics(it)
        }
        .transform { handleResponse(it) }

    private val _serverReviewTrigger = Channel<JaReviewCustomerReq>()

    /**
     * A second, different submission arriving before the first finishes cancels collection of the
     * first one's response.
     */
    private val serverReviewResult: Flow<String> = _serverReviewTrigger.receiveAsFlow().distinctUntilChanged()
        .flatMapLatest {
            repository.reviewServer(it)
        }
        .transform { handleResponse(it) }
    private val _serverDetailTrigger = Channel<String>()


    fun getServerTags() = serverTags

    fun getServerRoleInfo() = serverRoleInfo

    fun fetchServerTags() = viewModelScope.launch {
        // The value is constant, so within one collection only the first call fetches. Later calls
        // are filtered out by distinctUntilChanged.
        _serverTagTrigger.send("")
    }

    fun getServerReviewResult() = serverReviewResult

    fun getServerDetails() = serverDetails

    fun getServerPage() = serverPage

    fun fetchServerDetail(orderNumber: String) = viewModelScope.launch {
        _serverDetailTrigger.send(orderNumber)
    }

    fun reviewServer(req: JaReviewCustomerReq) = viewModelScope.launch {
        // A request equal to the previous one is dropped by distinctUntilChanged, so an identical
        // resubmission produces no new result.
        _serverReviewTrigger.send(req)
    }

    /**
     * This is declared after _serverDetailTrigger so the channel already exists when this property
     * initializes.
     */
    private val serverDetails: Flow<List<CustomerReviewDetail>> =
        _serverDetailTrigger.receiveAsFlow().distinctUntilChanged().listTransform {
            repository.getReviewServerDetails(it)
        }

    private val _serverListTrigger = Channel<JaReviewServerListReq>()
    private val serverPage: Flow<PageInfo<CustomerReviewDetail>> =
        _serverListTrigger.receiveAsFlow().distinctUntilChanged().pageListTransform {
            repository.getReviewServerList(it)
        }

    fun fetchServerList(req: JaReviewServerListReq) = viewModelScope.launch {
        _serverListTrigger.send(req)
    }

    /***************************************************
     * 配件质量相关
     ***************************************************/
    private val _partsTagTrigger = Channel<String>()
    private val partsTags: Flow<List<ReviewTag>> = _partsTagTrigger.receiveAsFlow().distinctUntilChanged()
        .flatMapLatest {
            repository.getPartsCharacteristics()
        }
        .transform { handleResponse(it) }

    fun getPartsTags() = partsTags

    fun fetchPartsTags() = viewModelScope.launch {
        // As with the service tags, repeated calls within the same collection are filtered out and
        // fetch nothing.
        _partsTagTrigger.send("")
    }


    private val _partsReviewTrigger = Channel<JaReviewCustomerReq>()

    private val partsReviewResult: Flow<String> = _partsReviewTrigger.receiveAsFlow().distinctUntilChanged()
        .flatMapLatest {
            repository.reviewParts(it)
        }
        .transform { handleResponse(it) }

    fun getPartsReviewResult() = partsReviewResult

    fun reviewParts(req: JaReviewCustomerReq) = viewModelScope.launch {
        _partsReviewTrigger.send(req)
    }

    /**
     * Pair equality compares both values, so only a change in id or orderNumber triggers a new
     * fetch.
     */
    private val _partsDetailTrigger = Channel<Pair<String, String>>()
    private val partsDetail: Flow<CustomerReviewDetail> =
        _partsDetailTrigger.receiveAsFlow().distinctUntilChanged().listTransform {
            repository.getReviewPartsDetail(it.first, it.second)
        }

    /**
     * 查询已经评价的配件的评价信息,包含具体详情
     */
    fun fetchPartsDetail(id: String, orderNumber: String) = viewModelScope.launch {
        // first carries id and second carries orderNumber, in the order getReviewPartsDetail takes
        // them.
        _partsDetailTrigger.send(id to orderNumber)
    }

    fun getPartsDetail() = partsDetail

    /***************************************************
     *  客户评价相关
     ***************************************************/
    private val _customerTagTrigger = Channel<String>()

    private val customerTags: Flow<List<ReviewTag>> = _customerTagTrigger.receiveAsFlow().distinctUntilChanged()
        .flatMapLatest {
            repository.getCustomerCharacteristics()
        }
        .transform { handleResponse(it) }

    fun getCustomerTags() = customerTags

    fun fetchCustomerTags() = viewModelScope.launch {
        // As with the service tags, repeated calls within the same collection are filtered out and
        // fetch nothing.
        _customerTagTrigger.send("")
    }

    private val _customerReviewTrigger = Channel<JaReviewCustomerReq>()

    private val customerReviewResult: Flow<String> = _customerReviewTrigger.receiveAsFlow().distinctUntilChanged()
        .flatMapLatest {
            repository.reviewCustomer(it)
        }
        .transform { handleResponse(it) }

    fun getCustomerReviewResult() = customerReviewResult

    fun reviewCustomer(req: JaReviewCustomerReq) = viewModelScope.launch {
        _customerReviewTrigger.send(req)
    }


    private val _customerDetailTrigger = Channel<String>()
    private val customerDetailGroup: Flow<ReviewDetailGroup> =
        _customerDetailTrigger.receiveAsFlow().distinctUntilChanged().listTransform {
            repository.getReviewCustomerDetail(it)
        }

    fun fetchCustomerReviewDetail(orderNumber: String) = viewModelScope.launch {
        _customerDetailTrigger.send(orderNumber)
    }

    fun getCustomerDetailGroup() = customerDetailGroup

    private val _customerListTrigger = Channel<JaReviewCustomerListReq>()
    private val engineerPage: Flow<PageInfo<EngineerReviewDetail>> =
        _customerListTrigger.receiveAsFlow().distinctUntilChanged().pageListTransform {
            repository.getReviewCustomerList(it)
        }

    fun fetchCustomerReviewList(req: JaReviewCustomerListReq) = viewModelScope.launch {
        _customerListTrigger.send(req)
    }

    fun getEngineerPage() = engineerPage

    private val _reviewedCustomerInfoTrigger = Channel<String>()

    private val reviewedCustomerRole: Flow<ReviewRoleInfo> =
        _reviewedCustomerInfoTrigger.receiveAsFlow().distinctUntilChanged().commonStateTransform {
            repository.getReviewedCustomerRole(it)
        }

    fun getReviewedCustomerRole() = reviewedCustomerRole

    fun fetchReviewedCustomerInfo(userId: String) = viewModelScope.launch {
        _reviewedCustomerInfoTrigger.send(userId)
    }
}
