package com.welvodor.calvovan.base.utils

import kotlin.jvm.JvmStatic

object RegionUtils {

    /** Similar products in place of recommended ones: for engineers, see [EngineerInfoBinding]. */
    @JvmStatic
    fun showSimilarProducts(): Boolean = EngineerInfoBinding.isEngineer()
}
