/*
 * Bundles resource IDs for styling a level dialog; lint checks each Int against its drawable or
 * color annotation.
 */
package ui.dialog.level

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class DialogLevelResourceInfo(
    @DrawableRes val bgLayout: Int,//整体背景
    @DrawableRes val bgDialogLayout: Int,//弹窗背景

    @ColorRes val textColorDialog: Int,//弹窗字色
    @DrawableRes val iconLevel: Int, //等级图标
    @ColorRes val bgColorBtn: Int,
)
