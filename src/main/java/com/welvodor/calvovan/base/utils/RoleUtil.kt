package com.welvodor.calvovan.base.utils

import com.welvodor.calvovan.base.bridge.module.user.ServiceRole
import kotlin.jvm.JvmStatic

/** The service role of a stored user. */
object RoleUtil {

    /** True when the user holds no service role yet (a record saved without one reads it as null). */
    @JvmStatic
    fun isRoleEmpty(role: ServiceRole?): Boolean = role == null
}
