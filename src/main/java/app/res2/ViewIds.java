/*
 * Binds names to fixed int values in one final class, with no methods and no mutable state. Each
 * field is a compile-time constant, so javac inlines the number into any reader, and a reader
 * keeps the old value until it is recompiled. No two fields share a value, so all of them can
 * appear together as case labels in one switch.
 */
package app.res2;

@SuppressWarnings("all")
public final class ViewIds {
    /**
     * Each value is larger than that of every name before it in ASCII order, where upper case and
     * underscore sort ahead of lower case (tvTitle, tv_download_image, tvwFans). Only the
     * declaration order departs from this, at rlt_content and in the last four fields.
     */
    public static final int cameraPreviewView = 2131296533;
    public static final int children = 2131296552;
    public static final int clContent = 2131296565;
    public static final int common_cb = 2131296582;
    public static final int common_cb_condition = 2131296583;
    public static final int common_cb_item = 2131296584;
    /**
     * common_fl_web, llt_webview, webview_container and webView are four separate constants with
     * unrelated values: 2131296585, 2131297205, 2131299052 and 2131299050.
     */
    public static final int common_fl_web = 2131296585;
    public static final int common_input_modify = 2131296586;
    public static final int common_iv_case = 2131296587;
    public static final int common_iv_fans_avatar = 2131296588;
    public static final int common_iv_list = 2131296589;
    public static final int common_iv_pk = 2131296590;
    public static final int common_iv_post = 2131296591;
    public static final int common_iv_product = 2131296592;
    public static final int common_iv_solution = 2131296593;
    public static final int common_iv_warehouse = 2131296594;
    /**
     * No field holds 2131296595 or 2131296601, so the common_ block has gaps and an ID cannot be
     * found by adding one to its neighbour.
     */
    public static final int common_ll_title = 2131296596;
    public static final int common_tag_view = 2131296597;
    public static final int common_tv_case_content = 2131296598;
    public static final int common_tv_case_name = 2131296599;
    public static final int common_tv_circle_source = 2131296600;
    public static final int common_tv_doc_desc = 2131296602;
    public static final int common_tv_doc_name = 2131296603;
    public static final int common_tv_fans_name = 2131296604;
    public static final int common_tv_list_desc = 2131296605;
    public static final int common_tv_list_name = 2131296606;
    public static final int common_tv_new_tag = 2131296607;
    public static final int common_tv_pk_desc = 2131296608;
    public static final int common_tv_pk_name = 2131296609;
    public static final int common_tv_post_content = 2131296610;
    public static final int common_tv_post_name = 2131296611;
    public static final int common_tv_product_desc = 2131296612;
    public static final int common_tv_serial = 2131296613;
    public static final int common_tv_solution_content = 2131296614;
    public static final int common_tv_solution_name = 2131296615;
    public static final int common_tv_star_status = 2131296616;
    public static final int ett_input = 2131296727;
    public static final int fl_fragment = 2131296797;
    public static final int flexbox_layout = 2131296804;
    /**
     * flt_content, flt_content_history and flt_content_result hold the consecutive values
     * 2131296808 to 2131296810; a check against one never matches the others.
     */
    public static final int flt_content = 2131296808;
    public static final int flt_content_history = 2131296809;
    public static final int flt_content_result = 2131296810;
    public static final int followView = 2131296822;
    public static final int headView = 2131296843;
    public static final int ivDownload = 2131296918;
    public static final int ivw_PreviewPhoto = 2131296953;
    public static final int ivw_ScanMoveView = 2131296954;
    public static final int ivw_back = 2131296959;
    public static final int ivw_choice_photo = 2131296966;
    public static final int ivw_clean = 2131296968;
    public static final int ivw_flash_light = 2131296976;
    public static final int ivw_go = 2131296978;
    public static final int ivw_img = 2131296985;
    public static final int ivw_scan = 2131297016;
    public static final int ivw_scan_success = 2131297017;
    public static final int ivw_search = 2131297019;
    public static final int ll_search = 2131297136;
    public static final int llt_choice_photo = 2131297158;
    public static final int llt_content = 2131297163;
    public static final int llt_content_fault = 2131297164;
    public static final int llt_content_func_code = 2131297165;
    public static final int llt_content_means = 2131297166;
    public static final int llt_content_posts = 2131297167;
    public static final int llt_content_product = 2131297168;
    public static final int llt_content_users = 2131297169;
    public static final int llt_flash_light = 2131297170;
    public static final int llt_product_search_result = 2131297187;
    public static final int llt_webview = 2131297205;
    public static final int nestedScrollView = 2131297359;
    public static final int photoView = 2131297427;
    public static final int photoViewPager = 2131297428;
    /**
     * The recyclerView* fields skip 2131297593, 2131297597 and 2131297598, so the set cannot be
     * walked with a numeric loop from recyclerView to recyclerViewUsers.
     */
    public static final int recyclerView = 2131297588;
    public static final int recyclerViewAuto = 2131297589;
    public static final int recyclerViewFault = 2131297590;
    public static final int recyclerViewFuncCode = 2131297591;
    public static final int recyclerViewHistory = 2131297592;
    public static final int recyclerViewMeans = 2131297594;
    public static final int recyclerViewPosts = 2131297595;
    public static final int recyclerViewProduct = 2131297596;
    public static final int recyclerViewUsers = 2131297599;
    public static final int refreshLayout = 2131297600;
    /**
     * rlt_content is declared first yet holds the larger value, 2131297624 against 2131297623 for
     * rlt_container.
     */
    public static final int rlt_content = 2131297624;
    public static final int rlt_container = 2131297623;
    /**
     * search_fault and search_product are different values from tvw_fault_search and
     * tvw_product_search further down; the names share words, but the values do not.
     */
    public static final int search_fault = 2131297716;
    public static final int search_product = 2131297720;
    public static final int statusView = 2131298293;
    public static final int tabLayout = 2131298312;
    public static final int tab_group = 2131298315;
    /**
     * tag_view (2131298333) and common_tag_view (2131296597) are separate fields, just as tvwFans
     * and common_tv_fans_name are.
     */
    public static final int tag_view = 2131298333;
    public static final int titleBar = 2131298390;
    public static final int toolbar = 2131298398;
    public static final int tvTitle = 2131298456;
    public static final int tv_download_image = 2131298497;
    public static final int tv_download_pdf = 2131298498;
    public static final int tv_feedback = 2131298503;
    public static final int tv_product_name = 2131298541;
    public static final int tv_rating = 2131298546;
    public static final int tv_share = 2131298565;
    public static final int tv_zan_doc = 2131298579;
    public static final int tvwFans = 2131298582;
    public static final int tvw_add_equipment = 2131298589;
    public static final int tvw_cancel = 2131298593;
    public static final int tvw_choice_photo = 2131298598;
    public static final int tvw_desc = 2131298619;
    public static final int tvw_download_to_equipment = 2131298622;
    public static final int tvw_download_to_local = 2131298623;
    public static final int tvw_expand = 2131298627;
    /**
     * The fault, func_code, means, posts, product and users names each come as a desc, more and
     * search trio. Each trio is consecutive, for example tvw_means_desc 2131298651, tvw_means_more
     * 2131298652 and tvw_means_search 2131298653. Product is the exception: tvw_product_search
     * skips 2131298670.
     */
    public static final int tvw_fault_desc = 2131298628;
    public static final int tvw_fault_more = 2131298629;
    public static final int tvw_fault_search = 2131298630;
    public static final int tvw_flash_light = 2131298632;
    public static final int tvw_func_code_desc = 2131298637;
    public static final int tvw_func_code_more = 2131298638;
    public static final int tvw_func_code_search = 2131298639;
    public static final int tvw_means_desc = 2131298651;
    public static final int tvw_means_more = 2131298652;
    public static final int tvw_means_search = 2131298653;
    public static final int tvw_name = 2131298658;
    public static final int tvw_num = 2131298661;
    public static final int tvw_open_other = 2131298662;
    public static final int tvw_posts_desc = 2131298664;
    public static final int tvw_posts_more = 2131298665;
    public static final int tvw_posts_search = 2131298666;
    public static final int tvw_product_desc = 2131298668;
    public static final int tvw_product_more = 2131298669;
    public static final int tvw_product_search = 2131298671;
    public static final int tvw_search = 2131298684;
    public static final int tvw_series = 2131298687;
    public static final int tvw_text = 2131298695;
    public static final int tvw_tips = 2131298697;
    public static final int tvw_title = 2131298698;
    public static final int tvw_users_desc = 2131298710;
    public static final int tvw_users_more = 2131298711;
    public static final int tvw_users_search = 2131298712;
    public static final int v_bottom = 2131298991;
    public static final int v_divid = 2131298996;
    public static final int v_divider_equipment = 2131299002;
    public static final int vsb_content = 2131299049;
    /**
     * webview_container (2131299052) is declared before videoView (2131299021), webView
     * (2131299050) and viewPager (2131299025), so the final fields are not in numeric order.
     */
    public static final int webview_container = 2131299052;
    /** 视频播放器 */
    public static final int videoView = 2131299021;
    /**
     * webView and webview_container differ in case and suffix; Java names are case-sensitive, so
     * both exist, holding 2131299050 and 2131299052.
     */
    public static final int webView = 2131299050;
    public static final int viewPager = 2131299025;
}
