/*
 * Serializable work-order role made of a type code and three flags. The two fixed subclasses set
 * the ordering rights: a customer can place orders but not take them, and an engineer can take
 * orders but not place them.
 */
package com.welvodor.calvovan.base.bridge.module.user

import java.io.Serializable

open class ServiceRole(
    // 角色类型
    val roleType: Int,
    // 是否已签约
    val isSignCustomer: Boolean,
    // 是否可以下单
    val canPlaceOrder: Boolean,
    // 是否可以接单
    val canTakeOrder: Boolean
) : Serializable {

    val roleDesc: String
        get() = if (roleType == ServiceRoleType.ENGINEER) "服务工程师" else "普通用户"

    val isCustomer: Boolean
        get() = roleType == ServiceRoleType.CUSTOMER

    val isEngineer: Boolean
        get() = roleType == ServiceRoleType.ENGINEER

    companion object {
        /**
         * Only the exact string "1" maps to ENGINEER; null, blank or any other text falls back to
         * CUSTOMER.
         */
        fun formatRoleType(roleType: String?): Int {
            return if ("1" == roleType) ServiceRoleType.ENGINEER else ServiceRoleType.CUSTOMER
        }

        /**
         * Unknown codes produce a CustomerRole, so the result always has one of the two known
         * types.
         */
        fun createRole(roleType: Int, isSign: Boolean): ServiceRole {
            return when (roleType) {
                ServiceRoleType.ENGINEER -> EngineerRole(isSign)
                ServiceRoleType.CUSTOMER -> CustomerRole(isSign)
                else -> CustomerRole(isSign)
            }
        }
    }

    class CustomerRole(val isSign: Boolean = false) :
        ServiceRole(ServiceRoleType.CUSTOMER, isSign, true, false)

    class EngineerRole(val isSign: Boolean = false) :
        ServiceRole(ServiceRoleType.ENGINEER, isSign, false, true)
}
