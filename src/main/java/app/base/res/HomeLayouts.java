/*
 * Holds one int constant per home-page layout, from whole screens down to single list items; each
 * is a compile-time constant copied into whatever code reads it, and no two share a value.
 */
package app.base.res;

/**
 * 描述：首页所有的layout_view布局文件
 */
public final class HomeLayouts {
    //首页
    public static final int home_fra_main = 2131493257;
    //首页—推荐fragment
    public static final int home_fra_recommend = 2131493258;
    //首页 tab fragment
    public static final int home_fra_tab = 2131493259;

    //首页-Banner item
    public static final int home_item_banner = 2131493260;

    //首页-行业 item
    public static final int home_item_industry = 2131493261;
    public static final int home_item_item_new = 2131493262;
    //首页-推荐页 瀑布流 item
    public static final int home_item_recommend_staggered = 2131493263;

    //首页-推荐页 视频 item
    public static final int home_item_recommend_video = 2131493264;

    public static final int home_item_tab_fra_new = 2131493265;

    public static final int home_item_tab_fra_title = 2131493266;

    public static final int home_view_banner = 2131493267;
}
