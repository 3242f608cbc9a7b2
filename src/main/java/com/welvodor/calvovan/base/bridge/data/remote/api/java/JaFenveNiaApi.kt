/*
 * Declares the Retrofit endpoints for shared-warehouse stock and material-change applications,
 * plus a Proxy that forwards to them. Every endpoint is a suspending POST that takes a request
 * body and returns its result wrapped in NetworkResponse. Proxy holds the api instance it is
 * given. It either passes the caller's request through or builds the request from plain arguments,
 * as the detail and warehouse-info calls do.
 */
package com.welvodor.calvovan.base.bridge.data.remote.api.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSharedProductListReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSharedUpdateApplyDetailReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaSharedUpdateApplyListReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaUpdateSharedWarehouseReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPageRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSharedProductRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSharedUpdateApplyRes
import com.welvodor.calvovan.base.net.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit generates the implementation at runtime. The paths have no leading slash, so each is
 * resolved against the base URL of the Retrofit instance that creates this interface.
 */
interface JaFenveNiaApi {

    /**
     * 变更仓库（材料申请）
     */
    @POST("api/server/v1/stockChangeApply/add")
    suspend fun updateSharedWarehouse(@Body req: JaUpdateSharedWarehouseReq): NetworkResponse<Any>

    /**
     * 查询共享仓库商品
     */
    @POST("api/server/v1/skuStock/list")
    suspend fun getSharedProductList(@Body req: JaSharedProductListReq): NetworkResponse<JaPageRes<JaSharedProductRes>>

    /**
     * 材料申请-详情
     */
    @POST("api/server/v1/stockChangeApply/detail")
    suspend fun getSharedUpdateApplyDetail(@Body req: JaSharedUpdateApplyDetailReq): NetworkResponse<JaSharedUpdateApplyRes>

    /**
     * 材料申请-列表
     */
    @POST("api/server/v1/stockChangeApply/list")
    suspend fun getSharedUpdateApplyList(@Body req: JaSharedUpdateApplyListReq): NetworkResponse<JaPageRes<JaSharedUpdateApplyRes>>

    /**
     * 查询共享仓库信息
     */
    @POST("api/server/v1/skuStock/index")
    suspend fun getSharedWarehouseInfo(@Body req: JaPageReq): NetworkResponse<JaPageRes<JaSharedProductRes>>

    /**
     * 代理类
     */
    class Proxy(val api: JaFenveNiaApi) {

        /**
         * 变更仓库（材料申请）
         */
        suspend fun updateSharedWarehouse(req: JaUpdateSharedWarehouseReq): NetworkResponse<Any> {
            // The caller's request goes through unchanged. The result data is typed as Any, so
            // callers get no specific model back.
            return api.updateSharedWarehouse(req)
        }

        /**
         * 查询共享仓库商品
         */
        suspend fun getSharedProductList(req: JaSharedProductListReq): NetworkResponse<JaPageRes<JaSharedProductRes>> {
            // Passes the request through. Paging and filters come entirely from the caller's
            // JaSharedProductListReq.
            return api.getSharedProductList(req)
        }

        /**
         * 材料申请-详情
         */
        suspend fun getSharedUpdateApplyDetail(
            applyId: String
        ): NetworkResponse<JaSharedUpdateApplyRes> {
            // Wraps the bare applyId into a JaSharedUpdateApplyDetailReq, so callers need not
            // build the request object. No check is made on applyId, and an empty string is sent
            // as it is.
            return api.getSharedUpdateApplyDetail(
                JaSharedUpdateApplyDetailReq(
                    applyId = applyId
                )
            )
        }

        /**
         * 材料申请-列表
         */
        suspend fun getSharedUpdateApplyList(req: JaSharedUpdateApplyListReq): NetworkResponse<JaPageRes<JaSharedUpdateApplyRes>> {
            // Passes the caller's list request through unchanged.
            return api.getSharedUpdateApplyList(req)
        }

        /**
         * 查询共享仓库信息
         */
        suspend fun getSharedWarehouseInfo(
        ): NetworkResponse<JaPageRes<JaSharedProductRes>> {
            // Always sends the shared JaPageReq.noPage value instead of a caller-built page
            // request, so this call takes no paging arguments. The response is still typed as a
            // JaPageRes of JaSharedProductRes.
            return api.getSharedWarehouseInfo(
                JaPageReq.noPage
            )
        }
    }
}
