package com.welvodor.calvovan.base.bridge.event.pk

/**
 * @Description    :   更新PK标识数量
 */

/**
 * @param amount 标识数量
 */
data class RefreshPkAmountEvent(
   val amount:Int
)
