/*
 * Source-retained IntDef limiting annotated Int values to the four display modes 0 to 3; lint
 * checks them, and nothing survives into runtime.
 */
package com.welvodor.calvovan.base.bridge.module.serve

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@IntDef(
    ProductDisType.NORMAL,
    ProductDisType.NORMAL_SPARE,
    ProductDisType.NORMAL_QUICK,
    ProductDisType.MORE_SPARE
)
annotation class ProductDisType {
    companion object {
        const val NORMAL = 0            //正常显示
        const val NORMAL_SPARE = 1     //正常显示 + 配件
        const val NORMAL_QUICK = 2     //正常显示 + 极速服务
        const val MORE_SPARE = 3        //正常显示 + 多配件
    }
}
