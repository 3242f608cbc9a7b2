/*
 * Lets lint flag annotated Ints outside the three click-scene values; SOURCE retention keeps the
 * annotation out of compiled classes.
 */
package com.welvodor.calvovan.base.bridge.event.cart

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention

/**
 * 点击事件产生的场景
 * 使用自定义的枚举值来标识
 */
@IntDef(CheckClickScene.ALL, CheckClickScene.SHOP, CheckClickScene.GOODS)
@Retention(AnnotationRetention.SOURCE)
annotation class CheckClickScene{
    /**
     * IntDef needs these to stay compile-time constants.
     */
    companion object{
        //全选的场景
        const val ALL = 1
        //店铺选中的场景
        const val SHOP = 2
        //商品选中的场景
        const val GOODS = 3

    }
}
