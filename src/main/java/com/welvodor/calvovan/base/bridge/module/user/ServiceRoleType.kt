/*
 * Source-only IntDef for work-order role codes, with CUSTOMER as 0 and ENGINEER as 1, the values
 * ServiceRole compares against.
 */
package com.welvodor.calvovan.base.bridge.module.user

import androidx.annotation.IntDef

/**
 * 工单角色类型
 */
@IntDef(ServiceRoleType.ENGINEER, ServiceRoleType.CUSTOMER)
@Retention(AnnotationRetention.SOURCE)
annotation class ServiceRoleType {
    companion object {
        // 服务顾客
        const val CUSTOMER = 0

        // 服务工程师
        const val ENGINEER = 1
    }
}
