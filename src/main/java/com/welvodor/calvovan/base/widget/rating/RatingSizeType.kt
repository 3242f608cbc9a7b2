/*
 * A source-only IntDef that limits size type ints to the five constants below; the two 24 variants
 * are encoded as 241 and 242 so they stay distinct.
 */
package com.welvodor.calvovan.base.widget.rating

import androidx.annotation.IntDef

@IntDef(
    RatingSizeType.SIZE_12,
    RatingSizeType.SIZE_16,
    RatingSizeType.SIZE_24_1,
    RatingSizeType.SIZE_24_2,
    RatingSizeType.SIZE_28
)
@Retention(AnnotationRetention.SOURCE)
annotation class RatingSizeType {

    companion object {
        const val SIZE_12 = 12
        const val SIZE_16 = 16
        const val SIZE_24_1 = 241
        const val SIZE_24_2 = 242
        const val SIZE_28 = 28
    }

}
