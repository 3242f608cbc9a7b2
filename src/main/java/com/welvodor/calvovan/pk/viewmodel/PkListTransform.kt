/*
 * Builds and consumes a flow of PK list results. pkListTransform fetches the list for the
 * logged-in user, turning loading on and setting a page size of 10 when collection starts, and
 * turning loading off if the upstream throws. listTransform collects such a flow and updates the
 * list view model's layout state and status for each result. It forwards only successful PkGroup
 * data to the given collector.
 */
package com.welvodor.calvovan.pk.viewmodel

import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult.Failure
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult.Success
import com.welvodor.calvovan.base.bridge.data.repository.java.JaPkRepository
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.module.pk.PkGroup
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

// Loads the PK list for the current user, showing the loading state while it runs and clearing it on error.
suspend fun pkListTransform(listModel: ListViewModel, repository: JaPkRepository, value: String) =
    repository.getAllPkList(value, LoginHelper.getUserId())
            .onStart {
                // Runs each time the flow is collected, before the repository emits anything.
                listModel.setLoading(true)
                listModel.setPageSize(10)
            }
            .catch {
                // Swallows the upstream exception, so the flow ends without emitting and loading
                // is cleared.
                listModel.setLoading(false)
            }

/**
 * 转换器。
 */
suspend fun Flow<ApiResult<PkGroup>>.listTransform(
    flowCollector: FlowCollector<PkGroup>,
    listViewModel: ListViewModel
) {
    this.collect(object : FlowCollector<ApiResult<PkGroup>> {
        override suspend fun emit(value: ApiResult<PkGroup>) {
            // A result that is neither Failure nor Success changes no state and emits nothing.
            if (value is Failure) {
                val e = value.throwable
                // The layout state differs for a missing network and other failures
                if (e is NoNetException) {
                    listViewModel.setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                } else {
                    listViewModel.setLayoutState(LayoutStateType.STATE_ERROR)
                }
                listViewModel.postStatus(15)
                listViewModel.setFail(e)
            }

            if (value is Success) {
                val data = value.value
                listViewModel.setLayoutState(LayoutStateType.STATE_CONTENT)
                listViewModel.postStatus(13)
                listViewModel.postStatus(12)
                // Emitted only after the state updates, so downstream already sees the content
                // state.
                flowCollector.emit(data)
            }
        }
    })

}
