/*
 * Gathers layout identifiers in one class. Each public static final int reads the R.layout field
 * of the same name and holds that number for callers. No field reads another, and there are no
 * methods or mutable state, so the order of lines and the section comments mean nothing to the
 * compiler. Each value is set when LayoutIds is initialized, unless the R.layout field is a
 * constant variable; in that case the compiler writes the number straight into each caller.
 */
package app.user.res;

/**
 * Has only fields and no methods, so nothing here can change a value after initialization, and a
 * lookup is a plain static field read.
 */
public final class LayoutIds {
    /**
     * The left-hand name matches its R.layout source exactly. Renaming or removing the source
     * makes this line fail to compile, so both sides have to change together.
     */
    public static final int user_selection_table_fragment = R.layout.user_selection_table_fragment;
    public static final int user_order_detail_activity = R.layout.user_order_detail_activity;

    /**
     * user_goods_item and user_goods_parts_item read two separate R.layout fields. The shared
     * prefix in their names gives them no shared value.
     */
    public static final int user_goods_item = R.layout.user_goods_item;
    public static final int user_goods_parts_item = R.layout.user_goods_parts_item;
    public static final int user_dialog_change_identity = R.layout.user_dialog_change_identity;
    public static final int user_other_home_page_activity = R.layout.user_other_home_page_activity;
    public static final int user_other_home_motion_header = R.layout.user_other_home_motion_header;

//我的
    public static final int user_fragment = R.layout.user_fragment;
    /**
     * Entries under a heading comment are grouped only in the text. Moving a line to another
     * section leaves its value unchanged.
     */
    public static final int user_dialog_login_agreement = R.layout.user_dialog_login_agreement;
    public static final int user_collected_info_activity = R.layout.user_collected_info_activity;
    public static final int user_warehouse_item = R.layout.user_warehouse_item;
    public static final int user_fans_activity = R.layout.user_fans_activity;

    //设置
    public static final int user_setting_activity = R.layout.user_setting_activity;
    //关于我们
    public static final int user_about_activity = R.layout.user_about_activity;
    //注销账号
    public static final int user_cancel_activity = R.layout.user_cancel_activity;
    /**
     * user_binding_success_activity sits between the cancel group and the phone-login group. Like
     * every entry, it depends only on its own R.layout field.
     */
    public static final int user_binding_success_activity = R.layout.user_binding_success_activity;
    //手机号登录
    public static final int user_phone_login_activity = R.layout.user_phone_login_activity;
    //友盟登录
    public static final int user_um_login_activity = R.layout.user_um_login_activity;
    public static final int user_title_addition_layout = R.layout.user_title_addition_layout;
    public static final int user_compete_info_activity = R.layout.user_compete_info_activity;

    //友盟输入密码
    public static final int user_password_input_layout = R.layout.user_password_input_layout;
    //短信验证码界面
    public static final int user_verify_code_activity = R.layout.user_verify_code_activity;
    /**
     * The name user_input_code_stub also appears in ViewIds, where it is read from R.id. The two
     * ints come from different nested classes, so using the wrong holder still compiles but yields
     * an unrelated number.
     */
    public static final int user_input_code_stub = R.layout.user_input_code_stub;
    //绑定手机号
    public static final int user_bind_phone_activity = R.layout.user_bind_phone_activity;
    public static final int user_bind_new_phone_activity = R.layout.user_bind_new_phone_activity;
    /**
     * user_privacy_layout also exists in ViewIds with an R.id source. Choose the holder by the
     * kind of identifier the call expects.
     */
    public static final int user_privacy_layout = R.layout.user_privacy_layout;


    //------------个人主页------
    public static final int user_my_home_page_activity = R.layout.user_my_home_page_activity;
    public static final int user_my_home_motion_header = R.layout.user_my_home_motion_header;

    /**
     * user_motion_coordinator_header and user_shared_motion_coordinator_header further down are
     * independent entries. Editing one R.layout source leaves the other field untouched.
     */
    public static final int user_motion_coordinator_header = R.layout.user_motion_coordinator_header;


    //-----我的
    public static final int user_notification_setting_activity = R.layout.user_notification_setting_activity;
    // 我的-------我的仓库
    public static final int user_warehouse_activity = R.layout.user_warehouse_activity;

    //添加至仓库界面
    public static final int user_modify_warehouse_name_activity = R.layout.user_modify_warehouse_name_activity;

    public static final int user_shopping_cart_activity = R.layout.user_shopping_cart_activity;
    public static final int user_cart_item_header = R.layout.user_cart_item_header;
    public static final int user_shop_item = R.layout.user_shop_item;

    public static final int user_batch_dialog = R.layout.user_batch_dialog;

    public static final int user_history_order_activity = R.layout.user_history_order_activity;
    public static final int user_order_header_item = R.layout.user_order_header_item;
    public static final int user_order_item = R.layout.user_order_item;

    //历史订单详情
    public static final int user_history_order_detail_activity = R.layout.user_history_order_detail_activity;

    /**
     * user_order_detail_item is separate from the two order-detail top layouts that follow. Each
     * of the three reads its own R.layout field.
     */
    public static final int user_order_detail_item = R.layout.user_order_detail_item;
    //一段地址的
    public static final int user_order_detail_top1_layout = R.layout.user_order_detail_top1_layout;
    //二段地址的
    public static final int user_order_detail_top2_layout = R.layout.user_order_detail_top2_layout;

    public static final int user_order_shared_detail_activity = R.layout.user_order_shared_detail_activity;

    public static final int user_stars_activity = R.layout.user_stars_activity;
    public static final int user_star_item = R.layout.user_star_item;


    public static final int user_follow_interested_item = R.layout.user_follow_interested_item;
    public static final int user_follow_interested_activity = R.layout.user_follow_interested_activity;



    public static final int user_homepage_tab_fragment = R.layout.user_homepage_tab_fragment;


    //warehouseActivity
    public static final int user_warehouse_tab_fragment = R.layout.user_warehouse_tab_fragment;
    public static final int user_share_warehouse_tab_fragment = R.layout.user_share_warehouse_tab_fragment;
    public static final int user_warehouse_doc_item = R.layout.user_warehouse_doc_item;
    public static final int user_warehouse_pk_item = R.layout.user_warehouse_pk_item;
    public static final int user_warehouse_list_item = R.layout.user_warehouse_list_item;
    /**
     * The missing space before the equals sign, here and on the next line, has no effect. The
     * initializer is read the same way.
     */
    public static final int user_warehouse_info_activity= R.layout.user_warehouse_info_activity;
    public static final int user_warehouse_desc_item= R.layout.user_warehouse_desc_item;

    //批量
    public static final int user_warehouse_batch_list_item = R.layout.user_warehouse_batch_list_item;
    /**
     * Batch entries appear in two groups: here, and further down with the doc and pk items. Each
     * one is still a single independent read of R.layout.
     */
    public static final int user_warehouse_batch_activity = R.layout.user_warehouse_batch_activity;
    public static final int user_warehouse_popup = R.layout.user_warehouse_popup;
    public static final int user_warehouse_batch_post_item = R.layout.user_warehouse_batch_post_item;
    public static final int user_warehouse_post_item = R.layout.user_warehouse_post_item;



    public static final int user_warehouse_detail_activity = R.layout.user_warehouse_detail_activity;
    public static final int user_warehouse_product_item = R.layout.user_warehouse_product_item;

    public static final int user_warehouse_shared_detail_activity = R.layout.user_warehouse_shared_detail_activity;
    public static final int user_warehouse_batch_product_item = R.layout.user_warehouse_batch_product_item;

    //批量
    public static final int user_warehouse_batch_doc_item = R.layout.user_warehouse_batch_doc_item;
    public static final int user_warehouse_batch_pk_item = R.layout.user_warehouse_batch_pk_item;

    //分享群
    public static final int user_shared_motion_coordinator_header= R.layout.user_shared_motion_coordinator_header;
    //分享群相关目录
    public static final int user_shared_home_page_activity=R.layout.user_shared_home_page_activity;
    //个人信息界面
    public static final int user_info_activity = R.layout.user_info_activity;

}
