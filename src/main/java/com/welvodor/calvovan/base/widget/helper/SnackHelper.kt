/*
 * Shows bottom Snackbars with a message and a tappable action over an Activity's content view.
 * showSnackbar builds each one through the SnackbarUtils builder with fixed side margins, colours,
 * a rounded background and an arrow icon on the action. showFavoriteSuccess and
 * showWarehouseSuccess wrap it with a 68 dp bottom margin, and their action opens the detail
 * screen for the given item.
 */
package com.welvodor.calvovan.base.widget.helper

import android.app.Activity
import android.view.Gravity
import com.welvodor.calvovan.base.bridge.module.favorite.Favorite
import com.welvodor.calvovan.base.bridge.module.warehouse.WareHouse
import com.welvodor.calvovan.base.bridge.utils.FavoriteJumpUtil
import com.welvodor.calvovan.base.bridge.utils.UserJumpUtil
import com.welvodor.calvovan.base.utils.ColorUtils
import com.welvodor.calvovan.base.utils.DensityUtils
import com.welvodor.calvovan.base.utils.SnackbarUtils
import com.welvodor.calvovan.base.widget.controller.getContentView
import app.res.style.ColorIds
import commonres.DrawableIds

object SnackHelper {

    /**
     * 创建自定义Snackbar
     * @param bottomPadding -- 底部间距(dp)
     * @param msg -- 消息
     * @param actionMsg -- 操作文字
     * @param actionListener -- 操作回调
     *
     */
    fun showSnackbar(
        activity: Activity,
        bottomPadding: Float,
        msg: String,
        actionMsg: String,
        actionListener: () -> Unit
    ) {
        // With no content view the call returns quietly and nothing is shown.
        val contentView = activity.getContentView() ?: return

        // Margins are given in dp and converted to pixels here, so 16f gives the same inset at
        // every screen density; the caller's bottomPadding is converted the same way.
        SnackbarUtils.make(contentView)
            .setBottomMargin(DensityUtils.dpToPx(bottomPadding))
            .setLeftMargin(DensityUtils.dpToPx(16f))
            .setRightMargin(DensityUtils.dpToPx(16f))
            .setMessage(msg)
            .setMessageColor(ColorUtils.getColor(ColorIds.common_text_normal))
            .setGravity(Gravity.NO_GRAVITY)
            .setBackground(DrawableIds.base_round_white12_bg)
            .setAction(
                actionMsg, ColorUtils.getColor(
                    ColorIds.common_blue
                ), baseres.DrawableIds.base_right_arrow_blue
            ) { actionListener() }
            .show()
    }


    /**
     * @param favorite -- 跳转详情数据
     */
    fun showFavoriteSuccess(activity: Activity, msg: String, favorite: Favorite) {
        // The lambda keeps favorite, and the jump runs only when the user taps the action, not
        // when the Snackbar appears.
        showSnackbar(activity, 68f, msg, "查看") {
            FavoriteJumpUtil.jumpFavoriteDetailActivity(
                favorite
            )
        }
    }

    /**
     * @param warehouse -- 跳转详情数据
     */
    fun showWarehouseSuccess(activity: Activity, msg: String, warehouse: WareHouse) {
        showSnackbar(activity, 68f, msg, "查看") {
            UserJumpUtil.jumpWarehouseDetailActivity(warehouse)
        }
    }
}
