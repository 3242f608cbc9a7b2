/*
 * Maps a user type string to a role type number, and a role type number to one of four fixed Role
 * subclasses with phone and linked-account settings. The numbers 1 to 4 that formatRoleType
 * returns are the same cases createRole handles. Unknown input at either step falls back to the
 * external role, type 2.
 */
package com.welvodor.calvovan.base.bridge.module.user

import java.io.Serializable

open class Role(
    val roleType: Int,
    // 是否可修改手机号
    val canChangePhone: Boolean,
    // 是否可关联/创建友商账号
    val hasUmAccount: Boolean,
    val umAccountLabel: String,
) : Serializable {
    companion object {
        fun createRole(roleType: Int): Role {
            return when (roleType) {
                1 -> InternalRole()
                2 -> ExternalRole()
                3 -> ServiceProviderRole()
                4 -> ResellerRole()
                else -> ExternalRole()
            }
        }

        // 用户类型转换为角色类型，未知类型视为外部用户
        fun formatRoleType(userType: String?): Int {
            // For example, "8" gives 3, while null, "" or "5" all give 2.
            return when (userType) {
                "0" -> 1
                "8" -> 3
                "16" -> 4
                else -> 2
            }
        }
    }

    val roleString: String
        get() {
            // Only role type 1 yields "0::1"; every other type yields "1".
            return if (roleType == 1) "0::1" else "1"
        }

    val isInternal: Boolean
        get() {
            return roleType == 1
        }

    class InternalRole : Role(
        1,
        false,
        true,
        "员工账号"
    )

    class ExternalRole : Role(
        2,
        true,
        false,
        ""
    )

    /**
     * 服务商
     */
    class ServiceProviderRole : Role(
        3,
        false,
        true,
        "服务商账号"
    )

    /**
     * 分销商
     */
    class ResellerRole : Role(
        4,
        false,
        true,
        "分销商账号"
    )
}
