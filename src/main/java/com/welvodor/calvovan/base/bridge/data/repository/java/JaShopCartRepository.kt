/*
 * Declares the cart operations a data source must provide, each a suspend call returning a Flow of
 * ApiResult. The amount and checked-state updates yield the whole cart as a list of Shop, while
 * the update, delete and both add calls yield only a String.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.ApiResult
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCartAddReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCartQuickAddReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCartUpdateAmountReq
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaCartUpdateReq
import com.welvodor.calvovan.base.bridge.module.cart.DialogGoodsGroup
import com.welvodor.calvovan.base.bridge.module.cart.Shop
import kotlinx.coroutines.flow.Flow

interface JaShopCartRepository {

    suspend fun getCartList() : Flow<ApiResult<List<Shop>>>

    suspend fun updateProductFromCart(req: JaCartUpdateReq) : Flow<ApiResult<String>>

    /**
     * Yields the whole cart, so a caller can redraw from this result without a further getCartList
     * call.
     */
    suspend fun updateAmountFromCart(req: JaCartUpdateAmountReq) : Flow<ApiResult<List<Shop>>>

    /**
     * A single isChecked value is passed for the whole productIds list.
     */
    suspend fun updateCheckedFromCart(productIds: List<String>, isChecked:Boolean) : Flow<ApiResult<List<Shop>>>

    suspend fun deleteFromCart(productIds : List<String>) : Flow<ApiResult<String>>

    suspend fun addProductToCart(req: JaCartAddReq.ShopCartReq) : Flow<ApiResult<String>>

    suspend fun quickAddProductToCart(req: JaCartQuickAddReq) : Flow<ApiResult<String>>

    suspend fun getCartDialogList(productId: String, flag: Int) : Flow<ApiResult<DialogGoodsGroup>>
}
