/*
 * Collects the int identifiers for the views of the home screen, such as the pager, tab bar,
 * refresh container, recycler list, banner and the text and image views inside items; the
 * constants are inlined into reading code at compile time and every value here is distinct.
 */
package app.base.res;

/**
 * 描述：首页的View ID
 */
public final class HomeViewIds {
    public static final int appBarLayout = 2131296356;

    public static final int banner = 2131296367;

    public static final int homeMarqueeView = 2131296853;

    /**
     * Shares its name with HomeDrawables.home_tab_more but holds a different number, so the two
     * are not interchangeable; import the class that matches the kind of identifier needed.
     */
    public static final int home_tab_more = 2131296855;

    public static final int hsv_search = 2131296864;

    public static final int imageView = 2131296872;

    public static final int indicator = 2131296888;

    public static final int iv_industry = 2131296937;

    public static final int iv_ino_yun = 2131296938;

    public static final int ivw_arrow = 2131296958;

    public static final int ivw_banner = 2131296962;

    public static final int ivw_img = 2131296985;

    public static final int ivw_video = 2131297035;

    public static final int llt_content = 2131297163;

    public static final int llt_product = 2131297186;

    public static final int llt_title = 2131297199;

    public static final int recommendItemTitleView = 2131297582;

    public static final int recommendItemVideoView = 2131297583;
    public static final int recyclerView = 2131297588;

    public static final int refreshLayout = 2131297600;

    public static final int rlt_image = 2131297627;
    public static final int statusView = 2131298293;
    public static final int tabLayout = 2131298312;
    public static final int tv_industry_content = 2131298513;

    public static final int tvw_desc = 2131298619;

    public static final int tvw_product_num = 2131298670;

    public static final int tvw_title = 2131298698;

    public static final int tvw_trade_plan_num = 2131298707;

    public static final int v_desc_divid = 2131298995;

    public static final int v_divid = 2131298996;

    public static final int viewPager = 2131299025;

    public static final int vp_industry = 2131299044;
}
