/*
 * Holds 119 int constants in a final class with no methods or state; callers read each one as a
 * static field, and it is inlined into them as a compile-time constant. Unlike the other constant
 * holders in this package, the values here are not consecutive: they rise through the list but
 * with gaps of varying size, so no value can be computed from a name's position. The names are
 * sorted by character code, which puts uppercase before lowercase, and the values keep that order,
 * running from 2131296341 to 2131299027.
 */
package app.detail.ids;

public final class DetailViewId {

    /**
     * This is the lowest value in the class. The next field, bottom, is 155 higher, which is one
     * example of the gaps that rule out positional arithmetic.
     */
    public static final int addContrastAnimatorView = 2131296341;
    /**
     * bottom, top, v_bottom, dtv_bottom and rlt_bottom are five separate fields with distinct
     * values. The prefix is part of each name, and nothing here maps one to another.
     */
    public static final int bottom = 2131296496;
    public static final int btn_add_shopping_cart = 2131296515;
    public static final int btn_pre_sales_consult = 2131296524;
    /**
     * busStatusView, listStatusView and statusView share a suffix but are three unrelated values:
     * 2131296528, 2131297090 and 2131298293.
     */
    public static final int busStatusView = 2131296528;
    public static final int detailBannerView = 2131296668;
    public static final int detailDescView = 2131296669;
    public static final int detailMeansView = 2131296670;
    public static final int detailRecommendView = 2131296671;
    public static final int detailSupportProductView = 2131296672;
    public static final int divider_to_serial = 2131296690;
    public static final int dtv_bottom = 2131296700;
    public static final int dtv_top = 2131296703;
    public static final int flexbox_layout = 2131296804;
    public static final int flt_cancel_contrast = 2131296807;
    public static final int flt_content = 2131296808;
    public static final int flt_contrast = 2131296811;
    public static final int flt_more = 2131296815;
    public static final int flt_wrap = 2131296819;
    public static final int frameLayout = 2131296827;
    public static final int imageView = 2131296872;
    public static final int ivw_add_cart = 2131296955;
    public static final int ivw_add_contrast = 2131296956;
    public static final int ivw_add_equipment = 2131296957;
    public static final int ivw_back = 2131296959;
    public static final int ivw_contrast = 2131296972;
    public static final int ivw_feedback = 2131296975;
    public static final int ivw_fullscreen = 2131296977;
    public static final int ivw_image_text = 2131296984;
    public static final int ivw_more = 2131296996;
    public static final int ivw_pic = 2131297000;
    public static final int ivw_rating = 2131297011;
    public static final int ivw_select = 2131297022;
    public static final int ivw_select_all = 2131297023;
    public static final int ivw_share = 2131297025;
    public static final int ivw_shopping_cart = 2131297026;
    public static final int ivw_upload = 2131297033;
    public static final int ivw_video = 2131297035;
    public static final int ivw_zan = 2131297037;
    public static final int layout_feedback = 2131297044;
    public static final int layout_fullscreen = 2131297045;
    /**
     * leftRecyclerView, recyclerView, rightRecyclerView and topRecyclerView sit far apart in the
     * list because sorting runs on the whole name from its first character. Their values still
     * follow that order.
     */
    public static final int leftRecyclerView = 2131297048;
    public static final int listStatusView = 2131297090;
    public static final int ll_to_serial = 2131297143;
    public static final int llt_add_cart = 2131297152;
    public static final int llt_add_contrast = 2131297153;
    public static final int llt_add_equipment = 2131297154;
    public static final int llt_cancel_contrast = 2131297155;
    public static final int llt_content = 2131297163;
    public static final int llt_group = 2131297172;
    public static final int llt_hide_same = 2131297173;
    public static final int llt_look = 2131297179;
    public static final int llt_more = 2131297182;
    public static final int llt_pk = 2131297185;
    public static final int llt_rating = 2131297190;
    public static final int llt_share = 2131297198;
    public static final int llt_zan = 2131297206;
    public static final int params_switch = 2131297414;
    public static final int recommendViewPagerIndicator = 2131297584;
    public static final int recyclerView = 2131297588;
    public static final int recyclerViewIntroduce = 2131297593;
    public static final int recyclerViewSupportProduct = 2131297598;
    public static final int refreshLayout = 2131297600;
    public static final int rightRecyclerView = 2131297607;
    public static final int rlt_bottom = 2131297622;
    public static final int rlt_container = 2131297623;
    public static final int rlt_contrast = 2131297625;
    public static final int rlt_parameter = 2131297628;
    public static final int rlt_shopping_cart = 2131297631;
    public static final int rlt_tabLayout = 2131297633;
    public static final int rlt_text = 2131297634;
    public static final int rvw_rcommend = 2131297699;
    /**
     * The value jumps by 591 from rvw_rcommend to this field, so names that are neighbours in the
     * list say nothing about how close their values are.
     */
    public static final int stateLayout = 2131298290;
    public static final int statusView = 2131298293;
    public static final int tabLayout = 2131298312;
    public static final int table_params = 2131298318;
    public static final int tagView = 2131298319;
    public static final int textView = 2131298349;
    public static final int top = 2131298399;
    public static final int topRecyclerView = 2131298403;
    public static final int tv_copy_text = 2131298486;
    public static final int tv_copy_url = 2131298487;
    public static final int tv_serial = 2131298562;
    public static final int tvw_add_cart = 2131298587;
    public static final int tvw_add_contrast = 2131298588;
    public static final int tvw_add_equipment = 2131298589;
    public static final int tvw_batch_operation = 2131298591;
    public static final int tvw_cancel_contrast = 2131298594;
    public static final int tvw_contrast = 2131298616;
    public static final int tvw_contrast_num = 2131298617;
    public static final int tvw_desc = 2131298619;
    public static final int tvw_done = 2131298620;
    public static final int tvw_download = 2131298621;
    public static final int tvw_feedback = 2131298631;
    public static final int tvw_fullscreen = 2131298636;
    public static final int tvw_look = 2131298647;
    public static final int tvw_look_count = 2131298648;
    public static final int tvw_more = 2131298656;
    public static final int tvw_name = 2131298658;
    public static final int tvw_pk = 2131298663;
    public static final int tvw_rating = 2131298676;
    public static final int tvw_select_all = 2131298685;
    public static final int tvw_share = 2131298689;
    public static final int tvw_shopping_cart = 2131298690;
    public static final int tvw_shopping_cart_num = 2131298691;
    public static final int tvw_text = 2131298695;
    public static final int tvw_title = 2131298698;
    public static final int tvw_title_look = 2131298700;
    public static final int tvw_title_recommend = 2131298702;
    public static final int tvw_title_version = 2131298703;
    public static final int tvw_zan = 2131298713;
    /**
     * v_Recommend sorts before v_bottom because uppercase R has a lower character code than b. Its
     * value, 2131298989, is correspondingly below the 2131298991 of v_bottom.
     */
    public static final int v_Recommend = 2131298989;
    public static final int v_bottom = 2131298991;
    public static final int v_divid = 2131298996;
    public static final int v_divider = 2131298999;
    public static final int v_end = 2131299003;
    public static final int v_start = 2131299012;
    public static final int viewPager = 2131299025;
    /**
     * This is the highest value in the class. A field that sorts after it would need a value above
     * 2131299027 to keep names and values in the same order.
     */
    public static final int viewPagerRecommend = 2131299027;
}
