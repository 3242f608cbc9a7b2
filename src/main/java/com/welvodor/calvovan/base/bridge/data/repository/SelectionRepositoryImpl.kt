/*
 * Serves the selection screens by composing small flow steps that take this repository for access
 * to its api, database and mappers. Results come from chaining a fetch, a map or store step and an
 * ApiResult wrapper. Many results are joined with combine, which emits only after every source has
 * emitted once and then again whenever any source emits. The user's own primary-class record is
 * read through myPrimaryClassifyId. The add and edit helpers near the end put the default classes
 * into that record, and makeSelectionAndMoreFilter turns stored filter rows into the screen's
 * filter lists.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.catchNetworkError
import com.welvodor.calvovan.base.bridge.data.local.AppDatabase
import com.welvodor.calvovan.base.bridge.data.local.entity.SelectionFilterEntity
import com.welvodor.calvovan.base.bridge.data.mapper.Classify2LocalMapper
import com.welvodor.calvovan.base.bridge.data.mapper.Classify2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.Filter2LocalMapper
import com.welvodor.calvovan.base.bridge.data.mapper.Product2LocalMapper
import com.welvodor.calvovan.base.bridge.data.mapper.Product2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.SecondaryClassify2LocalMapper
import com.welvodor.calvovan.base.bridge.data.mapper.SecondaryClassify2ModuleMapper
import com.welvodor.calvovan.base.bridge.data.mapper.Serial2LocalMapper
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.api.SelectionApi
import com.welvodor.calvovan.base.bridge.data.remote.request.FilterReq
import com.welvodor.calvovan.base.bridge.data.remote.response.MyPrimaryClassifyIdRes
import com.welvodor.calvovan.base.bridge.data.remote.response.PrimaryClassifyRes
import com.welvodor.calvovan.base.bridge.module.selection.PrimaryClassify
import com.welvodor.calvovan.base.bridge.module.selection.PrimaryFilterGroup
import com.welvodor.calvovan.base.bridge.module.selection.RootClassify
import com.welvodor.calvovan.base.bridge.module.selection.SecondaryClassify
import com.welvodor.calvovan.base.bridge.module.selection.SecondaryFilter
import com.welvodor.calvovan.base.bridge.module.selection.SecondaryFilterGroup
import com.welvodor.calvovan.base.bridge.module.selection.SelectionAndMoreFilter
import com.welvodor.calvovan.base.bridge.module.selection.SerialProductGroup
import com.welvodor.calvovan.base.bridge.module.selection.ThirdFilter
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import com.kunminx.linkage.bean.BaseGroupedItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * 选型：分类、筛选项、系列与产品。
 * Each method chains the fetch, map and store steps of its own files (PrimaryClassifyFetcher,
 * SecondaryClassifyMapFlow …) and ends with catchNetworkError, so a failure arrives as
 * ApiResult.Failure.
 */
class SelectionRepositoryImpl(
    val api: SelectionApi.Proxy,
    val db: AppDatabase,
    val classify2LocalMapper: Classify2LocalMapper,
    val classify2ModuleMapper: Classify2ModuleMapper,
    val secondaryClassify2LocalMapper: SecondaryClassify2LocalMapper,
    val secondaryClassify2ModuleMapper: SecondaryClassify2ModuleMapper,
    val filter2LocalMapper: Filter2LocalMapper,
    val product2LocalMapper: Product2LocalMapper,
    val product2ModuleMapper: Product2ModuleMapper,
    val serial2LocalMapper: Serial2LocalMapper
) : SelectionRepository {

    /**
     * 启用状态
     */
    val ENABLED = "1"

    /**
     * 默认主分类与我的分类记录 id
     */
    data class DataBean(val defaultList: List<PrimaryClassifyRes>, val myPrimaryId: String)

    //启用的一级分类
    private fun enabledPrimaryClassify(): Flow<List<PrimaryClassifyRes>> =
        PrimaryClassifyMapFlow(flow { PrimaryClassifyFetcher(this@SelectionRepositoryImpl)(this) }, this)

    //默认主分类：前 9 个启用的一级分类
    private fun defaultPrimaryClassify(): Flow<List<PrimaryClassifyRes>> =
        DefaultPrimaryClassifyTakeFlow(enabledPrimaryClassify())

    /**
     * Requests the user's record by user id. A null userInfo or a null userId sends an empty
     * string instead of skipping the request.
     */
    private fun myPrimaryClassifyId(userInfo: UserInfo?): Flow<List<MyPrimaryClassifyIdRes>> =
        flow { MyPrimaryClassifyIdFetch(this@SelectionRepositoryImpl, userInfo?.userId.orEmpty())(this) }

    /**
     * Builds the full tree from three requests. Domains and enabled primary classes are combined
     * into root classes, and those are then merged with the user's own classes, so nothing is
     * emitted until all three have produced a value.
     */
    override suspend fun getAllPrimaryClassify(userInfo: UserInfo?): Flow<ApiResult<List<RootClassify>>> {
        val domains = GetAllDomainMapFlow(flow { GetAllDomainFlow(this@SelectionRepositoryImpl)(this) }, this)
        val remote = domains.combine(enabledPrimaryClassify()) { root, primary -> RootClassifyCombiner(root, primary) }
        val my = getMyPrimaryClassifyTransform(myPrimaryClassifyId(userInfo), userInfo)
        // A new PrimaryClassifyMerger is created for each combined emission, so no merger state
        // carries over from one emission to the next.
        return PrimaryClassifyApiResultFlow(remote.combine(my) { all, mine -> PrimaryClassifyMerger()(all, mine) })
            .catchNetworkError()
    }

    /**
     * Uses the same user-record transform as getAllPrimaryClassify but does not wait on the domain
     * or class requests.
     */
    override suspend fun getMyPrimaryClassify(userInfo: UserInfo?): Flow<ApiResult<List<PrimaryClassify>>> =
        MyPrimaryClassifyApiResultFlow(getMyPrimaryClassifyTransform(myPrimaryClassifyId(userInfo), userInfo))
            .catchNetworkError()

    override suspend fun editMyPrimaryClassify(
        userInfo: UserInfo?,
        primaryIds: List<String>
    ): Flow<ApiResult<List<PrimaryClassify>>> {
        // The edit step is wrapped in a flow builder, so nothing is requested until the result is
        // collected. primaryIds is copied with toMutableList, so the edit step gets its own list
        // and the caller's list is not touched.
        val edit = flow {
            EditMyPrimaryClassifyTransform(myPrimaryClassifyId(userInfo), this@SelectionRepositoryImpl, primaryIds.toMutableList())(this)
        }
        return editMyPrimaryClassifyApiResultFlow(edit).catchNetworkError()
    }

    override suspend fun getSecondaryClassifyByPrimary(parentId: String): Flow<ApiResult<List<SecondaryClassify>>> {
        val remote = flow { emitSecondaryClassifyByPrimary(this@SelectionRepositoryImpl, parentId) }
        return SecondaryClassifyApiResultFlow(SecondaryClassifyFlow(SecondaryClassifyMapFlow(remote, this), this))
            .catchNetworkError()
    }

    /**
     * pathName selects the filters that are fetched. primaryId is used only in the last step, to
     * tag the resulting SelectionAndMoreFilter.
     */
    override suspend fun getFilterBySecondary(primaryId: String, pathName: String): Flow<ApiResult<SelectionAndMoreFilter>> {
        val entities = FilterBySecondaryEntityFlow(filterBySecondaryFlow(pathName), this)
        return FilterBySecondaryApiResultFlow(FilterBySecondarySelectionFlow(entities, this, primaryId))
            .catchNetworkError()
    }

    /**
     * A null filter gives a null filterReq, which is passed to both product requests as it is. An
     * empty filter gives an empty list. Example: items (parentId a, name x), (a, y) and (b, z)
     * become FilterReq(a, [x, y]) and FilterReq(b, [z]); groupBy keeps the order in which each
     * parentId first appears.
     */
    override suspend fun getSerialProductByFilter(
        primaryId: String,
        secondaryId: String,
        isExternally: String,
        filter: List<ThirdFilter>?
    ): Flow<ApiResult<SerialProductGroup>> {
        // 同一筛选项下的选中项合为一条：parentId 为键，各项 name 为值
        val filterReq = filter?.groupBy { it.parentId }?.map { FilterReq(it.key, it.value.map { item -> item.name }) }
        // The series of the secondary class are combined with the tag list so that
        // SerialTagAssigner can attach the tags. A new assigner is made for each emission.
        val serials = SerialsBySecondaryMapFlow(flow { emitSerialsBySecondary(this@SelectionRepositoryImpl, secondaryId) }, this)
            .combine(SerialTagFlow(flow { SerialTagsFetcher(this@SelectionRepositoryImpl)(this) })) { entities, tags ->
                SerialTagAssigner()(entities, tags)
            }
        // Products and their parameters come from two requests that take the same secondaryId,
        // isExternally and filterReq. combine pairs them, so the products are not emitted until
        // their parameters have also arrived.
        val products = ProductByFilterModuleMap(
            ProductByFilterLocalMap(getProductByFilterAsFlow(secondaryId, isExternally, filterReq), this, filterReq), this
        ).combine(ParamsByProductMap(getParamsByProductAsFlow(secondaryId, isExternally, filterReq))) { product, params ->
            ProductByFilterCombiner(product, params)
        }
        // The group is built only after both series and products have emitted. primaryId goes only
        // to the builder.
        return SerialProductApiResultFlow(serials.combine(products) { entities, list -> SerialProductGroupBuilder(primaryId)(entities, list) })
            .catchNetworkError()
    }

    /**
     * 我的主分类：按 id 请求，存入本地后转为模块数据
     */
    fun getMyPrimaryClassify(primaryIds: List<String>): Flow<List<PrimaryClassify>> =
        PrimaryClassifyModuleFlow(MyPrimaryClassifyEntityFlow(flow { MyPrimaryClassifyFetch(this@SelectionRepositoryImpl, primaryIds)(this) }, this), this)

    /**
     * 添加我的主分类，完成后获取我的主分类
     */
    fun addMyPrimaryClassify(userInfo: UserInfo?, primaryIds: List<String>): Flow<List<PrimaryClassify>> =
        addMyPrimaryClassifyTransform(addMyPrimaryClassifyFlow(userInfo, primaryIds), primaryIds)

    /**
     * 服务器中没有当前用户的记录：以默认主分类添加
     */
    fun addMyPrimaryClassifyDefault(userInfo: UserInfo?): Flow<List<PrimaryClassify>> =
        addMyPrimaryClassifyDefaultTransform(defaultPrimaryClassify(), userInfo)

    /**
     * 有记录但我的主分类为空：把默认主分类写入该记录
     */
    fun editMyPrimaryClassifyDefault(userInfo: UserInfo?): Flow<List<PrimaryClassify>> {
        // Waits for both the default classes and the user's record. The single
        // EditMyPrimaryClassifyDefaultCombine instance merges them into one value for the edit
        // step.
        val data = combine(defaultPrimaryClassify(), myPrimaryClassifyId(userInfo), EditMyPrimaryClassifyDefaultCombine())
        return flow { EditMyPrimaryClassifyDefaultTransform(data, this@SelectionRepositoryImpl)(this) }
    }

    /**
     * 编辑记录 [myPrimaryId] 的主分类，完成后获取我的主分类
     */
    fun _editMyPrimaryClassify(myPrimaryId: String, primaryIds: List<String>): Flow<List<PrimaryClassify>> =
        editMyPrimaryClassifyTransform(editMyPrimaryClassifyFlow(myPrimaryId, primaryIds), primaryIds)

    /**
     * 本地筛选项（type 1 一级、2 二级、3 三级）组成筛选数据：secondaryFilters 为显示选择框的二级项，
     * moreFilters 为每个一级项的标题后接其二级项。位置的记法同更多筛选：二级项的 index 是它在整个列表
     * （含标题）中的位置，三级项的 index 是它在所属二级项中的位置。
     */
    fun makeSelectionAndMoreFilter(primaryId: String, list: List<SelectionFilterEntity>): SelectionAndMoreFilter {
        // Rows are sorted by isPrimary, isSecondary and isThird, and children are linked to a
        // parent when their parentId equals the parent's filterId. A secondary or third row with
        // no matching parent never appears in the output.
        val primaries = list.filter { it.isPrimary() }
        val moreFilters = mutableListOf<BaseGroupedItem<SecondaryFilter>>()
        // The primary's position among primaries becomes the primaryIndex of every secondary and
        // third under it.
        primaries.forEachIndexed { primaryIndex, primary ->
            moreFilters.add(PrimaryFilterGroup(true, primary.value, primary.parentId, primary.filterId))
            list.filter { it.isSecondary() && it.parentId == primary.filterId }.forEach { secondary ->
                val index = moreFilters.size
                // thirdIndex counts from 0 within this secondary only. Each third also carries the
                // secondary's value and both parent positions.
                val thirdList = list.filter { it.isThird() && it.parentId == secondary.filterId }
                    .mapIndexed { thirdIndex, third ->
                        ThirdFilter(
                            third.parentId, third.filterId, secondary.value, third.value, third.name,
                            primaryIndex, index, thirdIndex
                        )
                    }
                moreFilters.add(
                    SecondaryFilterGroup(
                        SecondaryFilter(
                            secondary.parentId, primary.value, secondary.filterId, secondary.value, thirdList,
                            primaryIndex, index, secondary.isShowSelection
                        )
                    )
                )
            }
        }
        // Keeps only the secondaries flagged isShowSelection, in their moreFilters order. The
        // title rows are dropped by the type filter.
        val secondaryFilters = moreFilters.filterIsInstance<SecondaryFilterGroup>().map { it.item }.filter { it.isShowSelection }
        return SelectionAndMoreFilter(primaryId, secondaryFilters, moreFilters)
    }
}
