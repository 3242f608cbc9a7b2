/*
 * Declares the selection data contract: classify lookups, filter groups, serial and product
 * queries, history, detail tabs, and reading or editing the user's primary classify list. Every
 * method is suspend and returns a Flow of ApiResult wrapping its payload, so callers collect the
 * flow to get each result.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaMoreProductReq
import com.welvodor.calvovan.base.bridge.detail.entity.DetailDataTabEntity
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.selection.HistorySerial
import com.welvodor.calvovan.base.bridge.module.selection.MoreFilterGroup
import com.welvodor.calvovan.base.bridge.module.selection.PrimaryClassify
import com.welvodor.calvovan.base.bridge.module.selection.Product
import com.welvodor.calvovan.base.bridge.module.selection.RootClassify
import com.welvodor.calvovan.base.bridge.module.selection.SecondaryClassify
import com.welvodor.calvovan.base.bridge.module.selection.SecondaryClassifyCombineData
import com.welvodor.calvovan.base.bridge.module.selection.SelectionFilterCombineData
import com.welvodor.calvovan.base.bridge.module.selection.SelectionFilterGroup
import com.welvodor.calvovan.base.bridge.module.selection.SerialProductGroup
import com.welvodor.calvovan.base.bridge.module.selection.ThirdFilter
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import kotlinx.coroutines.flow.Flow

/**
 * Java模块数据仓库接口
 */
interface JaSelectionRepository {

    suspend fun getSecondaryClassifyByPrimary(primaryId: String): Flow<ApiResult<List<SecondaryClassify>>>

    /**
     * filter defaults to null, so callers may omit third-level filters; the combine and serial
     * product queries share this default.
     */
    suspend fun getSelectionFilterCombineData(primaryId: String, secondaryId: String, filter: List<ThirdFilter>? = null): Flow<ApiResult<SelectionFilterCombineData>>

    suspend fun getSecondaryClassifyCombineData(primaryId: String, secondaryId: String, filter: List<ThirdFilter>? = null): Flow<ApiResult<SecondaryClassifyCombineData>>

    suspend fun getFilterBySecondary(primaryId: String, secondaryId: String): Flow<ApiResult<SelectionFilterGroup>>

    suspend fun getSerialProductByFilter(primaryId: String, secondaryId: String, filter: List<ThirdFilter>? = null): Flow<ApiResult<SerialProductGroup>>

    suspend fun getAllFilter(primaryId: String, secondaryId: String): Flow<ApiResult<MoreFilterGroup>>

    suspend fun getHistorySerialsProduct(primaryId: String): Flow<ApiResult<List<HistorySerial>>>

    /**
     * Takes one request object instead of separate ids and returns a single PageInfo of Product.
     */
    suspend fun getMoreProductByFilter(req: JaMoreProductReq): Flow<ApiResult<PageInfo<Product>>>

    suspend fun getDetailDataTabList(resourceId: String): Flow<ApiResult<List<DetailDataTabEntity>>>

    /**
     * userInfo is nullable in the contract, so a caller without a UserInfo may pass null.
     */
    suspend fun getMyPrimaryClassify(userInfo: UserInfo?): Flow<ApiResult<List<PrimaryClassify>>>

    /**
     * Returns RootClassify entries rather than PrimaryClassify, filtered by the Int type also
     * taken by editMyPrimaryClassify.
     */
    suspend fun getAllPrimaryClassify(userInfo: UserInfo?, type: Int): Flow<ApiResult<List<RootClassify>>>

    /**
     * Takes the whole primaryList to store and returns a PrimaryClassify list of the same kind
     * getMyPrimaryClassify returns.
     */
    suspend fun editMyPrimaryClassify(
        userInfo: UserInfo?,
        primaryList: List<PrimaryClassify>,
        type: Int
    ): Flow<ApiResult<List<PrimaryClassify>>>

}
