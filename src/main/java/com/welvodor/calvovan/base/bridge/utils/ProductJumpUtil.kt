/*
 * Opens the all-models product screen through an ARouter route, passing the secondary class id,
 * serial id and selected filters as extras, unless the tap counts as a fast repeat click.
 */
package com.welvodor.calvovan.base.bridge.utils

import com.alibaba.android.arouter.launcher.ARouter
import com.welvodor.calvovan.base.bridge.module.selection.ThirdFilter
import com.welvodor.calvovan.base.utils.ClickUtils
import com.welvodor.calvovan.base.utils.LogUtils

object ProductJumpUtil {
    private const val TAG = "ProductJumpUtil"

    fun jumpAllModelsActivity(
        secondaryClassId: String,
        serialId: String,
        filters: List<ThirdFilter>
    ) {
        // Returns without navigating when ClickUtils.isFastClick reports true for this route.
        if (ClickUtils.isFastClick("/module_product/AllModels")) {
            return
        }
        LogUtils.i(TAG, "jumpAllModelsActivity")

        // The route path is the same string used for the fast-click check.
        val postcard = ARouter.getInstance()
            .build("/module_product/AllModels")
            .withString("secondaryId", secondaryClassId)
            .withString("serialId", serialId)

        // The filters are copied into an ArrayList because the parcelable extra needs one; an
        // empty list is still sent.
        postcard.withParcelableArrayList(
            "filters",
            arrayListOf(*filters.toTypedArray())
        ).navigation()

    }
}
