/*
 * Integer codes for cart and mall categories; the IntDef lets lint flag annotated Int values that
 * are not one of the listed constants.
 */
package com.welvodor.calvovan.base.bridge.module.service.cart

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention

/*
*  app购物车-商城分类 各项定义值
*/
@IntDef(CartType.FAILURE,
        CartType.INSTALLATION,
        CartType.EMERGENCY,
        CartType.SHARED,
        CartType.ADD_FAILURE,
        CartType.SHARED_UPDATE,
        CartType.ADD_INSTALLATION,
        CartType.ON_SITE,
        CartType.MP_MACHINE,
        CartType.SP_MACHINE,
        CartType.NEW_PARTS,
        CartType.OLD_MACHINE,
        CartType.OLD_SPARES,
        CartType.SIGN_AREA)
/**
 * SOURCE retention drops the annotation after compilation, so the check is made only by lint and
 * nothing is enforced at runtime.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class CartType {
    /**
     * Constants in the companion object are compile-time ints, so callers pass plain numbers such
     * as CartType.FAILURE.
     */
    companion object {
        // 通用故障
        const val FAILURE = 1

        // 上门安装
        const val INSTALLATION = 2

        const val EMERGENCY = 3

        const val SHARED = 4

        const val SHARED_UPDATE = 5

        // 新增故障
        const val ADD_FAILURE = 6

        // 新增安装
        const val ADD_INSTALLATION = 7

        /**
         * Codes 1 through 8 form one contiguous range, separate from the range that starts at 31.
         */
        const val ON_SITE = 8

        // 中功率机型
        const val MP_MACHINE = 31

        // 小功率机型
        const val SP_MACHINE = 32

        // 新备件
        const val NEW_PARTS = 33

        const val OLD_MACHINE = 34

        // 旧备件
        const val OLD_SPARES = 35

        /**
         * 37 follows 35 directly, because no constant in this set uses 36.
         */
        const val SIGN_AREA = 37
    }
}
