/*
 * Declares recharge calls that create prepay orders from a goods id or an order number, create a
 * goods order from a user id and coin, and list an order's payment ways as integers.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.module.recharge.WXPrePayOrder
import kotlinx.coroutines.flow.Flow

interface JaRechargeRepository {
    suspend fun createCoinPrePayOrder(goodsId: String): Flow<ApiResult<WXPrePayOrder>>
    suspend fun createServerPrePayOrder(orderNumber: String): Flow<ApiResult<WXPrePayOrder>>
    suspend fun createGoodsOrder(userId: String, coin: String): Flow<ApiResult<String>>
    suspend fun getPaymentWay(orderNumber: String): Flow<ApiResult<MutableList<Int>>>
}
