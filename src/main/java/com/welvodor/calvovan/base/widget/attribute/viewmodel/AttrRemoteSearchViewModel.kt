/*
 * Turns three kinds of request into company lists fetched from the repository. Typed search terms
 * go into a state flow that is debounced for 300 ms, deduplicated and turned into first-page
 * requests. Paged loads and whole-list loads instead travel through two unbuffered channels, which
 * are read as flows. The keywords last given to search are stored and reused by loadCompanyList
 * and loadPage, so calling search first decides which keyword those loads use.
 */
package com.welvodor.calvovan.base.widget.attribute.viewmodel

import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCompanyPageReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.attribute.AttributeModule
import com.welvodor.calvovan.base.bridge.data.repository.java.JaUserRepository
import com.welvodor.calvovan.base.widget.controller.viewmodel.ListViewModel
import com.welvodor.calvovan.base.widget.multistate.LayoutStateType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class AttrRemoteSearchViewModel @Inject constructor(private val repository: JaUserRepository) :
    ListViewModel() {

    /**
     * A default Channel has no buffer, so send suspends until a collector of attributeList takes
     * the request; that is why loadCompanyList sends inside a launch.
     */
    private val pageRequests = Channel<JaCompanyPageReq>()
    private val pageListRequests = Channel<JaCompanyPageReq>()
    /**
     * Holds the keyword and page size together; the null start value is filtered out, so nothing
     * loads before the first search, and Pair equality lets distinctUntilChanged drop a repeated
     * search("ab", 15).
     */
    private val keywordsFlow = MutableStateFlow<Pair<String, Int>?>(null)
    var keywords: String = ""
        private set

    //搜索公司列表 PageDate
    val searchPageList = keywordsFlow
            .filterNotNull()
            .debounce(300L)
            .distinctUntilChanged()
            .map { JaCompanyPageReq(it.first, 1, it.second) }
            .pageListTransform { companyPages(it) }

    //公司列表 PageDate
    val pageList = pageListRequests
            .receiveAsFlow()
            .filterNotNull()
            .pageListTransform { companyPages(it) }

    //公司列表 List<AttributeModule>?
    val attributeList =
        pageRequests.receiveAsFlow().filterNotNull()
            .flatMapLatest { req -> repository.getCompanyList(req).withLoading().withLayoutState() }
            .transform { it ->
                if (it is ApiResult.Failure) {
                    // A failure sets a layout state chosen by the throwable's type and then passes
                    // the throwable to setFail.
                    val throwable = it.throwable
                    // 4: no network, 3: error
                    if (throwable is NoNetException) {
                        setLayoutState(LayoutStateType.STATE_NO_NETWORK)
                    } else {
                        setLayoutState(LayoutStateType.STATE_ERROR)
                    }
                    setFail(throwable)
                }
                if (it is ApiResult.Success) {
                    // Only a success emits, so collectors receive lists and never failures.
                    emit(it.value!!.list)
                }
            }

    /**
     * The repository's pages: a successful answer always carries a page (an empty one when the
     * server sent none).
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun companyPages(req: JaCompanyPageReq) =
        repository.getCompanyList(req) as Flow<ApiResult<PageInfo<AttributeModule>>>

    /**
     * keywords changes at once, before the debounce, so a loadPage call right after a search
     * already uses the new keyword.
     */
    fun search(newKeywords: String, pageSize: Int = 15) {
        this.keywords = newKeywords
        keywordsFlow.value = Pair(first = newKeywords, second = pageSize)
    }

    //公司列表 List<AttributeModule>?
    fun loadCompanyList() = viewModelScope.launch {
        // Combines the stored keywords with the noPage page number and page size.
        pageRequests.send(JaCompanyPageReq(keywords, JaPageReq.noPage.pageNum, JaPageReq.noPage.pageSize))
    }

    /**
     * After search("ab"), loadPage(2, 15) requests page 2 of "ab" with 15 items.
     */
    fun loadPage(pageNum: Int, pageSize: Int) = viewModelScope.launch {
        pageListRequests.send(JaCompanyPageReq(keywords, pageNum, pageSize))
    }
}
