/*
 * Holds the module's layout ids as int constants, one per name, all distinct and within 2131493112
 * to 2131493147.
 */
package community.res;

/**
 * 布局文件Res
 */
public final class LayoutIds {
    /**
     * Being compile-time constants, these can serve as switch case labels, and their values are
     * copied into callers when those compile.
     */
    public static final int community_act_all_circle = 2131493112;
    public static final int community_act_circle_desc = 2131493113;
    public static final int community_act_circle_edit_desc = 2131493114;
    public static final int community_act_circle_edit_member = 2131493115;
    public static final int community_act_circle_expect = 2131493116;
    public static final int community_act_circle_home = 2131493117;
    public static final int community_act_hot_post = 2131493118;
    public static final int community_act_topic_home = 2131493119;
    public static final int community_circle_search = 2131493120;
    public static final int community_fra_all_circle = 2131493121;
    public static final int community_fra_circle = 2131493122;
    public static final int community_fra_circle_home_all = 2131493123;
    public static final int community_fra_circle_square = 2131493124;
    public static final int community_fra_hot_post = 2131493125;
    public static final int community_item_all_circle = 2131493126;
    public static final int community_item_all_circle_hor = 2131493127;
    /**
     * Declaration order does not follow value: community_view_all_circle_hor, 2131493137, is
     * listed before community_item_circle_data_ringmaster, 2131493128, so nothing may rely on
     * position or on a sorted lookup.
     */
    public static final int community_view_all_circle_hor = 2131493137;
    public static final int community_view_circle_data_desc = 2131493138;
    public static final int community_view_circle_data_head = 2131493139;
    public static final int community_view_circle_data_member = 2131493140;
    public static final int community_view_circle_data_ringmaster = 2131493141;
    public static final int community_item_circle_data_ringmaster = 2131493128;
    public static final int community_item_circle_edit_member = 2131493129;
    public static final int community_item_expect_circle = 2131493131;
    public static final int community_item_hot_topic = 2131493132;
    public static final int community_item_rank_topic = 2131493133;
    public static final int community_motion_circle_home_header = 2131493134;
    /**
     * The two motion header ids differ by one, 2131493134 and 2131493135, so choosing the wrong
     * one still compiles.
     */
    public static final int community_motion_topic_home_header = 2131493135;
    /**
     * community_search_circle, 2131493136, and community_circle_search, 2131493120, are separate
     * constants with different values; swapping them points a caller at the other layout.
     */
    public static final int community_search_circle = 2131493136;
    public static final int community_view_circle_no_power = 2131493143;
    public static final int community_view_home_rank = 2131493144;
    public static final int community_view_home_rank_topic = 2131493145;
    public static final int community_view_hot_post_top = 2131493146;
    public static final int community_view_hot_topic = 2131493147;
}
