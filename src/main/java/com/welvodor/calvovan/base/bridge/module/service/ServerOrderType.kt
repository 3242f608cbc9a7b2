/*
 * Source-only IntDef annotation that limits an Int to the four service work-order type constants,
 * numbered 1 to 4, checked by lint with no runtime trace.
 */
package com.welvodor.calvovan.base.bridge.module.service

import androidx.annotation.IntDef

/**
 * 功能描述：服务工单类型
 *
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(
    ServerOrderType.FAILURE,
    ServerOrderType.INSTALLATION,
    ServerOrderType.EMERGENCY,
    ServerOrderType.SHARED
)
annotation class ServerOrderType {
    companion object {
        //故障报修
        const val FAILURE = 1

        //安装调试
        const val INSTALLATION = 2

        //应急工单
        const val EMERGENCY = 3

        //共享工单
        const val SHARED = 4
    }
}
