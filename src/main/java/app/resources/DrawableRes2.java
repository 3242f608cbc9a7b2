/*
 * Holds int compile-time constants for the backgrounds and icons of the level, check-in, task,
 * gift and income screens. Groups named v1 to v10 have one constant per level. The shadow and
 * dialog groups have one constant for each pair of levels. Values rise with the alphabetical order
 * of the names, not the order they are written in, so their order carries no level meaning.
 */
package app.resources;

public final class DrawableRes2 {

    public static final int gift_exchange_bg = 2131231324;
    public static final int gift_icon_bg = 2131231325;


    public static final int level_ic_mazel_tips = 2131231378;

    public static final int level_rights_gradient_left = 2131231400;

    public static final int level_rights_gradient_right = 2131231401;

    //等级渐变背景
    public static final int current_level_bg_v1 = 2131231263;
    /**
     * v10 is 2131231264, right after v1 at 2131231263, and v2 to v9 follow at 265 to 272. An index
     * counted up from v1 therefore lands on the wrong constant for levels 2 through 10.
     */
    public static final int current_level_bg_v10 = 2131231264;
    public static final int current_level_bg_v2 = 2131231265;
    public static final int current_level_bg_v3 = 2131231266;
    public static final int current_level_bg_v4 = 2131231267;
    public static final int current_level_bg_v5 = 2131231268;
    public static final int current_level_bg_v6 = 2131231269;
    public static final int current_level_bg_v7 = 2131231270;
    public static final int current_level_bg_v8 = 2131231271;
    public static final int current_level_bg_v9 = 2131231272;

    //等级背景图
    public static final int user_level_bg_v1 = 2131231891;
    /**
     * Same v1, v10, v2 to v9 order as the gradient group: user_level_bg_v1 plus one is v10's
     * 2131231892.
     */
    public static final int user_level_bg_v10 = 2131231892;
    public static final int user_level_bg_v2 = 2131231893;
    public static final int user_level_bg_v3 = 2131231894;
    public static final int user_level_bg_v4 = 2131231895;
    public static final int user_level_bg_v5 = 2131231896;
    public static final int user_level_bg_v6 = 2131231897;
    public static final int user_level_bg_v7 = 2131231898;
    public static final int user_level_bg_v8 = 2131231899;
    public static final int user_level_bg_v9 = 2131231900;

    //等级图标
    public static final int level_ic_v1 = 2131231390;
    public static final int level_ic_v10 = 2131231391;
    public static final int level_ic_v2 = 2131231392;
    public static final int level_ic_v3 = 2131231393;
    public static final int level_ic_v4 = 2131231394;
    public static final int level_ic_v5 = 2131231395;
    public static final int level_ic_v6 = 2131231396;
    public static final int level_ic_v7 = 2131231397;
    public static final int level_ic_v8 = 2131231398;

    public static final int level_ic_v9 = 2131231399;


    //等级图标上部阴影背景
    public static final int level_ic_shadow_top1_2 = 2131231384;

    /**
     * Each shadow constant is named for two levels, so top7_8 covers 7 and 8. Unlike the per-level
     * groups, these values ascend in pair order, from 2131231384 for 1_2 up to 2131231388 for
     * 9_10.
     */
    public static final int level_ic_shadow_top3_4 = 2131231385;

    public static final int level_ic_shadow_top5_6 = 2131231386;

    public static final int level_ic_shadow_top7_8 = 2131231387;

    public static final int level_ic_shadow_top9_10 = 2131231388;

    //等级图标下部阴影背景
    public static final int level_ic_shadow_bottom1_2 = 2131231379;

    /**
     * The bottom shadows sit just below the top ones, at 2131231379 to 2131231383, and pair with
     * the top group by the same level suffix.
     */
    public static final int level_ic_shadow_bottom3_4 = 2131231380;

    public static final int level_ic_shadow_bottom5_6 = 2131231381;

    public static final int level_ic_shadow_bottom7_8 = 2131231382;

    public static final int level_ic_shadow_bottom9_10 = 2131231383;


    //等级升级箭头图标
    public static final int level_ic_upgrade_arrow = 2131231389;

    //签到item背景
    public static final int check_in_item_normal_bg = 2131231216;
    /**
     * The select background is 2131231217, one above the normal one. The dialog button background
     * on the next line is the lowest of the three at 2131231215.
     */
    public static final int check_in_item_select_bg = 2131231217;
    public static final int check_in_dialog_btn_bg = 2131231215;


    public static final int btn_action_bg = 2131231206;
    public static final int income_list_bg = 2131231362;

    //任务window top bottom背景
    public static final int task_top_bg = 2131231816;
    /**
     * task_bottom_bg (2131231815) is one below task_top_bg, even though it is listed after it.
     */
    public static final int task_bottom_bg = 2131231815;
    public static final int all_task_item_bg = 2131230808;

    public static final int ic_launcher_background = 2131231341;

    public static final int user_level_update_btn_bg_v1 = 2131231917;
    /**
     * The update button backgrounds repeat the v1, v10, v2 to v9 order across 2131231917 to
     * 2131231926.
     */
    public static final int user_level_update_btn_bg_v10 = 2131231918;
    public static final int user_level_update_btn_bg_v2 = 2131231919;
    public static final int user_level_update_btn_bg_v3 = 2131231920;
    public static final int user_level_update_btn_bg_v4 = 2131231921;
    public static final int user_level_update_btn_bg_v5 = 2131231922;
    public static final int user_level_update_btn_bg_v6 = 2131231923;
    public static final int user_level_update_btn_bg_v7 = 2131231924;
    public static final int user_level_update_btn_bg_v8 = 2131231925;
    public static final int user_level_update_btn_bg_v9 = 2131231926;

    /**
     * Like the shadows, each dialog background covers two levels, with five ascending values from
     * 2131231901 to 2131231905.
     */
    public static final int user_level_dialog_bg_v1_2 = 2131231901;
    public static final int user_level_dialog_bg_v3_4 = 2131231902;
    public static final int user_level_dialog_bg_v5_6 = 2131231903;
    public static final int user_level_dialog_bg_v7_8 = 2131231904;
    public static final int user_level_dialog_bg_v9_10 = 2131231905;


    public static final int user_level_right_item_bg = 2131231916;


    public static final int user_score_recharge_bg = 2131231936;



}
