/*
 * Holds forty-two int constants that name individual views. Unlike the layout, drawable and string
 * classes in this package, the values are not consecutive. The names sort in ASCII order and the
 * values ascend with them, with gaps, from 2131296356 for appBarLayout to 2131299025 for
 * viewPager. Each field is a compile-time constant, so it can serve as a switch case label.
 */
package app.product.ids;

public final class ViewIds {
    public static final int appBarLayout = 2131296356;

    public static final int cb_filter = 2131296540;

    public static final int container_tabLayout = 2131296633;

    public static final int fl_img = 2131296799;

    public static final int flt_content = 2131296808;

    public static final int hsv_search = 2131296864;

    public static final int ivw_banner = 2131296962;

    public static final int ivw_bg = 2131296963;

    public static final int ivw_img = 2131296985;

    public static final int ivw_num = 2131296999;

    public static final int ivw_pic = 2131297000;

    public static final int ivw_screen = 2131297018;

    public static final int ivw_spot = 2131297027;

    public static final int ll_filter_result = 2131297117;

    public static final int llt_content = 2131297163;

    public static final int llt_screen = 2131297193;

    public static final int llt_scroll = 2131297194;

    public static final int product_srl = 2131297544;

    public static final int readView = 2131297573;

    /**
     * recyclerView and the three rv_ fields each hold a distinct value, so each names a different
     * view.
     */
    public static final int recyclerView = 2131297588;

    public static final int refreshLayout = 2131297600;

    public static final int rv_filter = 2131297692;

    public static final int rv_product = 2131297696;

    public static final int rv_secondary = 2131297698;

    public static final int stateLayout = 2131298290;

    public static final int tabLayout = 2131298312;

    public static final int tab_more = 2131298316;

    public static final int tab_search = 2131298317;

    public static final int tag_view = 2131298333;

    public static final int toolbar = 2131298398;

    public static final int tv_tag = 2131298572;

    public static final int tvw_desc = 2131298619;

    public static final int tvw_new = 2131298659;

    public static final int tvw_num = 2131298661;

    public static final int tvw_reset = 2131298679;

    public static final int tvw_screen = 2131298682;

    /**
     * tvw_screen and tvw_screen_num differ by exactly one, 2131298682 and 2131298683, yet they are
     * separate constants.
     */
    public static final int tvw_screen_num = 2131298683;

    public static final int tvw_title = 2131298698;

    public static final int v_divid = 2131298996;

    public static final int v_more_list = 2131299008;

    public static final int v_top = 2131299013;

    public static final int viewPager = 2131299025;
}
