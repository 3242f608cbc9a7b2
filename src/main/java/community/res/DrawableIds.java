/*
 * Holds the module's image ids, per its doc comment, as compile-time int constants that callers
 * look up by name.
 */
package community.res;

/**
 * 图片Res
 */
public final class DrawableIds {
    /**
     * As static final primitives these values are copied into every class that reads them at
     * compile time, so editing one here needs those classes rebuilt too.
     */
    public static final int community_ic_all_circle = 2131231252;
    public static final int community_ic_back_top = 2131231253;
    public static final int community_ic_hot_topic_bg2 = 2131231258;
    /**
     * Order is not by value: community_ic_add_blue, 2131231251, is below community_ic_all_circle;
     * the 18 values fill 2131231242 to 2131231259 once each.
     */
    public static final int community_ic_add_blue = 2131231251;
    public static final int community_circle_hot_bg = 2131231247;
    public static final int community_circle_no_power_bg = 2131231248;
    public static final int community_circle_no_power_join_bg = 2131231249;
    public static final int community_circle_data_bg = 2131231242;
    public static final int community_circle_data_desc_bg = 2131231243;
    public static final int community_circle_desc_join_bg = 2131231245;
    public static final int community_circle_home_join_bg = 2131231246;
    public static final int community_fra_product_top_bg = 2131231250;
    public static final int community_circle_desc_exit_bg = 2131231244;
    public static final int community_ic_hot_post_tips = 2131231255;
    public static final int community_ic_hot_topic = 2131231256;
    public static final int community_ic_hot_post_bg = 2131231254;
    public static final int community_ic_hot_topic_bg = 2131231257;
    public static final int community_ic_publish = 2131231259;
}
