/*
 * Builds the selection screen's data as cold flows over the JaSelectionApi proxy. Each overriding
 * method starts a request through a flow builder or FlowHelper.asFlow, turns the remote responses
 * into module types with the injected mappers, wraps the result in ApiResult, and ends with
 * catchNetworkError(null). The combined methods merge several requests into one result, either
 * side by side with combine or one after another. makeMoreSelectionList is a separate synchronous
 * step that flattens remote filter trees into a header/item list for a grouped list view. The
 * class keeps no mutable state between calls.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.FlowHelper
import com.welvodor.calvovan.base.bridge.data.local.AppDatabase
import com.welvodor.calvovan.base.bridge.data.mapper.JaHistorySerialRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaMoreProduct2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaPrimaryClassifyRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaRootClassifyRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaSecondaryClassifyRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaSecondaryFilterRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.JaSerialRemote2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaSelectionApi
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaMoreProductReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaFilterRes
import com.welvodor.calvovan.base.bridge.detail.entity.DetailDataTabEntity
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.selection.HistorySerial
import com.welvodor.calvovan.base.bridge.module.selection.MoreFilterGroup
import com.welvodor.calvovan.base.bridge.module.selection.PrimaryClassify
import com.welvodor.calvovan.base.bridge.module.selection.PrimaryFilterGroup
import com.welvodor.calvovan.base.bridge.module.selection.Product
import com.welvodor.calvovan.base.bridge.module.selection.RootClassify
import com.welvodor.calvovan.base.bridge.module.selection.SecondaryClassify
import com.welvodor.calvovan.base.bridge.module.selection.SecondaryClassifyCombineData
import com.welvodor.calvovan.base.bridge.module.selection.SecondaryFilter
import com.welvodor.calvovan.base.bridge.module.selection.SecondaryFilterGroup
import com.welvodor.calvovan.base.bridge.module.selection.SelectionFilterCombineData
import com.welvodor.calvovan.base.bridge.module.selection.SelectionFilterGroup
import com.welvodor.calvovan.base.bridge.module.selection.SerialProductGroup
import com.welvodor.calvovan.base.bridge.module.selection.ThirdFilter
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import com.kunminx.linkage.bean.BaseGroupedItem

import kotlinx.coroutines.flow.Flow
import com.welvodor.calvovan.base.bridge.data.catchNetworkError
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaDomainRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSerialRes
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/**
 * The constructor keeps the api proxy, the database and one mapper per remote type as read-only
 * fields, and the methods below read them directly.
 */
class JaSelectionRepositoryImpl(
    val api: JaSelectionApi.Proxy,
    val db: AppDatabase,
    val jaRootClassifyRemote2ModuleMapper: JaRootClassifyRemote2ModuleMapper,
    val jaPrimaryClassifyRemote2ModuleMapper: JaPrimaryClassifyRemote2ModuleMapper,
    val jaHistorySerialRemote2ModuleMapper: JaHistorySerialRemote2ModuleMapper,
    val jaSecondaryClassifyRemote2ModuleMapper: JaSecondaryClassifyRemote2ModuleMapper,
    val jaSecondaryFilterRemote2ModuleMapper: JaSecondaryFilterRemote2ModuleMapper,
    val jaSerialRemote2ModuleMapper: JaSerialRemote2ModuleMapper,
    val jaMoreProduct2ModuleMapper: JaMoreProduct2ModuleMapper,
) : JaSelectionRepository {

    /**
     * Inside the flow builder, this is the FlowCollector, so the repository is passed as
     * this@JaSelectionRepositoryImpl and the collector as this. The helper then emits JaDomainRes
     * values into it before they are mapped and wrapped.
     */
    override suspend fun getAllPrimaryClassify(
        userInfo: UserInfo?, type: Int
    ): Flow<ApiResult<List<RootClassify>>> =
        // The user's own classifications come first, followed by the domain tree.
        JaSelectionRepositoryImplPrimaryClassifyApiResultFlow(
            JaSelectionRepositoryImplPrimaryClassifyMapFlow(flow<JaDomainRes> { JaSelectionRepositoryImplPrimaryClassifyFlow(this@JaSelectionRepositoryImpl, userInfo, type)(this) }, this)
        ).catchNetworkError(null)

    /**
     * The helper supplies the block that flow() runs. Its output is mapped, then wrapped into
     * ApiResult by asApiResultFlow.
     */
    override suspend fun getSecondaryClassifyByPrimary(primaryId: String): Flow<ApiResult<List<SecondaryClassify>>> =
        JaSelectionRepositoryImplSecondaryClassifyByPrimaryMapFlow(flow(JaSelectionRepositoryImplSecondaryClassifyByPrimaryFlow(this, primaryId)), this)
            .asApiResultFlow()
            .catchNetworkError(null)

    /**
     * Only secondaryId is sent to the api. primaryId is just copied into the group.
     */
    override suspend fun getAllFilter(
        primaryId: String, secondaryId: String
    ): Flow<ApiResult<MoreFilterGroup>> = with(FlowHelper) {
        // Inside with(FlowHelper), this refers to FlowHelper, so the repository has to be named
        // with this@JaSelectionRepositoryImpl.
        JaSelectionRepositoryImplAllFilterMapFlow(asFlow { api.getAllFilter(secondaryId) }, primaryId, this@JaSelectionRepositoryImpl)
            .asApiResultFlow()
            .catchNetworkError(null)
    }

    /**
     * The result is wrapped as a SelectionFilterGroup whose id is primaryId.
     */
    override suspend fun getFilterBySecondary(
        primaryId: String, secondaryId: String
    ): Flow<ApiResult<SelectionFilterGroup>> =
        JaSelectionRepositoryImplFilterBySecondaryApiResultFlow(
            JaSelectionRepositoryImplFilterBySecondaryMapFlow(getFilterBySecondaryFlow(secondaryId), primaryId, this)
        ).catchNetworkError(null)

    /**
     * The filters and the serials of secondaryId are requested separately and paired once both
     * have arrived.
     */
    override suspend fun getSelectionFilterCombineData(
        primaryId: String, secondaryId: String, filter: List<ThirdFilter>?
    ): Flow<ApiResult<SelectionFilterCombineData>> {
        // The filter group is reduced to its list, so only the entries reach combine and the group
        // wrapper is dropped.
        val filters = JaSelectionRepositoryImplFilterBySecondaryMapFlow(getFilterBySecondaryFlow(secondaryId), primaryId, this)
            .map { it.list }
        // collectSerialProducts emits the raw serial list into this collector, and each
        // JaSerialRes is mapped on its own.
        val serials = flow<List<JaSerialRes>> { collectSerialProducts(this, secondaryId, filter) }
            .map { list -> list.map { jaSerialRemote2ModuleMapper.map(it) } }
        // combine emits only after both flows have produced a value, and again whenever either
        // emits later. Two single-emission sources therefore give exactly one combined result.
        return SelectionFilterResultFlow(filters.combine(serials) { f, s -> combineSelectionFilters(f, s) })
            .catchNetworkError(null)
    }

    /**
     * The filter and serial requests start only after the secondary classify list arrives, so all
     * three calls run one after another on each collection. An empty secondaryId means the first
     * secondary classify.
     */
    override suspend fun getSecondaryClassifyCombineData(
        primaryId: String, secondaryId: String, filter: List<ThirdFilter>?
    ): Flow<ApiResult<SecondaryClassifyCombineData>> {
        // This is the mapped list of secondary classifications for primaryId, which the nested
        // flows below build on.
        val secondaryList = JaSelectionRepositoryImplSecondaryClassifyCombineDataMapFlow(
            flow(JaSelectionRepositoryImplSecondaryClassifyCombineDataFlow(this, primaryId)), this
        )
        // secondaryId goes to both wrappers and filter only to the serial stage, so the classify
        // step settles which secondary is used before the serials are requested.
        return JaSelectionRepositoryImplSecondaryClassifyCombineDataApiResultFlow(
            SerialCombineFlow(SecondaryClassifyCombineFlow(secondaryList, secondaryId, this), secondaryId, this, filter)
        ).catchNetworkError(null)
    }

    override suspend fun getHistorySerialsProduct(primaryId: String): Flow<ApiResult<List<HistorySerial>>> = with(FlowHelper) {
        // The history list is mapped element by element. An empty response gives an empty list.
        JaSelectionRepositoryImplHistorySerialsProductApiResultFlow(
            asFlow { api.getHistorySerialsProduct(primaryId) }.map { list -> list.map { jaHistorySerialRemote2ModuleMapper.map(it) } }
        ).catchNetworkError(null)
    }

    /**
     * Only secondaryId and filter drive the request. primaryId, secondaryId and filter are all
     * passed to the group builder along with the raw serial flow.
     */
    override suspend fun getSerialProductByFilter(
        primaryId: String, secondaryId: String, filter: List<ThirdFilter>?
    ): Flow<ApiResult<SerialProductGroup>> =
        SerialProductGroupFlow(flow { collectSerialProducts(this, secondaryId, filter) }, primaryId, this, secondaryId, filter)
            .asApiResultFlow()
            .catchNetworkError(null)

    /**
     * req is used twice: once to make the request and once, with the repository, to map the page.
     */
    override suspend fun getMoreProductByFilter(req: JaMoreProductReq): Flow<ApiResult<PageInfo<Product>>> =
        MoreProductApiResultFlow(MoreProductMapFlow(moreProductFlow(req), req, this))
            .catchNetworkError(null)

    override suspend fun getMyPrimaryClassify(userInfo: UserInfo?): Flow<ApiResult<List<PrimaryClassify>>> = with(FlowHelper) {
        // A null userInfo or a null userId becomes an empty string, which is sent as it is.
        asFlow { api.getMyPrimaryClassify(userInfo?.userId.orEmpty()) }
            .map { list -> list.map { jaPrimaryClassifyRemote2ModuleMapper.map(it) } }
            .asApiResultFlow()
            .catchNetworkError(null)
    }

    override suspend fun editMyPrimaryClassify(
        userInfo: UserInfo?, primaryList: List<PrimaryClassify>, type: Int
    ): Flow<ApiResult<List<PrimaryClassify>>> = with(FlowHelper) {
        // Only the ids are sent, in the order of primaryList. After the call returns, the flow
        // emits the caller's own primaryList, not any server response.
        asFlow { api.updateMyPrimaryClassify(userInfo?.userId.orEmpty(), primaryList.map { it.id }, type) }
            .map { primaryList }
            .asApiResultFlow()
            .catchNetworkError(null)
    }

    override suspend fun getDetailDataTabList(resourceId: String): Flow<ApiResult<List<DetailDataTabEntity>>> =
        JaSelectionRepositoryImplDetailDataTabListApiResultFlow(getDetailDataTabListFlow(resourceId))
            .catchNetworkError(null)

    /**
     * Null id, attributeName and parentId on a primary filter all become empty strings in its
     * header.
     */
    fun makeMoreSelectionList(primaryFilterList: List<JaFilterRes>): List<BaseGroupedItem<SecondaryFilter>> {
        // The list is built in two passes: first headers and their children in order, then
        // mapIndexed stamps each child with its flat position. For example, with primaries A (two
        // children) and B (one child), the list is [A, A1, A2, B, B1]. A1 gets index 1, A2 gets 2
        // and B1 gets 4, and every third item gets secondaryIndex equal to its parent's position
        // and index equal to its place in thirdList.
        return mutableListOf<BaseGroupedItem<SecondaryFilter>>().apply {
            // Each primary adds a header even when it has no children.
            primaryFilterList.forEach { primaryFilter ->
                add(
                    PrimaryFilterGroup(
                        isHeader = true,
                        id = primaryFilter.id ?: "",
                        header = primaryFilter.attributeName ?: "",
                        parentId = primaryFilter.parentId ?: ""
                    )
                )
                // The primary position is looked up by the child's own parentId, not by the
                // enclosing filter's id. It is an index into primaryFilterList, so in the example
                // A is 0 and B is 1, unlike the flattened positions. The lookup scans the whole
                // list once per child.
                val secondaryFilterList = primaryFilter.childs?.map { child ->
                    jaSecondaryFilterRemote2ModuleMapper.map(child).let { secondary ->
                        // Falls back to the first primary filter when the parent is not in the list
                        val primaryPosition =
                            primaryFilterList.indexOfFirst { it.id == child.parentId }.let { if (it == -1) 0 else it }
                        // primaryIndex is copied onto the secondary and onto every one of its
                        // third items, so the third level can refer back to the primary.
                        SecondaryFilterGroup(
                            secondary.copy(
                                thirdList = secondary.thirdList.map { it.copy(primaryIndex = primaryPosition) },
                                primaryIndex = primaryPosition
                            )
                        )
                    }
                } ?: emptyList()
                // The children are added right after their own header, which keeps each group
                // contiguous, and the second pass depends on that to count positions.
                addAll(secondaryFilterList)
            }
        }.mapIndexed { position, stage -> // position in the flattened header/item list
            when (stage) {
                is SecondaryFilterGroup -> stage.copy(
                    stage.item.copy(
                        thirdList = stage.item.thirdList.mapIndexed { thirdPosition, third ->
                            third.copy(
                                secondaryIndex = position, index = thirdPosition
                            )
                        }, index = position
                    )
                )

                else -> stage
            }
        }
    }


}
