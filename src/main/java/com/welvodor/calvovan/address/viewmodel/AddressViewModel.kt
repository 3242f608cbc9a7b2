/*
 * Turns UI calls into address-screen data. Each load, save or delete method sends a request into a
 * private Channel, and the matching public Flow reads it, switches to the repository call and
 * emits only successful values. A failed ApiResult emits nothing and instead goes through
 * doResult. Channel() is a rendezvous channel read through receiveAsFlow, so a send suspends until
 * that flow is collected, and with several collectors each request reaches only one.
 */
package com.welvodor.calvovan.address.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaAddressListReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaContactAddressDefaultOrDeleteReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaContactAddressUpdateReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServeHomeRepository
import com.welvodor.calvovan.base.bridge.data.repository.java.JaServeRepository
import com.welvodor.calvovan.base.bridge.module.serve.AreaData
import com.welvodor.calvovan.base.bridge.module.service.order.ContactAddress
import com.welvodor.calvovan.base.bridge.module.service.review.ReviewTag
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

/**
 * repository serves addresses and review tags, while repositoryHome serves only the area list.
 */
@HiltViewModel
@FlowPreview
@ExperimentalCoroutinesApi
class AddressViewModel @Inject constructor(
    private val repository: JaServeRepository,
    private val repositoryHome: JaServeHomeRepository
) : ListViewModel() {

    //发送添加 或者编辑 请求
    private val saveRequests = Channel<JaContactAddressUpdateReq>()
    /**
     * distinctUntilChanged drops a request equal to the previous one, so sending the same save
     * twice in a row calls the repository once. flatMapLatest cancels an unfinished save when a
     * newer request arrives.
     */
    val saveResult: Flow<String?> =
        saveRequests.receiveAsFlow()
            .distinctUntilChanged()
            .flatMapLatest { areq ->
                repository.saveOrUpdateAddress(areq)
            }
            .transform {
                it.doResult(this,
                    fSuccess = {
                        emit(it)
                    })
            }

    //发送删除 请求
    private val deleteRequests =
        Channel<JaContactAddressDefaultOrDeleteReq>()
    /**
     * This works the same way as saveResult: an equal delete request sent again is dropped, and a
     * newer one cancels an unfinished call.
     */
    val deleteResult: Flow<String?> =
        deleteRequests.receiveAsFlow()
            .distinctUntilChanged()
            .flatMapLatest { areq ->
                repository.defaultOrDeleteAddress(areq)
            }
            .transform {
                it.doResult(this,
                    fSuccess = {
                        emit(it)
                    })
            }

    //发送获取地址列表请求
    private val addressListRequests = Channel<JaAddressListReq>()

    //地址列表
    val addressList: Flow<List<ContactAddress>?> =
        addressListRequests.receiveAsFlow()
            .flatMapLatest { areq ->
                repository.getAddressList(areq)
                    .onStart {
                        // Loading and status are set for each fetch inside flatMapLatest. When a
                        // new request cancels an older fetch, the older fetch's onCompletion runs
                        // before the new onStart, so loading ends up true.
                        setLoading(true)
                        postStatus(10)
                    }
                    .onCompletion {
                        setLoading(false)
                        postStatus(13)
                    }
            }
            .transform {
                it.doResult(this,
                    fSuccess = {
                        emit(it)
                    })
            }

    /**
     * There is no distinctUntilChanged and no loading toggle here, so each loadTagList call
     * fetches again quietly.
     */
    private val tagRequests = Channel<Int>()
    val tagList: Flow<List<ReviewTag>> =
        tagRequests.receiveAsFlow()
            .flatMapLatest { type ->
                repository.getReviewTagList(type = type)
            }
            .transform { result ->
                result.doResult(this,
                    fSuccess = {
                        emit(it)
                    })
            }

    //请求省市区数据
    private val areaDataRequests = Channel<String?>()
    val areaData: Flow<List<AreaData>?> =
        areaDataRequests.receiveAsFlow()
            .flatMapLatest { _ ->
                repositoryHome.getAreaListWithApiResult()
                    .onStart {
                        setLoading(true)
                    }
                    .onCompletion {
                        setLoading(false)
                    }
            }
            .transform {
                it.doResult(this,
                    fSuccess = {
                        emit(it)
                    })
            }


    /**
     * 加载地址列表
     * @param serviceType Int
     */
    fun loadAddressList(serviceType: Int) = viewModelScope.launch {
        // The first request argument is always null, and only serviceType varies between calls.
        addressListRequests.send(JaAddressListReq(null, serviceType))
    }

    //加载标签
    fun loadTagList(type: Int) = viewModelScope.launch {
        tagRequests.send(type)
    }

    /**
     * Only the address id is sent, with type fixed at 2 on this path.
     */
    fun deleteAddress(addressInfo: ContactAddress) = viewModelScope.launch {
        deleteRequests.send(
            JaContactAddressDefaultOrDeleteReq(
                id = addressInfo.id,
                type = 2
            )
        )
    }

    fun saveOrUpdateAddress(addressInfo: ContactAddress) = viewModelScope.launch {
        // Building the request is left to SaveOrUpdateAddressBlock, which receives this view model
        // and runs inside viewModelScope.
        SaveOrUpdateAddressBlock(this@AddressViewModel, addressInfo).saveOrUpdate()
    }

    /**
     * This exposes the raw save channel so code outside the class can feed saveResult. Its sends
     * suspend until saveResult is collected.
     */
    fun getSaveEmitter() = saveRequests

    /**
     * Hands a success to fSuccess; a failure switches the layout state (4 no network, 3 error) and
     * goes to setFail.
     */
    private suspend fun <T> ApiResult<T>.doResult(collector: FlowCollector<*>, fSuccess: suspend (T) -> Unit) {
        // Success values reach the flow only through fSuccess. A Failure emits nothing and does
        // not throw, so the result flows keep running after an error.
        when (this) {
            is ApiResult.Success -> fSuccess(value)
            is ApiResult.Failure -> {
                setLayoutState(if (throwable is NoNetException) LayoutStateType.STATE_NO_NETWORK else LayoutStateType.STATE_ERROR)
                setFail(throwable)
            }
        }
    }

    fun loadAreaData() = viewModelScope.launch {
        // The null value is only a trigger.
        areaDataRequests.send(null)
    }
}
