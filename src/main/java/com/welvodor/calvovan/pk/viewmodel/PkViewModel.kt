/*
 * Turns screen requests for comparison (PK) lists, product pages and add, delete, sort and change
 * actions into repository calls, and hands their results back as flows and LiveData. Most actions
 * take one path: a public method launches a coroutine that sends a request into a private channel.
 * The matching flow receives it, asks the repository, and passes the answer through
 * withLoadingState and withFailurePoint, so a failure sets the shared layout and list status
 * instead of reaching the collector. A send only completes once a screen collects the matching
 * result flow. Three counters are summed into a LiveData total, and statistics events are recorded
 * beside the add actions.
 */
package com.welvodor.calvovan.pk.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaMoreProductReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaMyPkListReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPackPkAddReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPkAddReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPkProductListReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPkUpdateReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSerialFilterReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaPkRepository
import com.welvodor.calvovan.base.bridge.data.repository.java.JaSelectionRepository
import com.welvodor.calvovan.base.bridge.detail.entity.DetailTitleEntity
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.pk.PkGroup
import com.welvodor.calvovan.base.bridge.module.selection.Product
import com.welvodor.calvovan.base.bridge.module.selection.ThirdFilter
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import com.welvodor.calvovan.external.statistics.CalvoVanStatistics
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Hilt injects the two repositories. ListViewModel supplies the layout-state, failure and
 * list-status helpers that withFailurePoint calls.
 */
@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class PkViewModel @Inject constructor(
    private val jaPkRepository: JaPkRepository,
    private val jaSelectionRepository: JaSelectionRepository
) : ListViewModel() {

    /**
     * Channel() with no capacity is a rendezvous channel, so a send in a launched coroutine stays
     * suspended until a collector of the matching flow takes the value. With receiveAsFlow and
     * more than one collector, each value reaches only one of them.
     */
    private val _primaryClassIdFlow = Channel<String>()
    /**
     * distinctUntilChanged drops a class id equal to the previous one while the same collection
     * lasts. flatMapLatest cancels an unfinished repository call when a new id arrives.
     */
    private val primaryProductsFlow: Flow<List<Product>> = _primaryClassIdFlow
        .receiveAsFlow()
        .distinctUntilChanged()
        .flatMapLatest {
            // The user id is read each time a class id arrives, not when the flow is built.
            jaPkRepository.getMyPkList(it, LoginHelper.getUserId())
        }
        .withLoadingState()
        .withFailurePoint()

    private val _secondaryClassIdFlow = Channel<String>()
    private val secondaryProductsFlow: Flow<List<Product>> = _secondaryClassIdFlow
        .receiveAsFlow()
        .distinctUntilChanged()
        .flatMapLatest {
            jaPkRepository.getHistoryPkList(it, LoginHelper.getUserId())
        }
        .withLoadingState()
        .withFailurePoint()
    private val _tertiaryClassIdFlow = Channel<String>()
    private val tertiaryProductsFlow: Flow<List<Product>> = _tertiaryClassIdFlow
        .receiveAsFlow()
        .distinctUntilChanged()
        .flatMapLatest {
            jaPkRepository.getRecommendPkList(it, LoginHelper.getUserId())
        }
        .withLoadingState()
        .withFailurePoint()

    private val _pkClassIdFlow = Channel<String>()
    /**
     * No distinctUntilChanged is applied here, so every getAllPkList call reloads the groups, even
     * for the same class id.
     */
    val pkGroupFlow = _pkClassIdFlow
        .receiveAsFlow()
        .flatMapLatest {
            jaPkRepository.getAllPkList(it, LoginHelper.getUserId())
        }
        .withLoadingState()
        .withFailurePoint()

    private val myPkListRequestFlow = Channel<JaMyPkListReq>()
    /**
     * Requests are compared with their equals, so a request equal to the previous one sends
     * nothing new while this flow is collected.
     */
    private val myPkPageFlow = myPkListRequestFlow
        .receiveAsFlow()
        .distinctUntilChanged()
        .flatMapLatest {
            jaPkRepository.getManagePkList(it)
        }
        .withLoadingState()
        .withFailurePoint()


    private val pkProductListRequestFlow = Channel<JaPkProductListReq>()
    /**
     * The caller's request object is passed on unchanged, and the same equality rule drops a
     * request equal to the previous one.
     */
    private val sameSerialPageFlow = pkProductListRequestFlow
        .receiveAsFlow()
        .distinctUntilChanged()
        .flatMapLatest {
            jaPkRepository.getPkProductListSameSerial(it)
        }
        .withLoadingState()
        .withFailurePoint()

    private val serialProductRequestFlow = Channel<JaPkProductListReq>()
    private val serialProductPageFlow = serialProductRequestFlow
        .receiveAsFlow()
        .distinctUntilChanged()
        .flatMapLatest {
            jaPkRepository.getProductListSameSerial(it)
        }
        .withLoadingState()
        .withFailurePoint()

    /**
     * 删除的pk id
     */
    private val deletePkIdsFlow = Channel<List<String>>()

    /**
     * Deleting an identical id list twice in a row sends a request each time.
     */
    val deletePkResultFlow = deletePkIdsFlow.receiveAsFlow()
        .flatMapLatest {
            jaPkRepository.deletePk(it)
        }
        .withLoadingState()
        .withFailurePoint()


    private val sortPkIdsFlow = Channel<List<String>>()
    val sortResultFlow = sortPkIdsFlow.receiveAsFlow()
        .flatMapLatest {
            jaPkRepository.sortPkList(it)
        }
        .withLoadingState()
        .withFailurePoint()

    private val addPkRequestFlow = Channel<JaPkAddReq>()
    val addPkResultFlow = addPkRequestFlow.receiveAsFlow()
        .flatMapLatest {
            jaPkRepository.addPk(it)
        }
        .withLoadingState()
        .withFailurePoint()

    private val batchAddRequestFlow = Channel<JaPkAddReq>()
    private val batchAddResultFlow = batchAddRequestFlow.receiveAsFlow()
        .flatMapLatest {
            jaPkRepository.batchAddPk(it)
        }
        .withLoadingState()
        .withFailurePoint()

    private val addPackPkRequestFlow = Channel<JaPackPkAddReq>()
    private val addPackPkResultFlow = addPackPkRequestFlow.receiveAsFlow()
        .flatMapLatest {
            jaPkRepository.addPkToPack(it)
        }
        .withLoadingState()
        .withFailurePoint()

    /**
     * 更换Pk请求
     */
    private val changePkRequestFlow = Channel<JaPkUpdateReq>()
    val changePkResultFlow = changePkRequestFlow
        .receiveAsFlow()
        .flatMapLatest {
            jaPkRepository.changePk(it)
        }
        .withLoadingState()
        .withFailurePoint()

    /**
     * All three counts start at 0, so the total is 0 until a setter runs.
     */
    private val firstCount = MutableLiveData<Int>(0)
    private val secondCount = MutableLiveData<Int>(0)
    private val thirdCount = MutableLiveData<Int>(0)

    private val moreProductRequestFlow = Channel<JaMoreProductReq>()
    private val moreProductPageFlow = moreProductRequestFlow
        .receiveAsFlow()
        .distinctUntilChanged()
        .flatMapLatest {
            jaSelectionRepository.getMoreProductByFilter(it)
        }
        .withLoadingState()
        .withFailurePoint()

    /**
     * MediatorLiveData observes its sources only while it has an active observer. The sum is
     * recomputed on each count change seen during observation, and once more from the current
     * values when observation starts.
     */
    private val totalCount = MediatorLiveData<Int>().apply {
        val update = {
            updateTotalCount()
        }
        addSource(firstCount) { update() }
        addSource(secondCount) { update() }
        addSource(thirdCount) { update() }
    }

    /**
     * A missing value counts as 0. For counts 2, 3 and 0 the total is 5.
     */
    private fun updateTotalCount() {
        val first = firstCount.value ?: 0
        val second = secondCount.value ?: 0
        val third = thirdCount.value ?: 0
        totalCount.value = first + second + third
    }


    /**
     * LiveData's setValue must run on the main thread. The new total follows through the mediator.
     */
    fun setFirstCount(count: Int) {
        firstCount.value = count
    }

    fun setSecondCount(count: Int) {
        secondCount.value = count
    }

    fun setThirdCount(count: Int) {
        thirdCount.value = count
    }

    /**
     * 选择pk 全部列表
     */
    fun getAllPkList(
        pkClassId: String
    ) = viewModelScope.launch {
        // This coroutine waits until pkGroupFlow is collected, and it is cancelled with
        // viewModelScope if no one collects.
        _pkClassIdFlow.send(pkClassId)
    }



    /**
     * 获取全部Pk列表
     */
    fun refreshAllPkList(
        pkClassId: String
    ): LiveData<PkGroup> = liveData {
        // This path bypasses the channel. Each call returns a new LiveData whose block calls the
        // repository once the LiveData becomes active, so the result goes only to its observers
        // and not to pkGroupFlow's collectors.
        jaPkRepository.getAllPkList(pkClassId, LoginHelper.getUserId())
            .withLoadingState()
            .withFailurePoint()
            .collect { emit(it) }
    }

    /**
     * 选择Pk
     */
    fun selectPkList(
        pkIds: List<String>
    ): LiveData<String> = liveData {
        // A failure emits nothing here, so observers hear only of success, while withFailurePoint
        // sets the layout state and the failure.
        jaPkRepository.selectPk(pkIds)
            .withLoadingState()
            .withFailurePoint()
            .collect { emit(it) }
    }

    /**
     * 取消选择Pk
     */
    fun unSelectPkList(
        pkIds: List<String>
    ): LiveData<String> = liveData {
        jaPkRepository.unSelectPk(pkIds)
            .withLoadingState()
            .withFailurePoint()
            .collect { emit(it) }
    }

    /**
     *获取管理Pk列表
     */
    fun getManagePkList(
        primaryClassId: String,
        pageNum: Int,
        pageSize: Int
    ) = viewModelScope.launch {
        // Each call builds a new request with the current user id and the given class and paging
        // values.
        myPkListRequestFlow.send(
            JaMyPkListReq(
                LoginHelper.getUserId(),
                primaryClassId,
                pageNum,
                pageSize
            )
        )
    }

    /**
     * The same flow is returned each time. Every collection starts its own receiver on the
     * channel, and its duplicate check starts fresh.
     */
    val managePkResultFlow get() = myPkPageFlow

    /**
     * 获取同系列产品列表
     */
    fun getPkProductListSameSerial(req: JaPkProductListReq) = viewModelScope.launch {
        pkProductListRequestFlow.send(req)
    }

    val sameSerialResultFlow get() = sameSerialPageFlow


    /**
     * 更多产品列表
     */
    fun getMoreProductList(
        secondaryId: String,
        serialId: String,
        filters: List<ThirdFilter>?,
        pageNum: Int,
        pageSize: Int,
    ) = viewModelScope.launch {
        // The chosen filters are grouped by parent id, giving one JaSerialFilterReq per parent in
        // order of first appearance, each carrying the filter names. For example, filters (p1,
        // "x"), (p1, "y") and (p2, "z") give [p1: x, y] and [p2: z]. A null filter list sends an
        // empty list.
        val jaSerialFilterReqs = filters?.groupBy {
            it.parentId
        }?.map {
            JaSerialFilterReq(
                id = it.key,
                values = it.value.map { it.name }
            )
        } ?: listOf()
        moreProductRequestFlow.send(
            JaMoreProductReq(
                secondClass = secondaryId,
                threeClass = serialId,
                selectionFilters = jaSerialFilterReqs,
                pageNum = pageNum,
                pageSize = pageSize,
            )
        )
    }

    val moreProductResultFlow get() = moreProductPageFlow

    fun deleteMyPkList(pkIds: List<String>) = viewModelScope.launch {
        deletePkIdsFlow.send(pkIds)
    }


    /**
     * PK排序
     */
    fun sortPkList(
        pkIds: List<String>
    ) = viewModelScope.launch {
        sortPkIdsFlow.send(pkIds)
    }


    val totalCountLiveData get() = totalCount

    /**
     * 添加Pk
     */
    fun addPk(
        productId: String,
        productName: String?,
        primaryClassId: String?,
        detailTitleEntity: DetailTitleEntity?
    ) = viewModelScope.launch {
        // Only the user id and product id go into the request. Because send suspends until the
        // request is received, the statistics event on the next line is recorded once a collector
        // of addPkResultFlow has taken the request, not after the server answers.
        addPkRequestFlow.send(
            JaPkAddReq(
                LoginHelper.getUserId(),
                productId
            )
        )
        detailTitleEntity.recordEvent(productName, productId)
    }


    /**
     * 添加Pk到Pack
     */
    fun addPkToPack(
        packPkId: String, productId: String, productName: String?
    ) = viewModelScope.launch {
        addPackPkRequestFlow.send(
            JaPackPkAddReq(
                packPkId,
                productId
            )
        )
        // This event is recorded on every call once the request is received, whatever the result.
        CalvoVanStatistics.eventWarehouseContrast(productName, productId)
    }

    val addPkToPackResultFlow get() = addPackPkResultFlow

    /**
     * 批量添加Pk
     */
    fun batchAddPk(productIds: List<String>, primaryClassId: String? = null) = viewModelScope.launch {
        // The ids travel as one comma-joined string in the product id field, so ["a", "b"] becomes
        // "a,b".
        batchAddRequestFlow.send(
            JaPkAddReq(
                LoginHelper.getUserId(),
                productIds.joinToString(",")
            )
        )
    }

    val batchAddPkResultFlow get() = batchAddResultFlow

    /**
     * 更换PK
     */
    fun changePk(
        pkId: String,
        productId: String
    ) = viewModelScope.launch {
        // Changes are not deduplicated, so repeating the same change sends it again.
        changePkRequestFlow.send(
            JaPkUpdateReq(
                LoginHelper.getUserId(),
                pkId,
                productId
            )
        )
    }


    /**
     * A failure sets the error layout state (4 without network, else 3) and the failure; a success goes on as its
     * value. Each answer also gives the screen's list its status, which ends its refresh and load-more (the pages
     * observe it): a page as doPageSuccess posts it, any other answer 13, a failure 15.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> Flow<ApiResult<T>>.withFailurePoint(): Flow<T> = transform {
        // A failure emits nothing downstream, so collectors receive only successful values. A
        // result that is neither Success nor Failure passes nothing on.
        if (it is ApiResult.Failure) {
            setLayoutState(if (it.throwable is NoNetException) LayoutStateType.STATE_NO_NETWORK else LayoutStateType.STATE_ERROR)
            setFail(it.throwable)
            postStatus(15)
        }
        if (it is ApiResult.Success) {
            val value = it.value
            // The unchecked cast lets doPageSuccess handle the page result and call the emit
            // lambda. The element type cannot be checked at run time because generic types are
            // erased.
            if (value is PageInfo<*>) (it as ApiResult<PageInfo<Any?>>).doPageSuccess { emit(value) } else {
                emit(value)
                postStatus(13)
            }
        }
    }

    /**
     * 记录对比统计事件
     */
    fun DetailTitleEntity?.recordEvent(
        relName: String?,
        relId: String?
    ) {
        // A null entity records nothing.
        this?.let {
            // An itemType of 1 records a series contrast event, and any other value records a
            // product contrast event.
            if (it.itemType == 1) {
                CalvoVanStatistics.eventSeriesDetailContrast(relName, relId)
            } else {
                CalvoVanStatistics.eventProductDetailContrast(relName, relId)
            }
        }
    }
}
