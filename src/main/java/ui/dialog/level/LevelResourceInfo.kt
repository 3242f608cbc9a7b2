/*
 * Holds drawable and color resource IDs that theme one level's display; the annotations let lint
 * check each Int's resource type.
 */
package ui.dialog.level

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * None of the eleven fields has a default, so every theme must supply each one.
 */
data class LevelResourceInfo(
    @DrawableRes val bgLayout: Int,
    @DrawableRes val bgCurFlag: Int,

    @DrawableRes val iconLevel: Int,
    @DrawableRes val drawableProgress: Int,

    @ColorRes val textColorCurrent: Int,
    @ColorRes val textColorNext: Int,

    @DrawableRes val bgUpgrade: Int,
    @ColorRes val textColorUpgrade: Int,
    @DrawableRes val iconArrowUpgrade: Int,

    @DrawableRes val shadowTop: Int,
    @DrawableRes val shadowBottom: Int
)
