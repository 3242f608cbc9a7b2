/*
 * Declares the data contract for "pk" product data: list queries, paged queries and mutations,
 * each exposed as a suspend function that returns a Flow of ApiResult. Results come in four
 * shapes: a product list, a PkGroup, a PageInfo page of Product, or a String for mutations. The
 * interface itself holds no state and requires no call order.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaMyPkListReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPackPkAddReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPkAddReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPkProductListReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPkUpdateReq
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.pk.PkGroup
import com.welvodor.calvovan.base.bridge.module.selection.Product
import kotlinx.coroutines.flow.Flow

interface JaPkRepository {

    /**
     * These three queries take the same classId and userId pair, and the out projection lets an
     * implementation emit any List subtype of Product.
     */
    suspend fun getHistoryPkList(classId: String, userId: String): Flow<ApiResult<out List<Product>>>
    suspend fun getMyPkList(classId: String, userId: String): Flow<ApiResult<out List<Product>>>
    suspend fun getRecommendPkList(classId: String, userId: String): Flow<ApiResult<out List<Product>>>
    /**
     * Each id-list mutation returns only a String result, so callers must re-query to see updated
     * lists.
     */
    suspend fun selectPk(ids: List<String>): Flow<ApiResult<String>>//选中
    suspend fun unSelectPk(ids: List<String>): Flow<ApiResult<String>>//取消选中
    suspend fun sortPkList(ids:List<String>): Flow<ApiResult<String>>//排序
    suspend fun changePk(req: JaPkUpdateReq): Flow<ApiResult<String>>
    suspend fun getAllPkList(pkClassId: String, userId: String): Flow<ApiResult<PkGroup>>//获取全部pk列表
    suspend fun batchAddPk(req: JaPkAddReq): Flow<ApiResult<String>>//批量加入pk
    suspend fun addPk(req: JaPkAddReq): Flow<ApiResult<String>>//加入pk
    suspend fun deletePk(ids: List<String>): Flow<ApiResult<String>>//删除pk
    /**
     * The paged queries wrap results in PageInfo, with paging parameters carried by the request
     * object.
     */
    suspend fun getManagePkList(req: JaMyPkListReq): Flow<ApiResult<PageInfo<Product>>>//pk管理列表
    suspend fun getProductListSameSerial(req: JaPkProductListReq): Flow<ApiResult<PageInfo<Product>>>//查询相同系列的列表
    /**
     * This has the same request and result types as getProductListSameSerial, so callers choose
     * between them by name alone.
     */
    suspend fun getPkProductListSameSerial(req: JaPkProductListReq): Flow<ApiResult<PageInfo<Product>>>//查询相同系列的列表
    suspend fun addPkToPack(req: JaPackPkAddReq): Flow<ApiResult<String>>//pk加入到组合


}
