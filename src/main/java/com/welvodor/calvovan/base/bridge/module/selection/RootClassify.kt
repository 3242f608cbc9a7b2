/*
 * Defines a parcelable root category that holds a mutable list of primary categories, plus a
 * factory for a user-owned root with a fixed id.
 */
package com.welvodor.calvovan.base.bridge.module.selection

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 根分类
 */
@Parcelize
data class RootClassify(val id: String, val value: String, var primaryList: List<PrimaryClassify>) :
    Parcelable {

    companion object {
        const val MY_ROOT_CLASSIFY_ID = "1073741823"
        /**
         * The root is built with the constant id, so it can be told apart from other roots by
         * comparing ids.
         */
        fun newMyRootClassify(primaryList: List<PrimaryClassify>): RootClassify {
            return RootClassify(MY_ROOT_CLASSIFY_ID, "我的分类", primaryList)
        }
    }
}
