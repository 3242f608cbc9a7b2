/*
 * Declares the Retrofit endpoints for an engineer's service orders, plus a Proxy that turns a
 * single order number into a request object. The detail, departure-suggestion and flow calls all
 * post a JaEngineerOrderDetailReq built from the order number. Every state change goes through the
 * one operate endpoint, with an actionType string that selects the operation. The six action
 * methods in Proxy differ only in that string. No state check is made here, so the order in which
 * actions are taken is left to callers and the server.
 */
package com.welvodor.calvovan.base.bridge.data.remote.api.java

import com.welvodor.calvovan.base.bridge.data.remote.request.JaEngineerOrderOperateReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCancelSupplementServerReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaEngineerOrderDetailReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaDepartureSuggestRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaEngineerOrderDetailRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaEngineerOrderOperateRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaOrderTimeRes
import com.welvodor.calvovan.base.net.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Each method is a suspending POST whose body is serialized from its req argument. Each result
 * arrives wrapped in NetworkResponse.
 */
interface JaServerEngineerOrderApi {

    /**
     * 取消补充服务单
     */
    @POST("api/server/v1/engineerOrder/replenishCancel")
    suspend fun cancelSupplementServer(
        @Body req: JaCancelSupplementServerReq
    ): NetworkResponse<Any>

    /**
     * 出发建议
     */
    @POST("api/server/v1/engineerOrder/goSuggest")
    suspend fun getDepartureSuggest(
        @Body req: JaEngineerOrderDetailReq
    ): NetworkResponse<JaDepartureSuggestRes>

    /**
     * 查询工程师服务单详情
     */
    @POST("api/server/v1/engineerOrder/detail")
    suspend fun getServerOrderDetail(
        @Body req: JaEngineerOrderDetailReq
    ): NetworkResponse<JaEngineerOrderDetailRes>

    /**
     * 查询服务单流转数据
     */
    @POST("api/server/v1/engineerOrder/orderFlow")
    suspend fun orderFlow(
        @Body req: JaEngineerOrderDetailReq
    ): NetworkResponse<List<JaOrderTimeRes>>


    /**
     * 服务单操作
     */
    @POST("api/server/v1/engineerOrder/operate")
    suspend fun orderOperate(
        @Body req: JaEngineerOrderOperateReq
    ): NetworkResponse<JaEngineerOrderOperateRes>

    /**
     * 代理类
     */
    class Proxy(val api: JaServerEngineerOrderApi) {

        /**
         * 取消补充服务单
         */
        suspend fun cancelSupplementServer(req: JaCancelSupplementServerReq): NetworkResponse<Any> {
            // Passes the caller's cancel request through unchanged.
            return api.cancelSupplementServer(req)
        }

        /**
         * 确认到达现场
         */
        suspend fun arriveOnsite(orderNumber: String): NetworkResponse<JaEngineerOrderOperateRes> {
            // Sends actionType "4" with the order number. The codes are plain strings, so a
            // mistyped code is not caught at compile time and shows up only in the server's
            // response.
            return api.orderOperate(
                JaEngineerOrderOperateReq(
                    orderNumber = orderNumber,
                    actionType = "4"
                )
            )
        }

        /**
         * 完成到达现场
         */
        suspend fun completeOnsite(orderNumber: String): NetworkResponse<JaEngineerOrderOperateRes> {
            // Sends "6". Changing a code here changes which operation the server performs for
            // every caller of this method.
            return api.orderOperate(
                JaEngineerOrderOperateReq(
                    orderNumber = orderNumber,
                    actionType = "6"
                )
            )
        }

        /**
         * 确认接单
         */
        suspend fun confirmOrder(orderNumber: String): NetworkResponse<JaEngineerOrderOperateRes> {
            // Sends "2". The result is the operate endpoint's JaEngineerOrderOperateRes, the same
            // type every action method returns.
            return api.orderOperate(
                JaEngineerOrderOperateReq(
                    orderNumber = orderNumber,
                    actionType = "2"
                )
            )
        }

        /**
         * 查询出发建议
         */
        suspend fun getDepartureSuggest(orderNumber: String): NetworkResponse<JaDepartureSuggestRes> {
            // Builds the request positionally from the order number, the same construction that
            // getServerOrderDetail and orderFlow use.
            return api.getDepartureSuggest(JaEngineerOrderDetailReq(orderNumber))
        }

        /**
         * 查询工程师服务单详情
         */
        suspend fun getServerOrderDetail(orderNumber: String): NetworkResponse<JaEngineerOrderDetailRes> {
            // Posts the order number to the detail endpoint and returns the parsed
            // JaEngineerOrderDetailRes.
            return api.getServerOrderDetail(JaEngineerOrderDetailReq(orderNumber))
        }

        /**
         * 出发上门
         */
        suspend fun goToOnsite(orderNumber: String): NetworkResponse<JaEngineerOrderOperateRes> {
            // Sends "3" through the same operate endpoint.
            return api.orderOperate(
                JaEngineerOrderOperateReq(
                    orderNumber = orderNumber,
                    actionType = "3"
                )
            )
        }

        /**
         * 接单未通过
         */
        suspend fun gotAcceptNotPassMsg(orderNumber: String): NetworkResponse<JaEngineerOrderOperateRes> {
            // Sends "7" through the same operate endpoint.
            return api.orderOperate(
                JaEngineerOrderOperateReq(
                    orderNumber = orderNumber,
                    actionType = "7"
                )
            )
        }

        /**
         * 查询服务单流转数据
         */
        suspend fun orderFlow(orderNumber: String): NetworkResponse<List<JaOrderTimeRes>> {
            // Returns the order's flow entries as a List of JaOrderTimeRes, in whatever order the
            // server supplies them.
            return api.orderFlow(
                JaEngineerOrderDetailReq(orderNumber)
            )
        }

        /**
         * 拒绝订单
         */
        suspend fun rejectOrder(orderNumber: String): NetworkResponse<JaEngineerOrderOperateRes> {
            // Sends "1". Apart from this code, the request is built exactly as in the other action
            // methods.
            return api.orderOperate(
                JaEngineerOrderOperateReq(
                    orderNumber = orderNumber,
                    actionType = "1"
                )
            )
        }
    }
}
