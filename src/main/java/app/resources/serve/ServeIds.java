/*
 * Holds named int constants and no behavior, declared mostly in name order with values rising
 * alongside. Several names reappear in ServeLayouts with other values (item_serve_grid_image is
 * 2131296904 here and 2131493272 there), so taking a constant from the wrong class compiles but
 * yields a different number. As compile-time constants they are copied into the classes that read
 * them, which must be rebuilt after a value changes.
 */
package app.resources.serve;

public final class ServeIds {

    public static final int company_name = 2131296618;

    public static final int frameLayout = 2131296827;

    public static final int head = 2131296842;

    public static final int indicator = 2131296888;

    /**
     * The eight info_ constants form a run from 2131296890 to 2131296897, each name paired with
     * its _group name on the next value.
     */
    public static final int info_appraise = 2131296890;

    public static final int info_appraise_group = 2131296891;

    public static final int info_count = 2131296892;

    public static final int info_count_group = 2131296893;

    public static final int info_report = 2131296894;

    public static final int info_report_group = 2131296895;

    public static final int info_time = 2131296896;

    public static final int info_time_group = 2131296897;

    /**
     * From here to item_serve_top_image the ten values run contiguously, 2131296903 to 2131296912.
     */
    public static final int item_menu_icon_tag = 2131296903;

    public static final int item_serve_grid_image = 2131296904;

    public static final int item_serve_grid_menu_content = 2131296905;

    public static final int item_serve_grid_menu_icon = 2131296906;

    public static final int item_serve_linear_menu_image = 2131296907;

    public static final int item_serve_root = 2131296908;

    public static final int item_serve_section_header_gradient = 2131296909;

    public static final int item_serve_section_header_title = 2131296910;

    public static final int item_serve_serve_inquire = 2131296911;

    public static final int item_serve_top_image = 2131296912;

    public static final int iv_close = 2131296931;

    public static final int iv_icon = 2131296936;

    public static final int ivw_bg = 2131296963;

    public static final int ivw_loc = 2131296991;

    public static final int ivw_search = 2131297019;

    public static final int ivw_tip_close = 2131297028;

    public static final int ivw_tip_ic = 2131297029;

    public static final int ll_ensure = 2131297116;

    public static final int ll_info_group = 2131297122;

    public static final int ll_quick_order = 2131297133;

    public static final int ll_signing_area = 2131297140;

    public static final int mlv_serve_tip = 2131297271;

    public static final int nick_name = 2131297363;

    public static final int notice_item_name_tv = 2131297372;

    public static final int notice_item_tag_tv = 2131297373;

    public static final int rl_search = 2131297619;

    public static final int rlt_search = 2131297630;

    public static final int rlt_tip = 2131297635;

    public static final int rlv_title = 2131297638;

    /**
     * The nine select_city_ constants occupy 2131297736 through 2131297744 without gaps.
     */
    public static final int select_city_history = 2131297736;

    public static final int select_city_history_title = 2131297737;

    public static final int select_city_hot = 2131297738;

    public static final int select_city_hot_title = 2131297739;

    public static final int select_city_loc = 2131297740;

    public static final int select_city_name = 2131297741;

    public static final int select_city_refresh_loc = 2131297742;

    public static final int select_city_rvw_history = 2131297743;

    public static final int select_city_rvw_hot = 2131297744;

    /**
     * serve_city through serve_tip take 2131297750 to 2131297768 in steps of one.
     */
    public static final int serve_city = 2131297750;

    public static final int serve_close = 2131297751;

    public static final int serve_create_time = 2131297752;

    public static final int serve_detail = 2131297753;

    public static final int serve_duration_num = 2131297754;

    public static final int serve_duration_time = 2131297755;

    public static final int serve_en_info = 2131297756;

    public static final int serve_en_notice = 2131297757;

    public static final int serve_ensure = 2131297758;

    public static final int serve_goods_desc = 2131297759;

    public static final int serve_goods_name = 2131297760;

    public static final int serve_imageView = 2131297761;

    public static final int serve_iv_customer_service = 2131297762;

    public static final int serve_list = 2131297763;

    public static final int serve_name = 2131297764;

    public static final int serve_nav_list = 2131297765;

    public static final int serve_refreshLayout = 2131297766;

    public static final int serve_time = 2131297767;

    public static final int serve_tip = 2131297768;

    /**
     * Declared after serve_tip yet valued just below serve_city, this completes a gapless run of
     * twenty serve_ values, so position in the listing does not show value order.
     */
    public static final int serve_banner = 2131297749;

    public static final int stateLayout = 2131298290;

    public static final int title = 2131298389;

    public static final int tv_city = 2131298476;

    public static final int tv_ensure = 2131298500;

    public static final int tv_info = 2131298514;

    public static final int tv_loc_count = 2131298517;

    public static final int tv_loc_distance = 2131298518;

    public static final int tv_loc_tip = 2131298519;

    public static final int tv_more = 2131298521;

    public static final int tv_notice = 2131298528;

    public static final int tv_quick_order = 2131298545;

    public static final int tv_signing_area = 2131298566;

    public static final int v_divider = 2131298999;

    public static final int v_top = 2131299013;

    public static final int wheel_picker_address_wheel = 2131299054;

    /**
     * The final six constants are out of both name and value order, e.g. appBarLayout at
     * 2131296356 is the lowest value in the class; none of them shares a value with another
     * constant here.
     */
    public static final int appBarLayout = 2131296356;

    public static final int orderRecyclerView = 2131297397;

    public static final int noticeRecyclerView = 2131297370;

    public static final int viewPager = 2131299025;

    public static final int tabLayout = 2131298312;

    public static final int refreshLayout = 2131297600;
}
