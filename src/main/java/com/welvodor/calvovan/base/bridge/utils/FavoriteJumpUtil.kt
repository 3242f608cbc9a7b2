/*
 * Each method opens one screen of the favorites module through an ARouter path. It first returns
 * when ClickUtils.isFastClick reports true for that same path string, then adds its arguments as
 * extras and navigates. Only the favorites list checks LoginHelper.isLogin() and sends a
 * logged-out user to UserJumpUtil.jumpLoginHomePage() instead. Every detail, info and rename
 * screen receives its Favorite under the one extra key "favInfo".
 */
package com.welvodor.calvovan.base.bridge.utils

import com.alibaba.android.arouter.launcher.ARouter
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.module.favorite.Favorite
import com.welvodor.calvovan.base.utils.ClickUtils

/**
 * 收藏模块路由跳转相关
 */
object FavoriteJumpUtil {

    /**
     * 跳转到收藏夹列表页面
     */
    fun jumpFavoriteActivity() {
        // The route path doubles as the fast-click key, so rapid taps on this entry are dropped
        // while other routes stay unaffected.
        if (ClickUtils.isFastClick("/module_favorite/favorite")) {
            return
        }
        // A logged-out user lands on the login page and the favorites list is never built.
        if (!LoginHelper.isLogin()) {
            UserJumpUtil.jumpLoginHomePage()
            return
        }
        ARouter.getInstance().build("/module_favorite/favorite")
            .navigation()
    }

    /**
     * 跳转至收藏夹详情页面
     */
    fun jumpFavoriteDetailActivity(favorite: Favorite?) {
        if (ClickUtils.isFastClick("/module_favorite/favorite/detail")) {
            return
        }
        ARouter.getInstance().build("/module_favorite/favorite/detail")
            .withSerializable("favInfo", favorite)
            .navigation()
    }

    /**
     * The fast-click check runs before the shareID check, and a null or empty shareID opens
     * nothing; unlike the detail screens, the shared detail page receives a plain string under
     * "shareId".
     */
    fun jumpFavoriteDetailActivityByShare(shareID: String?) {
        if (ClickUtils.isFastClick("/module_favorite/favorite/sharedDetail")) return
        if (shareID.isNullOrEmpty()) return
        ARouter.getInstance().build("/module_favorite/favorite/sharedDetail")
            .withString("shareId", shareID)
            .navigation()
    }

    /**
     * 跳转至收藏夹详情页面
     */
    fun jumpFavoriteDetailActivity(favId: String, openSign: Boolean) {
        // Uses the same path, fast-click key and "favInfo" extra as the Favorite overload, so the
        // detail page reads one shape of data whichever overload is called.
        if (ClickUtils.isFastClick("/module_favorite/favorite/detail")) {
            return
        }
        // Only favId and openSign come from the caller; the constructor's other four arguments are
        // fixed at "" and zeros.
        ARouter.getInstance().build("/module_favorite/favorite/detail")
            .withSerializable("favInfo", Favorite(favId, "", 0, 0, 0, openSign))
            .navigation()
    }

    /**
     * 跳转至收藏夹详情页信息页面
     */
    fun jumpFavoriteDetailInfoActivity(favorite: Favorite?) {
        if (ClickUtils.isFastClick("/module_favorite/favorite/detail/info")) {
            return
        }
        ARouter.getInstance().build("/module_favorite/favorite/detail/info")
            .withSerializable("favInfo", favorite)
            .navigation()
    }

    /**
     * 跳转至收藏夹详情页修改名字页面
     */
    fun jumpFavoriteModifyNameActivity(favorite: Favorite?) {
        if (ClickUtils.isFastClick("/module_favorite/favorite/detail/info/modifyName")) {
            return
        }
        ARouter.getInstance().build("/module_favorite/favorite/detail/info/modifyName")
            .withSerializable("favInfo", favorite)
            .navigation()
    }

    /**
     * 批量收藏夹详情页面
     */
    fun jumpFavoriteBatchActivity(favoriteId: String, type: Int) {
        if (ClickUtils.isFastClick("/module_favorite/favorite/detail/batch")) {
            return
        }
        // The batch page receives the id as a string under "favId" and the caller's type under
        // "listType".
        ARouter.getInstance().build("/module_favorite/favorite/detail/batch")
            .withString("favId", favoriteId)
            .withInt("listType", type)
            .navigation()
    }
}
