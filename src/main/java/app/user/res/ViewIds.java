/*
 * Gathers R.id identifiers in one class. Each public static final int copies the R.id field with
 * exactly the same name, so code can refer to ViewIds.x instead of reading R.id directly. No field
 * depends on another, and there are no methods or shared state beyond these read-only ints. Each
 * value is taken when ViewIds initializes, unless the R.id field is a constant variable; then the
 * compiler puts the number straight into each caller. Some names here also appear in LayoutIds
 * with an R.layout source, so the class a caller names decides which kind of identifier it gets.
 */
package app.user.res;

/**
 * Only public static final int fields live here, so reading one is a static field access. A new
 * entry needs an existing R.id field of that exact name, or the class will not compile.
 */
public final class ViewIds {
    public static final int user_tv_edit_or_star = R.id.user_tv_edit_or_star;

    /**
     * debug, like start, end and the other entries without the user_ prefix, follows the same rule
     * as the user_ entries: its value is whatever R.id.debug holds.
     */
    public static final int debug = R.id.debug;

    /**
     * Java does not require the left-hand name to equal its source, but every entry here keeps the
     * two identical. Renaming one side only breaks that pattern, and it raises no compile error as
     * long as the source still exists.
     */
    public static final int base_right_text = R.id.base_right_text;
    public static final int fl_btn = R.id.fl_btn;
    public static final int fl_content = R.id.fl_content;

    //------------我的页---------
    //工具栏
    public static final int toolbar = R.id.toolbar;
    /**
     * toolbar, user_toolbar and houseToolbar are three fields read from three distinct R.id names.
     * Nothing in this class forces their values to differ or to match.
     */
    public static final int user_toolbar = R.id.user_toolbar;
    /**
     * Identifiers are case sensitive. Mixed-case names such as houseToolbar and user_ll_checkIn
     * must match the R.id spelling letter for letter.
     */
    public static final int houseToolbar = R.id.houseToolbar;
    /**
     * This block pairs each amount field with an fl field by name: publish, review, acceptance and
     * delivery. The link exists only in the names, so code that binds a count to its container
     * must pick both entries itself.
     */
    public static final int user_cl_service_order = R.id.user_cl_service_order;
    public static final int user_tv_my_servers = R.id.user_tv_my_servers;
    public static final int user_tv_all_servers = R.id.user_tv_all_servers;
    public static final int user_iv_arrow = R.id.user_iv_arrow;
    public static final int user_fl_publish_servers = R.id.user_fl_publish_servers;
    public static final int user_tv_publish_amount = R.id.user_tv_publish_amount;
    /**
     * Publish lists its fl entry before its amount, while review, acceptance and delivery list the
     * amount first. Line order has no bearing on any value.
     */
    public static final int user_tv_review_amount = R.id.user_tv_review_amount;
    public static final int user_fl_review_servers = R.id.user_fl_review_servers;
    public static final int user_tv_acceptance_amount = R.id.user_tv_acceptance_amount;
    public static final int user_fl_acceptance_servers = R.id.user_fl_acceptance_servers;
    public static final int user_tv_delivery_amount = R.id.user_tv_delivery_amount;
    public static final int user_fl_delivery_servers = R.id.user_fl_delivery_servers;
    public static final int user_warehouse = R.id.user_warehouse;
    public static final int user_fans = R.id.user_fans;
    /**
     * user_fans and user_fans_group, like the post and star pairs after them, are distinct ids.
     * Using the group entry where the single one is meant compiles and silently refers to another
     * id.
     */
    public static final int user_fans_group = R.id.user_fans_group;
    public static final int user_post = R.id.user_post;
    public static final int user_post_group = R.id.user_post_group;
    public static final int user_star = R.id.user_star;
    public static final int user_star_group = R.id.user_star_group;
    public static final int user_favorite = R.id.user_favorite;
    public static final int user_tv_warehouse_name = R.id.user_tv_warehouse_name;
    public static final int user_tv_amount = R.id.user_tv_amount;
    public static final int user_tv_fans = R.id.user_tv_fans;
    public static final int user_tv_post = R.id.user_tv_post;
    public static final int user_ll_community = R.id.user_ll_community;
    public static final int user_community_page = R.id.user_community_page;
    public static final int user_rv_goods = R.id.user_rv_goods;
    public static final int user_iv_star_avatar = R.id.user_iv_star_avatar;
    public static final int user_iv_product = R.id.user_iv_product;
    public static final int user_tv_product_name = R.id.user_tv_product_name;
    public static final int user_tv_norms = R.id.user_tv_norms;
    /**
     * user_tv_star and user_tv_star_count are separate entries, as are user_iv_star_avatar and
     * user_tv_star_name. Each holds one int, and none is derived from another.
     */
    public static final int user_tv_star = R.id.user_tv_star;
    public static final int user_tv_star_count = R.id.user_tv_star_count;
    public static final int user_ll_community_info = R.id.user_ll_community_info;
    public static final int user_iv_post = R.id.user_iv_post;
    public static final int user_tv_star_name = R.id.user_tv_star_name;
    public static final int user_tv_post_name = R.id.user_tv_post_name;
    public static final int user_tv_post_content = R.id.user_tv_post_content;
    public static final int user_tv_circle_source = R.id.user_tv_circle_source;
    public static final int user_rv_stars = R.id.user_rv_stars;
    /**
     * user_rv_stars and user_srl_stars read two R.id names that differ only in their middle part.
     * The same rv/srl pairing recurs for fans, shop, selection, warehouse, warehouse tab, my post
     * tab and batch.
     */
    public static final int user_srl_stars = R.id.user_srl_stars;
    public static final int user_tv_follow_name = R.id.user_tv_follow_name;

    public static final int user_go_market = R.id.user_go_market;
    /**
     * user_divider_market and user_divider_feedback are separate from the bare divider, divider2
     * and divider3 further down. The digits are part of the names and do not index anything.
     */
    public static final int user_divider_market = R.id.user_divider_market;
    public static final int user_shopping_cart = R.id.user_shopping_cart;
    public static final int user_special_btn = R.id.user_special_btn;
    public static final int user_iv_list = R.id.user_iv_list;
    public static final int user_ll_checkIn = R.id.user_ll_checkIn;
    public static final int user_tv_checkIn = R.id.user_tv_checkIn;
    public static final int user_tv_checkIn_days = R.id.user_tv_checkIn_days;
    public static final int user_iv_notification = R.id.user_iv_notification;
    public static final int user_iv_setting = R.id.user_iv_setting;
    public static final int user_iv_search = R.id.user_iv_search;
    public static final int user_iv_customer_service = R.id.user_iv_customer_service;
    public static final int user_itr = R.id.user_itr;
    public static final int user_swipe_layout = R.id.user_swipe_layout;
    public static final int user_tv_parts = R.id.user_tv_parts;
    public static final int user_rv_fans = R.id.user_rv_fans;
    public static final int user_divider_feedback = R.id.user_divider_feedback;
    public static final int user_feedback = R.id.user_feedback;
    public static final int user_doc_feedback = R.id.user_doc_feedback;
    public static final int user_rv_parts = R.id.user_rv_parts;
    public static final int user_info_collect = R.id.user_info_collect;
    public static final int user_info_shared = R.id.user_info_shared;
    public static final int user_tv_desc = R.id.user_tv_desc;
    //设置
    public static final int user_tv_doc_name = R.id.user_tv_doc_name;
    public static final int user_avatar_layout = R.id.user_avatar_layout;
    public static final int user_avatar = R.id.user_avatar;
    public static final int user_phone = R.id.user_phone;
    public static final int user_change_bind = R.id.user_change_bind;
    public static final int user_change_identity = R.id.user_change_identity;
    public static final int user_weixin = R.id.user_weixin;
    public static final int user_nick_name = R.id.user_nick_name;
    public static final int user_email = R.id.user_email;
    public static final int user_sex = R.id.user_sex;
    public static final int user_industry_name = R.id.user_industry_name;
    public static final int user_job_name = R.id.user_job_name;
    public static final int user_company_name = R.id.user_company_name;
    /**
     * user_logout and user_delete sit next to each other but read unrelated R.id fields. Swapping
     * the two names would compile and swap which id each caller receives.
     */
    public static final int user_logout = R.id.user_logout;
    public static final int user_delete = R.id.user_delete;
    public static final int user_vp_post = R.id.user_vp_post;
    public static final int user_vp_warehouse = R.id.user_vp_warehouse;
    public static final int user_share_app = R.id.user_share_app;
    public static final int user_about = R.id.user_about;
    public static final int user_check_update = R.id.user_check_update;
    public static final int user_app_version = R.id.user_app_version;
    public static final int user_version_content = R.id.user_version_content;
    public static final int user_clear_cache = R.id.user_clear_cache;
    public static final int user_iv_new_version = R.id.user_iv_new_version;
    //关于我们
    public static final int user_app_bar = R.id.user_app_bar;
    public static final int user_app_icon = R.id.user_app_icon;
    public static final int user_agreement = R.id.user_agreement;
    public static final int user_privacy = R.id.user_privacy;
    public static final int user_official_website = R.id.user_official_website;
    //绑定手机
    public static final int user_bound_phone = R.id.user_bound_phone;
    //注销账号
    public static final int account_cancel = R.id.account_cancel;
    public static final int user_success_tip = R.id.user_success_tip;
    public static final int user_finish = R.id.user_finish;
    //手机号登录
    public static final int user_btn_login = R.id.user_btn_login;
    /**
     * Each of the three login button entries reads its own R.id field. A new login option needs
     * its own line here and its own R.id entry.
     */
    public static final int user_btn_wx_login = R.id.user_btn_wx_login;
    public static final int user_btn_um_login = R.id.user_btn_um_login;
    public static final int user_input_phone = R.id.user_input_phone;
    public static final int phone_divider = R.id.phone_divider;

    //友盟登录
    public static final int user_um_account = R.id.user_um_account;
    public static final int user_input_um = R.id.user_input_um;
    public static final int um_divider = R.id.um_divider;
    public static final int user_radio_agree = R.id.user_radio_agree;
    //授权协议Dialog
    public static final int user_privacy_layout = R.id.user_privacy_layout;
    /**
     * user_privacy_layout, just above, also names a LayoutIds field read from R.layout. The two
     * share a name but come from different nested classes, so they are not interchangeable.
     */
    public static final int user_privacy_group = R.id.user_privacy_group;
    public static final int rlt_container = R.id.rlt_container;
    public static final int user_cancel = R.id.user_cancel;
    //友盟密码输入
    public static final int user_input_um_password = R.id.user_input_um_password;
    //短信验证码界面
    public static final int user_verify_code_layout = R.id.user_verify_code_layout;
    public static final int user_verify_tip = R.id.user_verify_tip;
    /**
     * user_input_code_stub is also paired by name with a LayoutIds entry read from R.layout. A
     * call expecting a layout identifier needs that one, not this one.
     */
    public static final int user_input_code_stub = R.id.user_input_code_stub;

    //绑定手机号
    public static final int user_bind_phone = R.id.user_bind_phone;
    public static final int user_new_phone = R.id.user_new_phone;

    //密码输入界面
    public static final int user_tips = R.id.user_tips;
    /**
     * user_input_password here and user_input_um_password above are separate ids; the extra part
     * of the name keeps them apart.
     */
    public static final int user_input_password = R.id.user_input_password;


    //------------个人主页------
    public static final int user_btn_left = R.id.user_btn_left;
    public static final int user_btn_right = R.id.user_btn_right;
    public static final int tag_view = R.id.tag_view;
    public static final int user_iv_more = R.id.user_iv_more;

    public static final int user_sw_notification = R.id.user_sw_notification;
    public static final int user_li_warehouse_name = R.id.user_li_warehouse_name;

    //添加至仓库界面
    public static final int user_input_warehouse_name = R.id.user_input_warehouse_name;

    public static final int user_li_notification = R.id.user_li_notification;
    /**
     * user_switch and user_sw_notification read two different R.id fields. Their similar wording
     * does not make them the same id.
     */
    public static final int user_switch = R.id.user_switch;
    public static final int user_btn_add_cart = R.id.user_btn_add_cart;

    /**
     * recyclerView, llStatus, constraintToolbar and layoutHeader use camel case, matching the R.id
     * names they read. Mixing this with underscore names has no effect on any value.
     */
    public static final int recyclerView = R.id.recyclerView;
    public static final int llStatus = R.id.llStatus;
    public static final int tvw_delete = R.id.tvw_delete;
    public static final int constraintToolbar = R.id.constraintToolbar;
    public static final int layoutHeader = R.id.layoutHeader;
    public static final int user_swipe_content_view = R.id.user_swipe_content_view;
    public static final int user_cb_group = R.id.user_cb_group;
    public static final int user_cb_shop = R.id.user_cb_shop;
    public static final int user_btn_move = R.id.user_btn_move;
    public static final int user_cb_fl = R.id.user_cb_fl;
    public static final int tvw_retain = R.id.tvw_retain;
    //主页
    public static final int user_cb_all = R.id.user_cb_all;

    //公共
    public static final int user_btn_add_warehouse = R.id.user_btn_add_warehouse;


    public static final int user_srl_warehouse = R.id.user_srl_warehouse;
    public static final int user_rv_warehouse = R.id.user_rv_warehouse;

    public static final int user_number_button = R.id.user_number_button;
    public static final int user_coin = R.id.user_coin;
    public static final int user_divider_itr = R.id.user_divider_itr;
    public static final int user_divider = R.id.user_divider;
    public static final int v_loading = R.id.v_loading;
    public static final int tvw_cancel_tips2 = R.id.tvw_cancel_tips2;
    public static final int user_newer_task = R.id.user_newer_task;
    public static final int user_medal = R.id.user_medal;
    public static final int tv_product_name = R.id.tv_product_name;
    /**
     * start and end are plain words used as field names. Writing them as ViewIds.start and
     * ViewIds.end keeps them apart from members with the same names in other classes.
     */
    public static final int start = R.id.start;
    public static final int end = R.id.end;
    public static final int user_next = R.id.user_next;
    public static final int user_edit = R.id.user_edit;
    public static final int user_clear = R.id.user_clear;

    public static final int user_tv_date = R.id.user_tv_date;
    public static final int user_tv_delete = R.id.user_tv_delete;

    public static final int user_btn_copy = R.id.user_btn_copy;
    public static final int user_btn_pre_sales_consult = R.id.user_btn_pre_sales_consult;
    public static final int user_btn_generate_list = R.id.user_btn_generate_list;
    public static final int user_btn_follow = R.id.user_btn_follow;

    /**
     * ll_header and ll_share_header further down read separate R.id fields, so code that switches
     * between the two headers has to name the right one.
     */
    public static final int ll_header = R.id.ll_header;
    public static final int ll_tv_product_name = R.id.ll_tv_product_name;
    public static final int user_coin_level = R.id.user_coin_level;


    public static final int ll_share_header = R.id.ll_share_header;

    //商城界面
    public static final int user_cb_item = R.id.user_cb_item;

    /**
     * divider3, divider2 and divider are three unrelated ints. The digit in each name is not an
     * index, and there is no array or method to reach them by number.
     */
    public static final int divider3 = R.id.divider3;
    public static final int user_btn_delete = R.id.user_btn_delete;

    public static final int divider2 = R.id.divider2;
    public static final int divider = R.id.divider;
    public static final int user_tv_model = R.id.user_tv_model;
    public static final int user_tv_parts_name = R.id.user_tv_parts_name;
    public static final int user_tv_serial_name = R.id.user_tv_serial_name;
    public static final int user_medal_level = R.id.user_medal_level;

    public static final int user_tv_pk_name = R.id.user_tv_pk_name;
    public static final int user_tv_pk_desc = R.id.user_tv_pk_desc;
    public static final int user_iv_pk = R.id.user_iv_pk;

    public static final int tv_submit = R.id.tv_submit;
    public static final int user_tv_product_desc = R.id.user_tv_product_desc;
    public static final int user_tv_doc_desc = R.id.user_tv_doc_desc;

    //warehouseTab
    public static final int user_rv_warehouse_tab = R.id.user_rv_warehouse_tab;
    /**
     * The warehouse tab pair and the my post tab pair below it follow the same rv/srl naming. Each
     * tab's code must use its own pair, because the names differ only in the tab part.
     */
    public static final int user_srl_warehouse_tab = R.id.user_srl_warehouse_tab;
    public static final int user_tv_classify = R.id.user_tv_classify;

    //my_post_tab
    public static final int user_srl_my_post_tab = R.id.user_srl_my_post_tab;
    public static final int user_rv_my_post_tab = R.id.user_rv_my_post_tab;

    /**
     * user_tv_warehouse_desc and user_rv_warehouse_desc differ only in their second part, so
     * mixing up tv and rv still compiles and returns the other id.
     */
    public static final int user_tv_warehouse_desc = R.id.user_tv_warehouse_desc;
    public static final int user_rv_warehouse_desc = R.id.user_rv_warehouse_desc;

    public static final int user_iv_follow_avatar = R.id.user_iv_follow_avatar;
    public static final int user_tv_list_name = R.id.user_tv_list_name;
    /**
     * v_divider, user_btn_divider, and the divider, divider2 and divider3 entries are all separate
     * R.id reads. Which one a caller needs depends on the layout it works with.
     */
    public static final int v_divider = R.id.v_divider;
    public static final int user_tv_list_desc = R.id.user_tv_list_desc;
    public static final int user_tv_made_date = R.id.user_tv_made_date;
    public static final int user_iv_model = R.id.user_iv_model;
    public static final int user_tv_parts_amount = R.id.user_tv_parts_amount;
    public static final int user_btn_divider = R.id.user_btn_divider;

//下载
    public static final int user_btn_download = R.id.user_btn_download;
    public static final int user_srl_fans = R.id.user_srl_fans;
    public static final int user_srl_shop = R.id.user_srl_shop;
    public static final int user_rv_shop = R.id.user_rv_shop;
    public static final int user_iv_avatar = R.id.user_iv_avatar;

    public static final int user_rv_selection = R.id.user_rv_selection;
    public static final int user_tv_download = R.id.user_tv_download;
    public static final int user_srl_selection = R.id.user_srl_selection;
    public static final int user_tv_serial = R.id.user_tv_serial;

    public static final int user_iv_warehouse = R.id.user_iv_warehouse;
    public static final int user_iv_excel = R.id.user_iv_excel;
    public static final int user_btn_save = R.id.user_btn_save;
    public static final int user_tv_title = R.id.user_tv_title;
    public static final int user_tv_share = R.id.user_tv_share;
    /**
     * user_rv_selection_excel and user_rv_selection_excel_header extend the user_rv_selection
     * name. They are not built from it, and each holds its own R.id value.
     */
    public static final int user_rv_selection_excel = R.id.user_rv_selection_excel;
    public static final int user_rv_selection_excel_header = R.id.user_rv_selection_excel_header;
    /**
     * The user_share_tv_* and user_share_rv_selection entries mirror user_tv_title, user_tv_date
     * and user_rv_selection with a share prefix. The two sets are independent, so changing one
     * R.id source leaves its mirror unchanged.
     */
    public static final int user_share_tv_title = R.id.user_share_tv_title;
    public static final int user_share_tv_date = R.id.user_share_tv_date;
    public static final int user_share_rv_selection = R.id.user_share_rv_selection;

    public static final int user_tv_msg_amount = R.id.user_tv_msg_amount;

    public static final int user_tv_customer = R.id.user_tv_customer;
    public static final int user_tv_service = R.id.user_tv_service;
   //有数据 没有数据时
    public static final int user_iv_placeholder = R.id.user_iv_placeholder;
    public static final int user_list_medal = R.id.user_list_medal;
    public static final int user_tv_download_status = R.id.user_tv_download_status;
    public static final int user_tv_star_status = R.id.user_tv_star_status;

    //帖子
    public static final int user_tv_name = R.id.user_tv_name;
    public static final int user_ll_btn = R.id.user_ll_btn;
    //------首页
    public static final int user_tab_post = R.id.user_tab_post;
    /**
     * user_tab_post and user_tab_warehouse sit apart from user_vp_post and user_vp_warehouse in
     * the settings group. Only the names pair them; the code does not.
     */
    public static final int user_tab_warehouse = R.id.user_tab_warehouse;
    public static final int user_shop_header = R.id.user_shop_header;
    public static final int user_tv_new_tag = R.id.user_tv_new_tag;
    //header里的toolbar安卓状态栏+toolbar
    public static final int statusView = R.id.statusView;

    public static final int user_btn_menu = R.id.user_btn_menu;
    /**
     * user_batch, user_btn_menu and the batch list and refresh entries at the end of the class are
     * all separate reads. The final field, user_srl_batch, is no different from the rest.
     */
    public static final int user_batch = R.id.user_batch;

    //------个人主页
    public static final int user_iv_back = R.id.user_iv_back;
    //-----支持
    public static final int user_presales_advice = R.id.user_presales_advice;
    public static final int user_tv_engineer = R.id.user_tv_engineer;

    public static final int user_tv_copyright = R.id.user_tv_copyright;
    public static final int user_tv_privacy = R.id.user_tv_privacy;

    /**
     * user_rv_batch and user_tv_cancel come after the support entries but depend on nothing around
     * them. Appending new fields at the end of the class works as well as any other position.
     */
    public static final int user_rv_batch = R.id.user_rv_batch;
    public static final int user_tv_cancel = R.id.user_tv_cancel;
    //批量的
    public static final int user_srl_batch = R.id.user_srl_batch;


    }
