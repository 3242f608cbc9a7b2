package viewmodel

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * Base of the serial (model) search view models of the cart pages: the list of one classify,
 * paged, and a keyword search over the same list.
 *
 * Subclasses feed their requests through their own channels and override the request and
 * result members under the names they use. Each overridable member here falls back to the next
 * spelling, so whichever one a subclass overrides is the one the cart page reaches through
 * [requestSerialPage], [serialPageFlow] and [searchPageFlow]; a member nobody overrides ends in
 * an empty flow or a finished job.
 *
 * The list status values posted are those of [ListViewModel]: 10 refresh, 11 load more.
 */
open class SerialCartViewModel : ListViewModel() {

    /**
     * The keyword of the last search; later page requests of the list carry it, so paging
     * stays inside the search.
     */
    @get:JvmName("keywordValue")
    @set:JvmName("keywordAssign")
    var keyword: String = ""

    val searchKeyword: String get() = keyword

    fun getKeyword(): String = keyword

    fun currentKeyword(): String = keyword

    fun setKeyword(keyword: String) {
        this.keyword = keyword
    }

    fun saveKeyword(keyword: String) {
        this.keyword = keyword
    }

    // region list status (ListViewModel.postStatus under the names the subclasses use)

    suspend fun updateListState(status: Int) = postStatus(status)

    suspend fun updatePageState(status: Int) = postStatus(status)

    suspend fun setListState(status: Int) = postStatus(status)

    suspend fun setPageState(status: Int) = postStatus(status)

    suspend fun showLoading(isLoading: Boolean) = setLoading(isLoading)

    // endregion

    // region results: a failure sets the layout and list state, a success hands its page on

    suspend fun <T> handleListResult(result: ApiResult<PageInfo<T>>) = result.doPageFail()

    suspend fun <T> handleResult(result: ApiResult<PageInfo<T>>) = result.doPageFail()

    suspend fun <T> checkResult(result: ApiResult<PageInfo<T>>) = result.doPageFail()

    suspend fun <T> updateResult(result: ApiResult<PageInfo<T>>) = result.doPageFail()

    suspend fun <T> onListSuccess(result: ApiResult<PageInfo<T>>, block: suspend (PageInfo<T>) -> Unit) =
        result.doPageSuccess(block)

    suspend fun <T> handleResultWith(result: ApiResult<PageInfo<T>>, block: suspend (PageInfo<T>) -> Unit) =
        result.doPageSuccess(block)

    suspend fun <T> handleSuccess(result: ApiResult<PageInfo<T>>, block: suspend (PageInfo<T>) -> Unit) =
        result.doPageSuccess(block)

    suspend fun <T> handlePageInfo(result: ApiResult<PageInfo<T>>, block: suspend (PageInfo<T>) -> Unit) =
        result.doPageSuccess(block)

    // endregion

    // region request flows

    /** Runs the repository request off the main thread. */
    fun <T> Flow<ApiResult<T>>.wrapRequest(): Flow<ApiResult<T>> = flowOn(Dispatchers.IO)

    fun <T> Flow<ApiResult<T>>.asLoadingFlow(): Flow<ApiResult<T>> = flowOn(Dispatchers.IO)

    fun <T> Flow<ApiResult<T>>.loadingFlow(): Flow<ApiResult<T>> = flowOn(Dispatchers.IO)

    fun <T> Flow<ApiResult<T>>.handleFlow(): Flow<ApiResult<T>> = flowOn(Dispatchers.IO)

    fun <T> Flow<ApiResult<T>>.applyViewModel(): Flow<ApiResult<T>> = flowOn(Dispatchers.IO)

    fun <T> wrapApiFlow(flow: Flow<ApiResult<T>>): Flow<ApiResult<T>> = flow.flowOn(Dispatchers.IO)

    /**
     * Repositories already deliver a failed request as [ApiResult.Failure]; anything thrown past
     * them is turned into one here, so the list shows the failure instead of the collector
     * ending.
     */
    fun <T> Flow<ApiResult<T>>.toApiResult(): Flow<ApiResult<T>> = catch { emit(ApiResult.Failure(it)) }

    fun <T> handleApiFlow(flow: Flow<ApiResult<T>>): Flow<ApiResult<T>> = flow.catch { emit(ApiResult.Failure(it)) }

    // endregion

    // region requests (each falls back to the next spelling)

    /** Searches [keyword] from page 1. */
    open fun searchSerialList(keyword: String, pageSize: Int): Job = searchSerials(keyword, pageSize)

    open fun searchSerials(keyword: String, pageSize: Int): Job {
        this.keyword = keyword
        return finishedJob()
    }

    /** Requests page [pageNum] of the classify, narrowed to the stored [keyword]. */
    open fun getSerialList(classifyId: String?, secondaryId: String?, pageNum: Int, pageSize: Int): Job =
        loadSerials(classifyId, secondaryId, pageNum, pageSize)

    open fun loadSerials(classifyId: String?, secondaryId: String?, pageNum: Int, pageSize: Int): Job =
        loadSerialList(classifyId, secondaryId, pageNum, pageSize)

    open fun loadSerialList(classifyId: String?, secondaryId: String?, pageNum: Int, pageSize: Int): Job =
        finishedJob()

    /**
     * The cart page's request for one page of its classify. Serial requests carry no cart type:
     * [cartType] stays with the page (its cart counts), the list is the classify's.
     */
    fun requestSerialPage(classifyId: String?, cartType: Int, pageNum: Int, pageSize: Int): Job =
        getSerialList(classifyId, null, pageNum, pageSize)

    private fun finishedJob(): Job = viewModelScope.launch { }

    // endregion

    // region result flows (each falls back to the next spelling)

    /** Pages of the classify list. */
    fun serialPageFlow(): Flow<PageInfo<ServerSerial>> = getClassifyResults()

    open fun getClassifyResults(): Flow<PageInfo<ServerSerial>> = pages

    open val pages: Flow<PageInfo<ServerSerial>> get() = serialPages

    open val serialPages: Flow<PageInfo<ServerSerial>> get() = pages()

    open fun pages(): Flow<PageInfo<ServerSerial>> = getSerialList()

    open fun getSerialList(): Flow<PageInfo<ServerSerial>> = searchFlow()

    open fun searchFlow(): Flow<PageInfo<ServerSerial>> = emptyFlow()

    /** Pages of the debounced keyword search. */
    fun searchPageFlow(): Flow<PageInfo<ServerSerial>> = getSearchResults()

    open fun getSearchResults(): Flow<PageInfo<ServerSerial>> = debouncedPages

    open val debouncedPages: Flow<PageInfo<ServerSerial>> get() = searchPages

    open val searchPages: Flow<PageInfo<ServerSerial>> get() = debouncedPages()

    open fun debouncedPages(): Flow<PageInfo<ServerSerial>> = listFlow()

    open fun listFlow(): Flow<PageInfo<ServerSerial>> = emptyFlow()

    // endregion
}
