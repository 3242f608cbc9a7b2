/*
 * Opens the draft list and draft detail pages through ARouter paths, and opens a violation reason
 * link in the shared web view. The two route jumps drop repeated taps before navigating.
 */
package app.draft2

import com.welvodor.calvovan.base.bridge.utils.CommonJumpUtil
import com.welvodor.calvovan.base.utils.ClickUtils

/**
 * 草稿页面路由导航工具类
 */
object DraftNavigator {

    /**
     * 跳转到草稿列表页面
     */
    fun openDraftList() {
        // Returns early when ClickUtils.isFastClick reports true for this route string; the detail
        // route below is checked under its own key.
        if (ClickUtils.isFastClick("/module_post_publish/draftList")) return

        com.alibaba.android.arouter.launcher.ARouter.getInstance()
            .build("/module_post_publish/draftList")
            .navigation()
    }

    /**
     * 跳转到草稿详情页面
     *
     * @param postId 草稿帖子ID
     */
    fun openDraftDetail(postId: String) {
        if (ClickUtils.isFastClick("/module_post_publish/draftDetail")) return

        com.alibaba.android.arouter.launcher.ARouter.getInstance()
            .build("/module_post_publish/draftDetail")
            .withString("postId", postId)
            .navigation()
    }

    /**
     * 跳转到违规原因页面
     *
     * @param reasonUrl 违规原因链接
     */
    fun openViolationReason(reasonUrl: String) {
        // Unlike the two routes above, this jump has no fast-click guard.
        CommonJumpUtil.jumpWebViewActivity(
            "违规原因",
            reasonUrl
        )
    }

}
