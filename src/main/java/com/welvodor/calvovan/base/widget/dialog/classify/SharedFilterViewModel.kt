/*
 * Keeps each primary class's selected third-level filters in a map, publishes that map after every
 * change, and turns incoming product requests into a shared stream of query results. A request
 * goes from getSerialProductByFilter into requestFlow, then through serialProductGroups, which
 * runs the repository query and posts the matching layout status. Failures also go out on errors.
 * Because requestFlow and errorFlow have no replay, requests and errors reach nobody unless
 * serialProductGroups and errors have collectors at that moment.
 */
package com.welvodor.calvovan.base.widget.dialog.classify

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.SerialProductReq
import com.welvodor.calvovan.base.bridge.data.repository.java.JaSelectionRepository
import com.welvodor.calvovan.base.bridge.module.selection.SecondaryFilter
import com.welvodor.calvovan.base.bridge.module.selection.SerialProductGroup
import com.welvodor.calvovan.base.bridge.module.selection.ThirdFilter
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import com.kunminx.linkage.bean.BaseGroupedItem
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@HiltViewModel
@FlowPreview
@ExperimentalCoroutinesApi
class SharedFilterViewModel @Inject constructor(
    private val repository: JaSelectionRepository
) : ListViewModel() {

    // 维护主分类 -> 已选三级筛选列表
    private val selectedFilters: MutableMap<String, List<ThirdFilter>> = mutableMapOf()
    /**
     * Each emission sends the selectedFilters map object itself, not a snapshot of it.
     */
    private val filterMapFlow = MutableSharedFlow<Map<String, List<ThirdFilter>>>()
    val filterMaps = filterMapFlow.asSharedFlow()

    // 查询成功的结果
    val serialProductGroups = flow {
        // The flow block runs only when collected, after construction, so it can read requestFlow
        // and errorFlow even though they are declared below. An equal repeated request is dropped,
        // and a new request cancels the query still in flight.
        requestFlow.asSharedFlow().distinctUntilChanged().transformLatest { request ->
            emitAll(
                repository.getSerialProductByFilter(request.primaryId, request.secondaryId, request.filter)
                    .withErrorHandling()
                    .withLoading()
            )
        }.collect { result ->
            when (result) {
                is ApiResult.Success -> {
                    val data = result.value
                    // An empty result list and a non-empty one post different statuses, but the
                    // data is emitted in both cases.
                    if (data.list.isEmpty()) {
                        postStatus(16)
                    } else {
                        postStatus(12)
                    }
                    emit(data)
                }
                is ApiResult.Failure -> {
                    // A NoNetException shows the no-network layout, and any other throwable shows
                    // the error layout. Both are then recorded with setFail and sent to errors.
                    result.throwable.also {
                        if (it is NoNetException) {
                            setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                        } else {
                            setLayoutState(LayoutStateType.STATE_ERROR)
                        }
                        setFail(it)
                        errorFlow.emit(it)
                    }
                }
            }
        }
    }.shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000))

    private val errorFlow = MutableSharedFlow<Throwable>()
    val errors = errorFlow.asSharedFlow()

    private val requestFlow = MutableSharedFlow<SerialProductReq>()



    /**
     * A primaryId with no entry gives an empty list.
     */
    fun getSelectedIds(primaryId: String) = selectedFilters[primaryId]?.map { it.id } ?: emptyList()

    private fun updateFilters(primaryId: String, transform: (List<ThirdFilter>) -> List<ThirdFilter>) {
        // A missing entry is treated as an empty list, so the transform always receives a list.
        val current = selectedFilters[primaryId].orEmpty()
        selectedFilters[primaryId] = transform(current)
    }

    fun addFilter(primaryId: String, filter: ThirdFilter) = viewModelScope.launch {
        updateFilters(primaryId) { list ->
            if (filter.isDefaultFilter) {
                // Only one default filter is kept. For example, adding default C to [A(default),
                // B] gives [B, C].
                list.filterNot { it.isDefaultFilter } + filter
            } else {
                // Non-default filters are appended with no duplicate check.
                list + filter
            }
        }
        filterMapFlow.emit(selectedFilters)
    }

    fun removeFilter(primaryId: String, filter: ThirdFilter) = viewModelScope.launch {
        // Removes every entry whose id equals this filter's id.
        updateFilters(primaryId) { list -> list.filterNot { it.id == filter.id } }
        filterMapFlow.emit(selectedFilters)
    }

    fun resetFilter(primaryId: String, needRefresh: Boolean = true) = viewModelScope.launch {
        updateFilters(primaryId) { emptyList() }
        // With needRefresh false, the selection is cleared without notifying filterMaps.
        if (needRefresh) {
            filterMapFlow.emit(selectedFilters)
        }
    }

    /**
     * Clears the selection of [primaryId] and hands it on, so its list is requested anew without
     * filters (the products tab's 重置, another second-level class).
     */
    fun refreshFilters(primaryId: String) = resetFilter(primaryId)

    fun getSerialProductByFilter(primaryId: String, secondaryId: String, filter: List<ThirdFilter>?) = viewModelScope.launch {
        // The filter list is logged as JSON before the request is emitted.
        LogUtils.d("filter: ${ResponseFormatter.toJson(filter)}")
        requestFlow.emit(SerialProductReq(primaryId, secondaryId, filter)) }

    fun markSelectedGrouped(primaryId: String, list: List<BaseGroupedItem<SecondaryFilter>>): List<BaseGroupedItem<SecondaryFilter>> {
        val ids = getSelectedIds(primaryId)
        LogUtils.i("选中的条件：$ids")
        return list.map {
            // apply changes each grouped item in place, so the returned list holds the caller's
            // own objects. Only info is replaced, with a copy whose third-level items are checked
            // when their id is selected. A null info stays null.
            it.apply {
                info = it.info?.let { secondary ->
                    secondary.copy(thirdList = secondary.thirdList.map { item -> item.copy(isChecked = ids.contains(item.id)) })
                }
            }
        }
    }

    fun markSelectedSecondary(primaryId: String, list: List<SecondaryFilter>): List<SecondaryFilter> {
        val ids = getSelectedIds(primaryId)
        LogUtils.i("选中的条件：$ids")
        // Unlike markSelectedGrouped, this builds copies and leaves the input objects unchanged.
        return list.map { secondary ->
            secondary.copy(thirdList = secondary.thirdList.map { item -> item.copy(isChecked = ids.contains(item.id)) })
        }
    }
}
