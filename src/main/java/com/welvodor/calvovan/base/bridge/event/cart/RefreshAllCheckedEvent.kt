package com.welvodor.calvovan.base.bridge.event.cart

/**
 * 刷新全选
 */
data class RefreshAllCheckedEvent(
    val isAllChecked: Boolean,
)
