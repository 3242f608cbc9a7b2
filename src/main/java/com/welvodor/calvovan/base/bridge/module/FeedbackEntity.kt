/*
 * Parcelable feedback record naming its source series or product, with static helpers that map a
 * FeedbackSourceType code to display labels.
 */
package com.welvodor.calvovan.base.bridge.module

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeedbackEntity(
    val serialProdId: String,        // 系列id或产品id
    val serialProdName: String,
    val sourceType: Int,
    val resourceName: String?
) : Parcelable {
    companion object {

        @JvmStatic
        fun formatSource(@FeedbackSourceType sourceType: Int): String {
            // Search, warehouse and unknown codes fall to the else branch and return an empty
            // string.
            return when (sourceType) {
                FeedbackSourceType.FROM_SERIAL -> "系列详情"
                FeedbackSourceType.FROM_PRODUCT -> "产品详情"
                FeedbackSourceType.FROM_PARAM_LIST -> "参数"
                FeedbackSourceType.FROM_DOC_LIST, FeedbackSourceType.FROM_DOC_DETAIL -> "资料"
                FeedbackSourceType.FROM_INSTRUCTION_LIST, FeedbackSourceType.FROM_INSTRUCTION_DETAIL -> "教学视频"
                else -> ""
            }
        }

        @JvmStatic
        fun formatModuleName(@FeedbackSourceType sourceType: Int): String {
            return when (sourceType) {
                // Literals 1 to 7 equal FROM_SERIAL through FROM_INSTRUCTION_DETAIL; search,
                // warehouse and others get the fallback label.
                1, 2, 3, 4, 5, 6, 7 -> "选型"
                else -> "其他"
            }
        }
    }
}
