package com.welvodor.calvovan.base.bridge.module.recharge

import java.io.Serializable

/**
 * 充值的金币数据类
 * @see [金币数量] in [coinAmount]
 * @see [充值所需金额] in [yuanAmount]
 * @see [是否被选中] in [isChecked]
 */
data class RechargeCoin(
    val coinAmount: Long, // 金币数量
    val yuanAmount: Long, // 充值所需金额,（人民币）
    val isChecked: Boolean = false
) : Serializable
