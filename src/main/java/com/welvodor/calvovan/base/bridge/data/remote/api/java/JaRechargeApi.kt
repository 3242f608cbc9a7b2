/*
 * Declares the Retrofit endpoints for recharge orders and payment, plus a Proxy that turns plain
 * arguments into request bodies. Callers go through Proxy, which builds each request object and
 * returns the NetworkResponse from the matching suspend endpoint unchanged. Only
 * createServerPrePayOrder does more: it makes a random string and a timestamp in seconds, signs
 * them together with the order number using MD5, and sends all four values in one request. Proxy
 * holds no state beyond the api it wraps, so its calls can be made in any order.
 */
package com.welvodor.calvovan.base.bridge.data.remote.api.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaGoodsOrderReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPaymentWayReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaServerPrePayOrderReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaWXPrePayOrderReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaWXPrePayOrderRes
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.Md5Utils
import retrofit2.http.Body
import retrofit2.http.POST
import java.security.SecureRandom
import kotlin.random.asKotlinRandom

interface JaRechargeApi {

    /**
     * 创建商品（充值金额）订单
     */
    @POST("circle/v1/order/createOrder")
    suspend fun createGoodsOrder(@Body req: JaGoodsOrderReq): NetworkResponse<String>

    /**
     * 创建商品（充值金额）订单(微信支付)
     */
    @POST("circle/v1/wechat/pay")
    suspend fun createPrePayOrderForWX(@Body req: JaWXPrePayOrderReq): NetworkResponse<JaWXPrePayOrderRes>

    /**
     * 创建商品（充值金额）订单(微信支付)
     */
    @POST("api/server/v1/weChat/pay")
    suspend fun createServerPrePayOrder(@Body req: JaServerPrePayOrderReq): NetworkResponse<JaWXPrePayOrderRes>

    @POST("api/server/v1/order/paymentWay")
    suspend fun getPaymentWay(@Body req: JaPaymentWayReq): NetworkResponse<List<Int>>

    /**
     * Builds request objects from simple arguments and forwards them to the wrapped api.
     */
    class Proxy(val api: JaRechargeApi) {
        /**
         *  创建一个随机字符串（字符取自 0..length 的每一位）
         * @param length Int
         * @return String
         */
        private fun randomString(length: Int): String {
            // Random characters come only from these 62 ASCII letters and digits.
            val letters = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
            val random = SecureRandom().asKotlinRandom()
            // The range 0..length is inclusive, so randomString(10) returns 11 characters.
            return (0..length)
                .joinToString("") { letters.random(random).toString() }
        }

        /**
         * 创建商品（充值金额）订单
         */
        suspend fun createGoodsOrder(userId: String, coin: String): NetworkResponse<String> {
            // Fills the other request fields with a fixed 1 and a fixed description text, so
            // callers supply only the user and the coin amount.
            return api.createGoodsOrder(JaGoodsOrderReq(userId, 1, coin, "瓦特币充值"))
        }

        /**
         * 创建商品（充值金额）订单(微信支付)
         */
        suspend fun createPrePayOrderForWX(goodsId: String): NetworkResponse<JaWXPrePayOrderRes> {
            return api.createPrePayOrderForWX(JaWXPrePayOrderReq(goodsId))
        }

        /**
         * 查询支付方式列表
         * @param orderNumber String
         * @return NetworkResponse<List<Int>>
         */
        suspend fun getPaymentWay(orderNumber: String): NetworkResponse<List<Int>> {
            return api.getPaymentWay(JaPaymentWayReq(orderNumber))
        }

        suspend fun createServerPrePayOrder(orderNumber: String): NetworkResponse<JaWXPrePayOrderRes> {
            val randomStr = randomString(10)
            // Whole seconds since the epoch, because Long division drops the milliseconds: 1234567
            // ms becomes 1234 s.
            val timeStampStr = System.currentTimeMillis() / 1000
            // The signed text joins the three values as key=value pairs separated by &. The same
            // randomStr and timestamp are sent in the request below, with the timestamp as its
            // decimal string.
            val signMd5 = Md5Utils.md5("orderNumber=$orderNumber&randomStr=$randomStr&timeStampStr=$timeStampStr")
            return api.createServerPrePayOrder(
                JaServerPrePayOrderReq(
                    orderNumber,
                    signMd5,
                    randomStr,
                    timeStampStr.toString()
                )
            )
        }
    }
}
