/*
 * Groups integer part-type constants under a source-retained annotation, and isSharedType counts
 * both SHARED (4) and SHARED_UPDATE (5) as shared.
 */
package com.welvodor.calvovan.base.bridge.module.service

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Description:零件类型
 */
@Retention(AnnotationRetention.SOURCE)
annotation class PartsType {
    companion object {

        const val EMERGENCY = 3

        const val SHARED = 4

        const val SHARED_UPDATE = 5

        fun isSharedType(partsType: Int) = partsType == SHARED || partsType == SHARED_UPDATE
    }

}
