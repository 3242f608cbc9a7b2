package com.welvodor.calvovan.base.utils

import com.welvodor.calvovan.base.bridge.module.user.ServiceRole
import kotlin.jvm.JvmStatic

object RoleUtil {

    /** True when the user has no service role (none, or one without a description). */
    @JvmStatic
    fun isRoleEmpty(role: ServiceRole?): Boolean = role == null || role.roleDesc.isEmpty()
}
