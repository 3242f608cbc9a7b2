/*
 * Relays cart count, cart price and per-SKU stock maps from the setters to UI collectors through
 * four parallel flow pairs. Each setter launches a coroutine that emits into a private
 * MutableSharedFlow, and the public flow drops consecutive equal values. Nothing is replayed, so a
 * value emitted while nobody collects is lost.
 */
package com.welvodor.calvovan.service.base.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvodor.calvovan.base.bridge.module.service.ServerPriceInfo
import com.welvodor.calvovan.base.bridge.module.service.cart.CartSyncSerialInfo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

/**
 * @Description: 服务端返回商品价格、库存信息ViewModel
 */
class ServerAmountPriceViewModel : ViewModel() {
    // 分类下sku库存存储
    private val classifyAmountMap = MutableSharedFlow<Map<String, Int>>()
    /**
     * WhileSubscribed(5000) keeps the upstream collection, and the last value remembered by
     * distinctUntilChanged, alive for 5 s after the last collector leaves; replay 0 means new
     * collectors only see later emissions.
     */
    val classifyAmountMapFlow: SharedFlow<Map<String, Int>> =
        classifyAmountMap.asSharedFlow().distinctUntilChanged()
            .shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 0)

    // 商品sku的库存缓存
    private val serialAmountMap =
        MutableSharedFlow<Map<String, CartSyncSerialInfo>>()
    /**
     * Maps are compared with equals, so the same map sent twice in a row reaches collectors once.
     */
    val serialAmountMapFlow: SharedFlow<Map<String, CartSyncSerialInfo>> = serialAmountMap.asSharedFlow().distinctUntilChanged()
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 0)

    // 购物车信息数量
    private val cartTotalAmount = MutableSharedFlow<Int>()
    val cartTotalAmountFlow: SharedFlow<Int> = cartTotalAmount.asSharedFlow().distinctUntilChanged()
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 0)

    // 购物车信息价格
    private val cartTotalPrice = MutableSharedFlow<ServerPriceInfo>()
    val cartTotalPriceFlow: SharedFlow<ServerPriceInfo> = cartTotalPrice.asSharedFlow().distinctUntilChanged()
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 0)


    /**
     * Returns the launched Job. With no buffer, emit suspends until current subscribers take the
     * value, which is why it runs inside a coroutine.
     */
    fun setCartTotalAmount(totalAmount: Int) =
        viewModelScope.launch {
            cartTotalAmount.emit(totalAmount)
        }

    fun setCartTotalPrice(priceInfo: ServerPriceInfo) =
        viewModelScope.launch {
            cartTotalPrice.emit(priceInfo)
        }

    fun setClassifyAmountMap(amountMap: Map<String, Int>) =
        viewModelScope.launch {
            classifyAmountMap.emit(amountMap)
        }

    fun setSerialAmountMap(amountMap: Map<String, CartSyncSerialInfo>) =
        viewModelScope.launch {
            serialAmountMap.emit(amountMap)
        }

}
