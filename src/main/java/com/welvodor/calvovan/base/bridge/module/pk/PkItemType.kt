/*
 * Limits an annotated Int to codes 1 to 3, so 0 is not valid; source retention means lint checks
 * it, not runtime.
 */
package com.welvodor.calvovan.base.bridge.module.pk

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
@IntDef(PkItemType.MY, PkItemType.HISTORY, PkItemType.RECOMMEND)
annotation class PkItemType {
    companion object {
        const val MY = 1
        const val HISTORY = 2
        const val RECOMMEND = 3
    }
}
