/*
 * Source-only IntDef listing the screens a feedback entry can come from, so lint checks Int
 * arguments such as those of FeedbackEntity's formatters.
 */
package com.welvodor.calvovan.base.bridge.module

import androidx.annotation.IntDef

@IntDef(
    FeedbackSourceType.FROM_SERIAL,
    FeedbackSourceType.FROM_PRODUCT,
    FeedbackSourceType.FROM_PARAM_LIST,
    FeedbackSourceType.FROM_DOC_LIST,
    FeedbackSourceType.FROM_DOC_DETAIL,
    FeedbackSourceType.FROM_INSTRUCTION_LIST,
    FeedbackSourceType.FROM_INSTRUCTION_DETAIL,
    FeedbackSourceType.FROM_SEARCH,
    FeedbackSourceType.FROM_WAREHOUSE
)
@Retention(AnnotationRetention.SOURCE)
annotation class FeedbackSourceType {
    companion object {
        /**
         * Values run 1 to 9 with no zero; formatModuleName matches 1 to 7 as literals, so
         * renumbering these changes its output.
         */
        const val FROM_SERIAL = 1
        const val FROM_PRODUCT = 2
        const val FROM_PARAM_LIST = 3
        const val FROM_DOC_LIST = 4
        const val FROM_DOC_DETAIL = 5
        const val FROM_INSTRUCTION_LIST = 6
        const val FROM_INSTRUCTION_DETAIL = 7
        const val FROM_SEARCH = 8
        const val FROM_WAREHOUSE = 9
    }

}
