/*
 * Declares the shopping-cart endpoints as a Retrofit interface. It also declares a nested Proxy
 * that callers use with plainer arguments. Proxy holds one JaShopCartApi instance and no other
 * state. Each of its methods forwards to the endpoint of the same name, and some first build the
 * request body that endpoint expects. Add, delete, quick-add and product update yield a String
 * payload. Amount and checked changes yield the cart list as List<JaShopRes>.
 */
package com.welvodor.calvovan.base.bridge.data.remote.api.java

import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCartAddReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCartDeleteReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCartQuickAddReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCartUpdateAmountReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCartUpdateCheckedReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCartUpdateReq
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaCartDialogRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaShopRes
import com.welvodor.calvovan.base.net.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit builds the implementation from these annotations. Relative paths resolve against the
 * base URL of the Retrofit instance that creates it, and every method must be called from a
 * coroutine.
 */
interface JaShopCartApi {

    /**
     * 新增至购物车
     */
    @POST("api/v1/cart/addCartProduct")
    suspend fun addProductToCart(@Body req: JaCartAddReq): NetworkResponse<String>

    /**
     * 移除购物车
     */
    @POST("api/v1/cart/deleteItem")
    suspend fun deleteFromCart(@Body req: JaCartDeleteReq): NetworkResponse<String>

    /**
     * 获取购物车数据
     */
    @GET("api/v1/cart/seriesDetails/{productId}/{flag}")
    suspend fun getCartDialogList(
        @Path("productId") productId: String,
        @Path("flag") flag: Int
    ): NetworkResponse<JaCartDialogRes>

    /**
     * 获取购物车列表
     */
    @GET("api/v1/cart/currentUserCartItems")
    suspend fun getCartList(): NetworkResponse<List<JaShopRes>>

    /**
     * 一键加入购物车
     */
    @GET("api/v1/cart/oneKeyAddCartProduct/{orderId}")
    suspend fun quickAddProductToCart(@Path("orderId") orderId: String): NetworkResponse<String>

    /**
     * 更新购物车
     */
    @POST("api/v1/cart/changeItem")
    suspend fun updateAmountFromCart(@Body req: JaCartUpdateAmountReq): NetworkResponse<List<JaShopRes>>

    /**
     * 改变购物车某项选中
     */
    @POST("api/v1/cart/checkItems")
    suspend fun updateCheckedFromCart(@Body req: JaCartUpdateCheckedReq): NetworkResponse<List<JaShopRes>>

    /**
     * 修改加入购物车商品
     */
    @POST("api/v1/cart/updateCartProduct")
    suspend fun updateProductFromCart(@Body req: JaCartUpdateReq): NetworkResponse<String>


    /**
     * Wrapper classes and flag encodings are built here rather than at each call site, so call
     * sites never construct JaCartAddReq, JaCartDeleteReq or JaCartUpdateCheckedReq themselves.
     */
    class Proxy(val api: JaShopCartApi) {
        suspend fun addProductToCart(req: JaCartAddReq.ShopCartReq): NetworkResponse<String> {
            // Wraps the single item into the outer JaCartAddReq under shoppingCartList, so the
            // endpoint receives the wrapper, not the item itself.
            return api.addProductToCart(JaCartAddReq(shoppingCartList = req))
        }

        suspend fun deleteFromCart(productIds: List<String>): NetworkResponse<String> {
            // The id list is passed through as is, so an empty list still produces a request.
            return api.deleteFromCart(JaCartDeleteReq(productIds))
        }

        suspend fun updateProductFromCart(req: JaCartUpdateReq): NetworkResponse<String> {
            return api.updateProductFromCart(req)
        }

        suspend fun getCartList(): NetworkResponse<List<JaShopRes>> {
            return api.getCartList()
        }

        suspend fun updateCheckedFromCart(
            productIds: List<String>,
            isChecked: Boolean
        ): NetworkResponse<List<JaShopRes>> {
            // The Boolean becomes the string the body carries: true sends "1" and false sends "0".
            // The response is the cart list after the change.
            return api.updateCheckedFromCart(
                JaCartUpdateCheckedReq(
                    productIds,
                    if (isChecked) "1" else "0"
                )
            )
        }

        suspend fun updateAmountFromCart(req: JaCartUpdateAmountReq): NetworkResponse<List<JaShopRes>> {
            return api.updateAmountFromCart(req)
        }

        suspend fun quickAddProductToCart(req: JaCartQuickAddReq): NetworkResponse<String> {
            // Only orderId is read from the request object. It becomes the {orderId} path segment
            // of a GET, so no other field of JaCartQuickAddReq is sent.
            return api.quickAddProductToCart(req.orderId)
        }

        suspend fun getCartDialogList(
            productId: String,
            flag: Int
        ): NetworkResponse<JaCartDialogRes> {
            // Both values are substituted into the URL path. For example, productId "p1" with flag
            // 2 requests api/v1/cart/seriesDetails/p1/2.
            return api.getCartDialogList(productId, flag)
        }
    }
}
