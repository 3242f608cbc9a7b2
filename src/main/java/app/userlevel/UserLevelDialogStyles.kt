/*
 * Maps user levels 1 to 10 to the resources of the level dialog. Each level has its own page
 * background and level icon. The dialog background, dialog text color and button color are shared
 * by pairs of levels: 1–2, 3–4, 5–6, 7–8 and 9–10. The level 1 entry is the very instance held in
 * defaultDialogStyle, so both names point at one object.
 */
package app.userlevel

import app.res.style.ColorIds
import app.resources.DrawableRes2
import ui.dialog.level.DialogLevelResourceInfo

/**
 * Both properties are built once, when the object is first used, and the map is read-only. A
 * lookup for a level outside 1 to 10, such as 0 or 11, returns null from dialogStylesByLevel, so
 * the caller has to supply its own fallback; defaultDialogStyle is one ready value for that. For
 * example, dialogStylesByLevel[4] yields the v4 page background and icon together with the v3_4
 * dialog background and the level3_4 text and button colors.
 */
object UserLevelDialogStyles {

    /**
     * 默认弹窗样式（等级1）
     */
    val defaultDialogStyle = DialogLevelResourceInfo(
        bgLayout = DrawableRes2.user_level_bg_v1,
        bgDialogLayout = DrawableRes2.user_level_dialog_bg_v1_2,
        textColorDialog = ColorIds.common_dialog_color_level1_2,
        iconLevel = DrawableRes2.level_ic_v1,
        bgColorBtn = ColorIds.common_color_level1_2,
    )

    /**
     * 等级到弹窗配置映射
     */
    val dialogStylesByLevel: Map<Int, DialogLevelResourceInfo> = mapOf(
        1 to defaultDialogStyle,
        2 to DialogLevelResourceInfo(
        bgLayout = DrawableRes2.user_level_bg_v2,
        bgDialogLayout = DrawableRes2.user_level_dialog_bg_v1_2,
        textColorDialog = ColorIds.common_dialog_color_level1_2,
        iconLevel = DrawableRes2.level_ic_v2,
        bgColorBtn = ColorIds.common_color_level1_2,
    ),
        3 to DialogLevelResourceInfo(
        bgLayout = DrawableRes2.user_level_bg_v3,
        bgDialogLayout = DrawableRes2.user_level_dialog_bg_v3_4,
        textColorDialog = ColorIds.common_dialog_color_level3_4,
        iconLevel = DrawableRes2.level_ic_v3,
        bgColorBtn = ColorIds.common_color_level3_4,
    ),
        4 to DialogLevelResourceInfo(
        bgLayout = DrawableRes2.user_level_bg_v4,
        bgDialogLayout = DrawableRes2.user_level_dialog_bg_v3_4,
        textColorDialog = ColorIds.common_dialog_color_level3_4,
        iconLevel = DrawableRes2.level_ic_v4,
        bgColorBtn = ColorIds.common_color_level3_4,
    ),
        5 to DialogLevelResourceInfo(
        bgLayout = DrawableRes2.user_level_bg_v5,
        bgDialogLayout = DrawableRes2.user_level_dialog_bg_v5_6,
        textColorDialog = ColorIds.common_dialog_color_level5_6,
        iconLevel = DrawableRes2.level_ic_v5,
        bgColorBtn = ColorIds.common_color_level5_6,
    ),
        6 to DialogLevelResourceInfo(
        bgLayout = DrawableRes2.user_level_bg_v6,
        bgDialogLayout = DrawableRes2.user_level_dialog_bg_v5_6,
        textColorDialog = ColorIds.common_dialog_color_level5_6,
        iconLevel = DrawableRes2.level_ic_v6,
        bgColorBtn = ColorIds.common_color_level5_6,
    ),
        7 to DialogLevelResourceInfo(
        bgLayout = DrawableRes2.user_level_bg_v7,
        bgDialogLayout = DrawableRes2.user_level_dialog_bg_v7_8,
        textColorDialog = ColorIds.common_dialog_color_level7_8,
        iconLevel = DrawableRes2.level_ic_v7,
        bgColorBtn = ColorIds.common_color_level7_8,
    ),
        8 to DialogLevelResourceInfo(
        bgLayout = DrawableRes2.user_level_bg_v8,
        bgDialogLayout = DrawableRes2.user_level_dialog_bg_v7_8,
        textColorDialog = ColorIds.common_dialog_color_level7_8,
        iconLevel = DrawableRes2.level_ic_v8,
        bgColorBtn = ColorIds.common_color_level7_8,
    ),
        9 to DialogLevelResourceInfo(
        bgLayout = DrawableRes2.user_level_bg_v9,
        bgDialogLayout = DrawableRes2.user_level_dialog_bg_v9_10,
        textColorDialog = ColorIds.common_dialog_color_level9_10,
        iconLevel = DrawableRes2.level_ic_v9,
        bgColorBtn = ColorIds.common_color_level9_10,
    ),
        10 to DialogLevelResourceInfo(
        bgLayout = DrawableRes2.user_level_bg_v10,
        bgDialogLayout = DrawableRes2.user_level_dialog_bg_v9_10,
        textColorDialog = ColorIds.common_dialog_color_level9_10,
        iconLevel = DrawableRes2.level_ic_v10,
        bgColorBtn = ColorIds.common_color_level9_10,
    )
    )



}
