/*
 * Routes to solution pages. The detail page may open in a web view or natively, while the list,
 * case and shared-detail pages always open through ARouter routes, with their ids or objects
 * passed as extras. Each ARouter jump returns early when isFastClick reports a repeat for its
 * route string, but the web-view paths skip that guard. The entry from H5 uses the same route as
 * the native detail page but passes a share flag and share id instead of a solution id.
 */
package com.welvodor.calvovan.base.bridge.utils

import com.welvodor.calvovan.base.bridge.module.solution.SolutionCase
import com.welvodor.calvovan.base.utils.ClickUtils
import com.alibaba.android.arouter.launcher.ARouter

object SolutionJumpUtil {
    /**
     * 跳转至解决方案详情页面
     */
    fun jumpSolutionDetailActivity(
        solutionId: String,
        isWebUrl: Boolean,
        url: String?,
        jumpUrl: String?,
        favoriteId: String?
    ) {
        // Checks run in order: a web solution with a url first, then a non-empty jumpUrl, and only
        // otherwise the native detail page.
        if (isWebUrl && url != null) {
            val solutionTargetUrl =
                if (url != null && url.matches("^https?://.*".toRegex())) {
                    url
                } else {
                    "https://www.vendor.example/portal" + url + "?show=0&hideVideo=1"
                }
            CommonJumpUtil.jumpWebViewActivity("", solutionTargetUrl)
        } else if (!jumpUrl.isNullOrEmpty()) {
            // jumpUrl is consulted only when the web-url branch is skipped, so it never overrides
            // a web solution that has a url.
            CommonJumpUtil.jumpWebViewActivity("", jumpUrl)
        } else {
            if (ClickUtils.isFastClick("/module_solution/solution/Detail")) return
            // favoriteId may be null and is passed to the detail page unchanged.
            ARouter.getInstance()
                .build("/module_solution/solution/Detail")
                .withString("key_solution_id", solutionId)
                .withString("key_solution_favorite_id", favoriteId)
                .navigation()
        }
    }

    /**
     * 跳转至解决方案列表页面
     */
    fun jumpSolutionListActivity(
        typeId: String
    ) {
        if (ClickUtils.isFastClick("/module_solution/solution/List")) return
        ARouter.getInstance()
            .build("/module_solution/solution/List")
            .withString("key_type_id", typeId)
            .navigation()
    }

    /**
     * 跳转至案例详情页面
     */
    fun jumpSolutionCaseDetailActivity(
        case: SolutionCase
    ) {
        // The case object is passed whole as a Parcelable under "key_solution_case".
        if (ClickUtils.isFastClick("/module_solution/solution/caseDetail")) return
        ARouter.getInstance()
            .build("/module_solution/solution/caseDetail")
            .withParcelable("key_solution_case", case)
            .navigation()
    }

    /**
     * 处理从 H5 中进入 Native 的动作
     *
     * @param shareId 分享的ID
     */
    fun jumpSolutionDetailActivityFromH5(shareId: String) {
        // This method shares its tap-guard key with the native detail jump above, since both use
        // the same route string.
        if (ClickUtils.isFastClick("/module_solution/solution/Detail")) return
        ARouter.getInstance()
            .build("/module_solution/solution/Detail")
            .withBoolean("isShare", true)
            .withString("shareId", shareId)
            .navigation()
    }
}
