package com.welvodor.calvovan.base.utils

import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import kotlin.jvm.JvmStatic

/**
 * Which variant of the product pages the user sees: engineers get the similar/selected/hot
 * lists where customers get the recommended ones.
 */
object EngineerInfoBinding {

    @JvmStatic
    fun isEngineer(): Boolean = LoginHelper.isEngineerRole()

    @JvmStatic
    fun isSelectedMode(): Boolean = isEngineer()

    @JvmStatic
    fun isJp(): Boolean = isEngineer()
}
