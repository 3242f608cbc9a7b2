package app.userlevel

import app.resources.ColorRes2
import app.resources.DrawableRes2
import app.res4.DrawableIds
import ui.dialog.level.LevelResourceInfo

/**
 * 用户等级样式配置
 */
object UserLevelStyles {

    /** 默认样式（等级1） */
    val defaultStyle = LevelResourceInfo(
        //用户等级背景
        userLevelBg = DrawableRes2.user_level_bg_v1,
        //当前等级背景
        currentLevelBg = DrawableRes2.current_level_bg_v1,
        //用户等级图标
        userLevelIc = DrawableRes2.level_ic_v1,
        //当前等级进度背景
        progressBg = DrawableIds.user_level_pb_bg_v1,
        //当前等级颜色
        levelNowColor = ColorRes2.user_level_v1_color,
        //下一等级颜色
        levelNextColor = ColorRes2.user_level_v2_color,
        //更新按钮背景
        updateBtnBg = DrawableRes2.user_level_update_btn_bg_v1,
        //更新按钮文本颜色
        updateBtnTextColor = ColorRes2.user_level_update_btn_text_color_v1,
        //升级箭头图标
        upgradeArrowIc = DrawableRes2.level_ic_upgrade_arrow,
        //顶部阴影背景
        topShadowBg = DrawableRes2.level_ic_shadow_top1_2,
        //底部阴影背景
        bottomShadowBg = DrawableRes2.level_ic_shadow_bottom1_2,
    )


    /** 等级到样式的映射 */
    val stylesByLevel: Map<Int, LevelResourceInfo> = mapOf(
        1 to defaultStyle,
        2 to LevelResourceInfo(
        //用户等级背景
        userLevelBg = DrawableRes2.user_level_bg_v2,
        //当前等级背景
        currentLevelBg = DrawableRes2.current_level_bg_v2,
        //用户等级图标
        userLevelIc = DrawableRes2.level_ic_v2,
        //当前等级进度背景
        progressBg = DrawableIds.user_level_pb_bg_v2,
        levelNowColor = ColorRes2.user_level_v1_color,
        levelNextColor = ColorRes2.user_level_v2_color,
        updateBtnBg = DrawableRes2.user_level_update_btn_bg_v2,
        updateBtnTextColor = ColorRes2.user_level_update_btn_text_color_v2,
        upgradeArrowIc = DrawableRes2.level_ic_upgrade_arrow,
        topShadowBg = DrawableRes2.level_ic_shadow_top1_2,
        bottomShadowBg = DrawableRes2.level_ic_shadow_bottom1_2
    ),
        3 to LevelResourceInfo(
        userLevelBg = DrawableRes2.user_level_bg_v3,
        currentLevelBg = DrawableRes2.current_level_bg_v3,
        userLevelIc = DrawableRes2.level_ic_v3,
        progressBg = DrawableIds.user_level_pb_bg_v3,
        levelNowColor = ColorRes2.user_level_v3_color,
        levelNextColor = ColorRes2.user_level_v4_color,
        updateBtnBg = DrawableRes2.user_level_update_btn_bg_v3,
        updateBtnTextColor = ColorRes2.user_level_update_btn_text_color_v3,
        upgradeArrowIc = DrawableRes2.level_ic_upgrade_arrow,
        topShadowBg = DrawableRes2.level_ic_shadow_top3_4,
        bottomShadowBg = DrawableRes2.level_ic_shadow_bottom3_4
    ),
        4 to LevelResourceInfo(
        userLevelBg = DrawableRes2.user_level_bg_v4,
        currentLevelBg = DrawableRes2.current_level_bg_v4,
        userLevelIc = DrawableRes2.level_ic_v4,
        progressBg = DrawableIds.user_level_pb_bg_v4,
        levelNowColor = ColorRes2.user_level_v3_color,
        levelNextColor = ColorRes2.user_level_v4_color,
        updateBtnBg = DrawableRes2.user_level_update_btn_bg_v4,
        updateBtnTextColor = ColorRes2.user_level_update_btn_text_color_v4,
        upgradeArrowIc = DrawableRes2.level_ic_upgrade_arrow,
        topShadowBg = DrawableRes2.level_ic_shadow_top3_4,
        bottomShadowBg = DrawableRes2.level_ic_shadow_bottom3_4
    ),
        5 to LevelResourceInfo(
        userLevelBg = DrawableRes2.user_level_bg_v5,
        currentLevelBg = DrawableRes2.current_level_bg_v5,
        userLevelIc = DrawableRes2.level_ic_v5,
        progressBg = DrawableIds.user_level_pb_bg_v5,
        levelNowColor = ColorRes2.user_level_v5_color,
        levelNextColor = ColorRes2.user_level_v6_color,
        updateBtnBg = DrawableRes2.user_level_update_btn_bg_v5,
        updateBtnTextColor = ColorRes2.user_level_update_btn_text_color_v5,
        upgradeArrowIc = DrawableRes2.level_ic_upgrade_arrow,
        topShadowBg = DrawableRes2.level_ic_shadow_top5_6,
        bottomShadowBg = DrawableRes2.level_ic_shadow_bottom5_6
    ),
        6 to LevelResourceInfo(
        userLevelBg = DrawableRes2.user_level_bg_v6,
        currentLevelBg = DrawableRes2.current_level_bg_v6,
        userLevelIc = DrawableRes2.level_ic_v6,
        progressBg = DrawableIds.user_level_pb_bg_v6,
        levelNowColor = ColorRes2.user_level_v5_color,
        levelNextColor = ColorRes2.user_level_v6_color,
        updateBtnBg = DrawableRes2.user_level_update_btn_bg_v6,
        updateBtnTextColor = ColorRes2.user_level_update_btn_text_color_v6,
        upgradeArrowIc = DrawableRes2.level_ic_upgrade_arrow,
        topShadowBg = DrawableRes2.level_ic_shadow_top5_6,
        bottomShadowBg = DrawableRes2.level_ic_shadow_bottom5_6
    ),
        7 to LevelResourceInfo(
        userLevelBg = DrawableRes2.user_level_bg_v7,
        currentLevelBg = DrawableRes2.current_level_bg_v7,
        userLevelIc = DrawableRes2.level_ic_v7,
        progressBg = DrawableIds.user_level_pb_bg_v7,
        levelNowColor = ColorRes2.user_level_v7_color,
        levelNextColor = ColorRes2.user_level_v8_color,
        updateBtnBg = DrawableRes2.user_level_update_btn_bg_v7,
        updateBtnTextColor = ColorRes2.user_level_update_btn_text_color_v7,
        upgradeArrowIc = DrawableRes2.level_ic_upgrade_arrow,
        topShadowBg = DrawableRes2.level_ic_shadow_top7_8,
        bottomShadowBg = DrawableRes2.level_ic_shadow_bottom7_8
    ),
        8 to LevelResourceInfo(
        userLevelBg = DrawableRes2.user_level_bg_v8,
        currentLevelBg = DrawableRes2.current_level_bg_v8,
        userLevelIc = DrawableRes2.level_ic_v8,
        progressBg = DrawableIds.user_level_pb_bg_v8,
        levelNowColor = ColorRes2.user_level_v7_color,
        levelNextColor = ColorRes2.user_level_v8_color,
        updateBtnBg = DrawableRes2.user_level_update_btn_bg_v8,
        updateBtnTextColor = ColorRes2.user_level_update_btn_text_color_v8,
        upgradeArrowIc = DrawableRes2.level_ic_upgrade_arrow,
        topShadowBg = DrawableRes2.level_ic_shadow_top7_8,
        bottomShadowBg = DrawableRes2.level_ic_shadow_bottom7_8
    ),
        9 to LevelResourceInfo(
        userLevelBg = DrawableRes2.user_level_bg_v9,
        currentLevelBg = DrawableRes2.current_level_bg_v9,
        userLevelIc = DrawableRes2.level_ic_v9,
        progressBg = DrawableIds.user_level_pb_bg_v9,
        levelNowColor = ColorRes2.user_level_v9_color,
        levelNextColor = ColorRes2.user_level_v10_color,
        updateBtnBg = DrawableRes2.user_level_update_btn_bg_v9,
        updateBtnTextColor = ColorRes2.user_level_update_btn_text_color_v9,
        upgradeArrowIc = DrawableRes2.level_ic_upgrade_arrow,
        topShadowBg = DrawableRes2.level_ic_shadow_top9_10,
        bottomShadowBg = DrawableRes2.level_ic_shadow_bottom9_10
    ),
        10 to LevelResourceInfo(
        userLevelBg = DrawableRes2.user_level_bg_v10,
        currentLevelBg = DrawableRes2.current_level_bg_v10,
        userLevelIc = DrawableRes2.level_ic_v10,
        progressBg = DrawableIds.user_level_pb_bg_v10,
        levelNowColor = ColorRes2.user_level_v9_color,
        levelNextColor = ColorRes2.user_level_v10_color,
        updateBtnBg = DrawableRes2.user_level_update_btn_bg_v10,
        updateBtnTextColor = ColorRes2.user_level_update_btn_text_color_v10,
        upgradeArrowIc = DrawableRes2.level_ic_upgrade_arrow,
        topShadowBg = DrawableRes2.level_ic_shadow_top9_10,
        bottomShadowBg = DrawableRes2.level_ic_shadow_bottom9_10
    )
    )
}
