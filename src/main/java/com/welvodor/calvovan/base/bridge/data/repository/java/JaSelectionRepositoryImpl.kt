package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.R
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
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/**
 * Every method wraps its api call in FlowHelper.asFlow and maps the remote model to the module
 * model before asApiResultFlow. Mapping therefore happens inside the flow, ahead of the ApiResult
 * wrapping.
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

    override suspend fun getAllPrimaryClassify(
        userInfo: UserInfo?, type: Int
    ): Flow<ApiResult<List<RootClassify>>> = with(FlowHelper) {
        asFlow { api.getAllPrimaryClassify(type) }.map {
            jaRootClassifyRemote2ModuleMapper.mapList(it)
        }.asApiResultFlow()
    }

    override suspend fun getSecondaryClassifyByPrimary(primaryId: String): Flow<ApiResult<List<SecondaryClassify>>> =
        with(FlowHelper) {
            asFlow { api.getSecondaryClassifyByPrimary(primaryId) }.map {
                jaSecondaryClassifyRemote2ModuleMapper.mapList(it)
            }.asApiResultFlow()
        }

    /**
     * Only secondaryId is sent to the api. primaryId is just copied into allPrimaryId.
     */
    override suspend fun getAllFilter(
        primaryId: String, secondaryId: String
    ): Flow<ApiResult<MoreFilterGroup>> = with(FlowHelper) {
        asFlow { api.getAllFilter(secondaryId) }.map {
            MoreFilterGroup(
                allPrimaryId = primaryId,
                filterList = makeMoreSelectionList(it) as MutableList<BaseGroupedItem<SecondaryFilter>>
            )
        }.asApiResultFlow()
    }

    /**
     * The request is the same as in getAllFilter, but the result is wrapped as a
     * SelectionFilterGroup whose id is primaryId.
     */
    override suspend fun getFilterBySecondary(
        primaryId: String, secondaryId: String
    ): Flow<ApiResult<SelectionFilterGroup>> {
        return with(FlowHelper) {
            asFlow { api.getAllFilter(secondaryId) }.map {
                SelectionFilterGroup(
                    id = primaryId, type = SelectionFilterDialog.PAGE_TYPE_EDIT_SINGLE_SECONDARY_FILTER,
                    selectionFilterList = makeMoreSelectionList(it) as MutableList<BaseGroupedItem<SecondaryFilter>>
                )
            }.asApiResultFlow()
        }
    }

    /**
     * Each asFlow issues its own request, and both are keyed by secondaryId. The filter group's id
     * is secondaryId here, while getFilterBySecondary uses primaryId.
     */
    override suspend fun getSelectionFilterCombineData(
        primaryId: String, secondaryId: String, filter: List<ThirdFilter>?
    ): Flow<ApiResult<SelectionFilterCombineData>> {
        return with(FlowHelper) {
            val allFilterGroup = asFlow {
                api.getAllFilter(secondaryId)
            }.map {
                SelectionFilterGroup(
                    id = secondaryId, type = SelectionFilterDialog.PAGE_TYPE_EDIT_SINGLE_SECONDARY_FILTER,
                    selectionFilterList = makeMoreSelectionList(it) as MutableList<BaseGroupedItem<SecondaryFilter>>
                )
            }

            val allHistoryList = asFlow {
                api.getHistorySerialsProduct(secondaryId)
            }.map {
                jaHistorySerialRemote2ModuleMapper.mapList(it)
            }
            // combine emits only after both the history flow and the filter flow have each emitted
            // at least once.
            allHistoryList.combine(allFilterGroup) { allHistoryList, allFilterGroup ->
                SelectionFilterCombineData(
                    filterGroup = allFilterGroup, historyList = allHistoryList
                )
            }.asApiResultFlow()
        }
    }

    /**
     * The filter and product requests are made inside later map stages, so they start only after
     * the secondary classify list arrives. All three calls therefore run one after another, on
     * each collection.
     */
    override suspend fun getSecondaryClassifyCombineData(
        primaryId: String, secondaryId: String, filter: List<ThirdFilter>?
    ): Flow<ApiResult<SecondaryClassifyCombineData>> {
        return with(FlowHelper) {
            asFlow {
                api.getSecondaryClassifyByPrimary(primaryId)
            }.map {
                jaSecondaryClassifyRemote2ModuleMapper.mapList(it)
            }.map { allSecondaryClassifyList ->
                Pair(allSecondaryClassifyList, makeMoreSelectionList(api.getAllFilter(secondaryId)))
            }.map { pair ->
                val serialProductData = jaSerialRemote2ModuleMapper.map(api.getSerialProductByFilter(secondaryId, filter))
                // The group id is "" here, whereas the other builders use primaryId or
                // secondaryId.
                SecondaryClassifyCombineData(
                    secondaryList = pair.first,
                    filterGroup = SelectionFilterGroup(
                        id = "",
                        type = SelectionFilterDialog.PAGE_TYPE_EDIT_SINGLE_SECONDARY_FILTER,
                        selectionFilterList = pair.second as MutableList<BaseGroupedItem<SecondaryFilter>>
                    ),
                    productGroup = serialProductData.productGroup,
                    others = serialProductData.others
                )
            }.asApiResultFlow()
        }
    }

    override suspend fun getHistorySerialsProduct(primaryId: String): Flow<ApiResult<MutableList<HistorySerial>>> {
        return with(FlowHelper) {
            asFlow {
                api.getHistorySerialsProduct(primaryId)
            }.map { it ->
                jaHistorySerialRemote2ModuleMapper.mapList(it)
            }.asApiResultFlow()
        }
    }

    /**
     * Only secondaryId and filter reach the api. primaryId does not affect the result.
     */
    override suspend fun getSerialProductByFilter(
        primaryId: String, secondaryId: String, filter: List<ThirdFilter>?
    ): Flow<ApiResult<SerialProductGroup>> {
        return with(FlowHelper) {
            asFlow {
                api.getSerialProductByFilter(secondaryId, filter)
            }.map { it ->
                jaSerialRemote2ModuleMapper.map(it)
            }.asApiResultFlow()
        }
    }

    override suspend fun getMoreProductByFilter(req: JaMoreProductReq): Flow<ApiResult<PageInfo<Product>>> {
        return with(FlowHelper) {
            asFlow {
                api.getMoreProductByFilter(
                    req
                )
            }.map {
                jaMoreProduct2ModuleMapper.map(it)
            }.asApiResultFlow()
        }
    }

    override suspend fun getMyPrimaryClassify(userInfo: UserInfo?): Flow<ApiResult<List<PrimaryClassify>>> {
        return with(FlowHelper) {
            asFlow {
                api.getMyPrimaryClassify()
            }.map {
                jaPrimaryClassifyRemote2ModuleMapper.mapList(it)
            }.asApiResultFlow()
        }
    }

    /**
     * Emits the primaryList that was passed in, not the response body, so callers see their own
     * list once the edit request has returned.
     */
    override suspend fun editMyPrimaryClassify(
        userInfo: UserInfo?, primaryList: List<PrimaryClassify>, type: Int
    ): Flow<ApiResult<List<PrimaryClassify>>> {
        return with(FlowHelper) {
            asFlow {
                api.editMyPrimaryClassify(primaryList, type)
            }.map {
                primaryList
            }.asApiResultFlow()
        }
    }

    /**
     * Builds a fixed list of two tabs with no network call: the product manual tab first, then the
     * module manual tab.
     */
    override suspend fun getDetailDataTabList(resourceId: String): Flow<ApiResult<MutableList<DetailDataTabEntity>>> {
        return with(FlowHelper) {
            asFlow {
                mutableListOf(
                    DetailDataTabEntity(R.drawable.ic_product_manual, "产品手册")
                ).apply {
                    add(DetailDataTabEntity(R.drawable.ic_module_manual, "模块手册"))
                }.toMutableList()
            }.asApiResultFlow()
        }
    }

    /**
     * Flattens the filters into one list for the grouped view: each JaFilterRes becomes a header
     * followed by its children, and null id, name or parentId become "". With two primaries of two
     * children each the list is [H0, S, S, H1, S, S]. The first child of the second primary gets
     * primaryPosition 1 and secondaryPosition 4, because secondaryPosition counts headers too.
     */
    fun makeMoreSelectionList(primaryFilterList: List<JaFilterRes>): List<BaseGroupedItem<SecondaryFilter>> {
        return mutableListOf<BaseGroupedItem<SecondaryFilter>>().apply {
            primaryFilterList.forEach { primaryFilter ->
                add(
                    PrimaryFilterGroup(
                        isHeader = true,
                        id = primaryFilter.id ?: "",
                        name = primaryFilter.attributeName ?: "",
                        parentId = primaryFilter.parentId ?: ""
                    )
                )
                // A null childs list adds only the header, so a header may have no items under it.
                val secondaryFilterList = primaryFilter.childs?.map { child ->
                    jaSecondaryFilterRemote2ModuleMapper.map(child).let { secondary ->
                        // Falls back to the first primary filter when the parent is not in the list
                        val primaryPosition =
                            primaryFilterList.indexOfFirst { it.id == child.parentId }.let { if (it == -1) 0 else it }
                        // primaryPosition is written to both the secondary and each of its thirds
                        // so that any level can point back to its header's primary.
                        SecondaryFilterGroup(
                            secondary.copy(
                                thirdList = secondary.thirdList.map { it.copy(primaryPosition = primaryPosition) },
                                primaryPosition = primaryPosition
                            )
                        )
                    }
                } ?: emptyList()
                // secondaryPosition and thirdPosition are set afterwards in mapIndexed, once the
                // full header-plus-item order is known. Each third's thirdPosition is its index
                // inside its own thirdList.
                addAll(secondaryFilterList)
            }
        }.mapIndexed { position, stage -> // position in the flattened header/item list
            when (stage) {
                is SecondaryFilterGroup -> stage.copy(
                    stage.item.copy(
                        thirdList = stage.item.thirdList.mapIndexed { thirdPosition, third ->
                            third.copy(
                                secondaryPosition = position, thirdPosition = thirdPosition
                            )
                        }, secondaryPosition = position
                    )
                )

                else -> stage
            }
        }
    }


}
