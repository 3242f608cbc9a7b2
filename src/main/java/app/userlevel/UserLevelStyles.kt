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
        bgLayout = DrawableRes2.user_level_bg_v1,
        //当前等级背景
        bgCurFlag = DrawableRes2.current_level_bg_v1,
        //用户等级图标
        iconLevel = DrawableRes2.level_ic_v1,
        //当前等级进度背景
        drawableProgress = DrawableIds.user_level_pb_bg_v1,
        //当前等级颜色
        textColorCurrent = ColorRes2.user_level_v1_color,
        //下一等级颜色
        textColorNext = ColorRes2.user_level_v2_color,
        //更新按钮背景
        bgUpgrade = DrawableRes2.user_level_update_btn_bg_v1,
        //更新按钮文本颜色
        textColorUpgrade = ColorRes2.user_level_update_btn_text_color_v1,
        //升级箭头图标
        iconArrowUpgrade = DrawableRes2.level_ic_upgrade_arrow,
        //顶部阴影背景
        shadowTop = DrawableRes2.level_ic_shadow_top1_2,
        //底部阴影背景
        shadowBottom = DrawableRes2.level_ic_shadow_bottom1_2,
    )


    /** 等级到样式的映射 */
    val stylesByLevel: Map<Int, LevelResourceInfo> = mapOf(
        1 to defaultStyle,
        2 to LevelResourceInfo(
        //用户等级背景
        bgLayout = DrawableRes2.user_level_bg_v2,
        //当前等级背景
        bgCurFlag = DrawableRes2.current_level_bg_v2,
        //用户等级图标
        iconLevel = DrawableRes2.level_ic_v2,
        //当前等级进度背景
        drawableProgress = DrawableIds.user_level_pb_bg_v2,
        textColorCurrent = ColorRes2.user_level_v1_color,
        textColorNext = ColorRes2.user_level_v2_color,
        bgUpgrade = DrawableRes2.user_level_update_btn_bg_v2,
        textColorUpgrade = ColorRes2.user_level_update_btn_text_color_v2,
        iconArrowUpgrade = DrawableRes2.level_ic_upgrade_arrow,
        shadowTop = DrawableRes2.level_ic_shadow_top1_2,
        shadowBottom = DrawableRes2.level_ic_shadow_bottom1_2
    ),
        3 to LevelResourceInfo(
        bgLayout = DrawableRes2.user_level_bg_v3,
        bgCurFlag = DrawableRes2.current_level_bg_v3,
        iconLevel = DrawableRes2.level_ic_v3,
        drawableProgress = DrawableIds.user_level_pb_bg_v3,
        textColorCurrent = ColorRes2.user_level_v3_color,
        textColorNext = ColorRes2.user_level_v4_color,
        bgUpgrade = DrawableRes2.user_level_update_btn_bg_v3,
        textColorUpgrade = ColorRes2.user_level_update_btn_text_color_v3,
        iconArrowUpgrade = DrawableRes2.level_ic_upgrade_arrow,
        shadowTop = DrawableRes2.level_ic_shadow_top3_4,
        shadowBottom = DrawableRes2.level_ic_shadow_bottom3_4
    ),
        4 to LevelResourceInfo(
        bgLayout = DrawableRes2.user_level_bg_v4,
        bgCurFlag = DrawableRes2.current_level_bg_v4,
        iconLevel = DrawableRes2.level_ic_v4,
        drawableProgress = DrawableIds.user_level_pb_bg_v4,
        textColorCurrent = ColorRes2.user_level_v3_color,
        textColorNext = ColorRes2.user_level_v4_color,
        bgUpgrade = DrawableRes2.user_level_update_btn_bg_v4,
        textColorUpgrade = ColorRes2.user_level_update_btn_text_color_v4,
        iconArrowUpgrade = DrawableRes2.level_ic_upgrade_arrow,
        shadowTop = DrawableRes2.level_ic_shadow_top3_4,
        shadowBottom = DrawableRes2.level_ic_shadow_bottom3_4
    ),
        5 to LevelResourceInfo(
        bgLayout = DrawableRes2.user_level_bg_v5,
        bgCurFlag = DrawableRes2.current_level_bg_v5,
        iconLevel = DrawableRes2.level_ic_v5,
        drawableProgress = DrawableIds.user_level_pb_bg_v5,
        textColorCurrent = ColorRes2.user_level_v5_color,
        textColorNext = ColorRes2.user_level_v6_color,
        bgUpgrade = DrawableRes2.user_level_update_btn_bg_v5,
        textColorUpgrade = ColorRes2.user_level_update_btn_text_color_v5,
        iconArrowUpgrade = DrawableRes2.level_ic_upgrade_arrow,
        shadowTop = DrawableRes2.level_ic_shadow_top5_6,
        shadowBottom = DrawableRes2.level_ic_shadow_bottom5_6
    ),
        6 to LevelResourceInfo(
        bgLayout = DrawableRes2.user_level_bg_v6,
        bgCurFlag = DrawableRes2.current_level_bg_v6,
        iconLevel = DrawableRes2.level_ic_v6,
        drawableProgress = DrawableIds.user_level_pb_bg_v6,
        textColorCurrent = ColorRes2.user_level_v5_color,
        textColorNext = ColorRes2.user_level_v6_color,
        bgUpgrade = DrawableRes2.user_level_update_btn_bg_v6,
        textColorUpgrade = ColorRes2.user_level_update_btn_text_color_v6,
        iconArrowUpgrade = DrawableRes2.level_ic_upgrade_arrow,
        shadowTop = DrawableRes2.level_ic_shadow_top5_6,
        shadowBottom = DrawableRes2.level_ic_shadow_bottom5_6
    ),
        7 to LevelResourceInfo(
        bgLayout = DrawableRes2.user_level_bg_v7,
        bgCurFlag = DrawableRes2.current_level_bg_v7,
        iconLevel = DrawableRes2.level_ic_v7,
        drawableProgress = DrawableIds.user_level_pb_bg_v7,
        textColorCurrent = ColorRes2.user_level_v7_color,
        textColorNext = ColorRes2.user_level_v8_color,
        bgUpgrade = DrawableRes2.user_level_update_btn_bg_v7,
        textColorUpgrade = ColorRes2.user_level_update_btn_text_color_v7,
        iconArrowUpgrade = DrawableRes2.level_ic_upgrade_arrow,
        shadowTop = DrawableRes2.level_ic_shadow_top7_8,
        shadowBottom = DrawableRes2.level_ic_shadow_bottom7_8
    ),
        8 to LevelResourceInfo(
        bgLayout = DrawableRes2.user_level_bg_v8,
        bgCurFlag = DrawableRes2.current_level_bg_v8,
        iconLevel = DrawableRes2.level_ic_v8,
        drawableProgress = DrawableIds.user_level_pb_bg_v8,
        textColorCurrent = ColorRes2.user_level_v7_color,
        textColorNext = ColorRes2.user_level_v8_color,
        bgUpgrade = DrawableRes2.user_level_update_btn_bg_v8,
        textColorUpgrade = ColorRes2.user_level_update_btn_text_color_v8,
        iconArrowUpgrade = DrawableRes2.level_ic_upgrade_arrow,
        shadowTop = DrawableRes2.level_ic_shadow_top7_8,
        shadowBottom = DrawableRes2.level_ic_shadow_bottom7_8
    ),
        9 to LevelResourceInfo(
        bgLayout = DrawableRes2.user_level_bg_v9,
        bgCurFlag = DrawableRes2.current_level_bg_v9,
        iconLevel = DrawableRes2.level_ic_v9,
        drawableProgress = DrawableIds.user_level_pb_bg_v9,
        textColorCurrent = ColorRes2.user_level_v9_color,
        textColorNext = ColorRes2.user_level_v10_color,
        bgUpgrade = DrawableRes2.user_level_update_btn_bg_v9,
        textColorUpgrade = ColorRes2.user_level_update_btn_text_color_v9,
        iconArrowUpgrade = DrawableRes2.level_ic_upgrade_arrow,
        shadowTop = DrawableRes2.level_ic_shadow_top9_10,
        shadowBottom = DrawableRes2.level_ic_shadow_bottom9_10
    ),
        10 to LevelResourceInfo(
        bgLayout = DrawableRes2.user_level_bg_v10,
        bgCurFlag = DrawableRes2.current_level_bg_v10,
        iconLevel = DrawableRes2.level_ic_v10,
        drawableProgress = DrawableIds.user_level_pb_bg_v10,
        textColorCurrent = ColorRes2.user_level_v9_color,
        textColorNext = ColorRes2.user_level_v10_color,
        bgUpgrade = DrawableRes2.user_level_update_btn_bg_v10,
        textColorUpgrade = ColorRes2.user_level_update_btn_text_color_v10,
        iconArrowUpgrade = DrawableRes2.level_ic_upgrade_arrow,
        shadowTop = DrawableRes2.level_ic_shadow_top9_10,
        shadowBottom = DrawableRes2.level_ic_shadow_bottom9_10
    )
    )
}
