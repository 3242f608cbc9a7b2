/*
 * Wraps each cart endpoint of the API proxy in a cold Flow that emits one result. Every method
 * builds the same chain. responseFlow checks connectivity, runs the call, throws on failure and
 * substitutes a default for missing data. An optional mapper then turns remote types into module
 * types, and asApiResultFlow wraps the value in ApiResult.Success. catchNetworkError receives
 * whatever was thrown upstream. Nothing reaches the network until a collector starts the flow, and
 * each new collection repeats the request.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.catchNetworkError
import com.welvodor.calvovan.base.bridge.data.local.AppDatabase
import com.welvodor.calvovan.base.bridge.data.mapper.JaDialogGoodsRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.mapper.JaShopRemote2ModuleMap
import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaShopCartApi
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCartAddReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCartQuickAddReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCartUpdateAmountReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCartUpdateReq
import com.welvodor.calvovan.base.bridge.data.error.NoNetException
import com.welvodor.calvovan.base.bridge.module.cart.DialogGoodsGroup
import com.welvodor.calvovan.base.bridge.module.cart.Shop
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.net.NetworkResponse
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.NetworkUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * The first mapper converts shop-list entries and the second converts the dialog goods payload.
 */
class JaShopCartRepositoryImpl(
    val api: JaShopCartApi.Proxy,
    val db: AppDatabase,
    val jaShopRemote2ModuleMap: JaShopRemote2ModuleMap,
    val jaDialogGoodsRemote2ModuleMap: JaDialogGoodsRemote2ModuleMap,
) : JaShopCartRepository {

    /**
     * Each remote shop is mapped in order. A successful response with no data becomes an empty
     * list, so the flow emits Success(emptyList) instead of failing.
     */
    override suspend fun getCartList(): Flow<ApiResult<List<Shop>>> {
        return responseFlow { api.getCartList() }
            .map { list -> list.map { jaShopRemote2ModuleMap.map(it) } }
            .asApiResultFlow()
            .catchNetworkError(null)
    }

    /**
     * The String payload is emitted unmapped, and a null payload becomes a new String from its
     * no-arg constructor.
     */
    override suspend fun deleteFromCart(productIds: List<String>): Flow<ApiResult<String>> {
        return responseFlow { api.deleteFromCart(productIds) }
            .asApiResultFlow()
            .catchNetworkError(null)
    }

    override suspend fun updateAmountFromCart(req: JaCartUpdateAmountReq): Flow<ApiResult<List<Shop>>> {
        return responseFlow { api.updateAmountFromCart(req) }.map { list -> list.map { jaShopRemote2ModuleMap.map(it) } }.asApiResultFlow().catchNetworkError(null)
    }

    override suspend fun updateCheckedFromCart(productIds: List<String>, isChecked: Boolean): Flow<ApiResult<List<Shop>>> {
        return responseFlow { api.updateCheckedFromCart(productIds, isChecked) }.map { list -> list.map { jaShopRemote2ModuleMap.map(it) } }.asApiResultFlow().catchNetworkError(null)
    }

    override suspend fun updateProductFromCart(req: JaCartUpdateReq): Flow<ApiResult<String>> {
        return responseFlow { api.updateProductFromCart(req) }.asApiResultFlow().catchNetworkError(null)
    }

    /**
     * Here the payload is one object mapped whole. A missing payload therefore needs the remote
     * type to have a no-arg constructor, or the data-error exception is thrown.
     */
    override suspend fun getCartDialogList(productId: String, flag: Int): Flow<ApiResult<DialogGoodsGroup>> {
        return responseFlow { api.getCartDialogList(productId, flag) }.map { jaDialogGoodsRemote2ModuleMap.map(it) }.asApiResultFlow().catchNetworkError(null)
    }

    override suspend fun addProductToCart(req: JaCartAddReq.ShopCartReq): Flow<ApiResult<String>> {
        return responseFlow { api.addProductToCart(req) }.asApiResultFlow().catchNetworkError(null)
    }

    override suspend fun quickAddProductToCart(req: JaCartQuickAddReq): Flow<ApiResult<String>> {
        return responseFlow { api.quickAddProductToCart(req) }.asApiResultFlow().catchNetworkError(null)
    }

    // Runs the request, fails on missing network or an unsuccessful response,
    // and falls back to a default-constructed instance when the response has no data.
    private inline fun <reified T : Any> responseFlow(crossinline request: suspend () -> NetworkResponse<T>): Flow<T> = flow {
        // This check sits inside the flow body, so it runs at collection time and not when the
        // method is called. When offline, the request is never sent.
        if (!NetworkUtils.isConnected()) {
            throw NoNetException()
        }
        val response = request()
        LogUtils.d(LogTag.HTTP.FLOW, "extData : " + response.extData)
        if (!response.isSuccess()) {
            val json = ResponseFormatter.toJson(response)
            LogUtils.d(LogTag.HTTP.FLOW, "http fail response : $json")
            // An exception carried on the response is rethrown unchanged. Otherwise a default API
            // error is built from the code, the server message or a fixed fallback message, and
            // the response JSON.
            throw response.error ?: NetworkResponse.ApiErrorException.newDefault(
                response.code,
                response.errMsg ?: "\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5",
                json
            )
        }
        // A missing payload on a successful response becomes an empty list, or a fresh instance of
        // T built through its no-arg constructor, so callers never receive null. A type without
        // such a constructor fails here and is reported as a data error.
        val data = response.data ?: try {
            // Reified T drops type arguments, so every List payload type equals List::class.java
            // here and gets an empty ArrayList through an unchecked cast.
            if (T::class.java == List::class.java) ArrayList<Any?>() as T else {
                val constructor = T::class.java.getDeclaredConstructor()
                // This also allows a private no-arg constructor to be used.
                constructor.isAccessible = true
                constructor.newInstance()
            }
        } catch (e: Exception) {
            LogUtils.e(e)
            // The original cause is only logged, and the thrown exception carries just the fixed
            // message.
            throw Exception("\u6570\u636e\u89e3\u6790\u5f02\u5e38")
        }
        emit(data)
    }

    /**
     * Only emitted values pass through this map. Thrown errors bypass it and reach
     * catchNetworkError further down the chain.
     */
    private fun <T> Flow<T>.asApiResultFlow(): Flow<ApiResult<T>> = map { ApiResult.Success(it) }
}
