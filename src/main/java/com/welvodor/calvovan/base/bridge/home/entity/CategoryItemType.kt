/*
 * Defines int item-type codes that lint checks at compile time only; the annotation is not kept at
 * runtime.
 */
package com.welvodor.calvovan.base.bridge.home.entity

import androidx.annotation.IntDef

@IntDef(
    CategoryItemType.TYPE_MINE,
    CategoryItemType.TYPE_OTHER
)
@Retention(AnnotationRetention.SOURCE)
annotation class CategoryItemType {
    companion object {
        const val TYPE_MINE: Int = 1
        const val TYPE_OTHER: Int = 2
        /**
         * This code is not listed in the IntDef, so lint rejects it where the annotation applies.
         */
        const val TYPE_MINE_MODIFY: Int = 3
    }

}
