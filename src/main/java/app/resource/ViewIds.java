/*
 * Holds a fixed table of named int constants and nothing else: there are no methods, no changing
 * state and no call order to follow. Each field is a static final int set from a literal, so Java
 * treats it as a constant variable. The compiler copies its number into every class that reads it,
 * which also lets these names serve as case labels in a switch. Values rise strictly from top to
 * bottom, so no two fields share a number, and declaration order matches plain character-code
 * order of the names.
 */
package app.resource;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so the implicit
 * public no-argument one still exists. Every member is static, so callers read the fields through
 * the class name and an instance adds nothing.
 */
public final class ViewIds {
    /**
     * arrive holds the smallest value in the table, 2131296358. Because each value here is inlined
     * at compile time, changing a number does not reach already compiled callers until they are
     * rebuilt. Until then, those classes keep comparing against the former value.
     */
    public static final int arrive = 2131296358;
    public static final int base_et_search = 2131296393;
    public static final int base_iv_search = 2131296410;
    public static final int base_ll_search_key = 2131296421;
    public static final int base_tv_search_key = 2131296473;
    /**
     * The numbers are not consecutive across the table: base_tv_search_key is 2131296473 and
     * comment_content jumps 105 to 2131296578. Adding 1 to one constant therefore does not
     * reliably yield the next listed one.
     */
    public static final int comment_content = 2131296578;
    public static final int common_fl_web = 2131296585;
    public static final int common_ll_content = 2131296595;
    /**
     * common_ll_content and common_ll_title sit on adjacent numbers, 2131296595 and 2131296596.
     * Adjacent names do not promise adjacent values, as company_name at 2131296618 shows right
     * after them.
     */
    public static final int common_ll_title = 2131296596;
    public static final int company_name = 2131296618;
    public static final int complete = 2131296620;
    public static final int container = 2131296632;
    /**
     * ensure shares its root word with ll_ensure, srvb_btn_ensure, srvb_tv_ensure and tv_ensure.
     * Each of these has its own number (2131296720, 2131297116, 2131297841, 2131297981,
     * 2131298500), so an equality check or switch case on one never matches another.
     */
    public static final int ensure = 2131296720;
    public static final int evaluate_customer = 2131296728;
    public static final int fl_icon = 2131296798;
    public static final int flexbox_layout = 2131296804;
    public static final int go_to = 2131296833;
    public static final int head = 2131296842;
    public static final int iv_close = 2131296931;
    public static final int iv_icon = 2131296936;
    public static final int ivw_introduction = 2131296986;
    /**
     * ll at 2131297092 sits 106 above ivw_introduction at 2131296986. Even so, the value order
     * still follows the name order, because "ivw" sorts before "ll".
     */
    public static final int ll = 2131297092;
    public static final int llPrice = 2131297103;
    /**
     * llPrice and llPriceTag come before ll_address because an upper-case P (code 80) sorts below
     * the underscore (code 95). Their values 2131297103 and 2131297104 are likewise below
     * ll_address at 2131297108, so character order and value order agree here.
     */
    public static final int llPriceTag = 2131297104;
    public static final int ll_address = 2131297108;
    public static final int ll_comment = 2131297112;
    public static final int ll_ensure = 2131297116;
    public static final int ll_loading = 2131297125;
    /**
     * llt_operate follows the whole ll_ group because 't' (code 116) sorts above '_' (code 95).
     * Its value 2131297183 is likewise higher than ll_loading at 2131297125.
     */
    public static final int llt_operate = 2131297183;
    public static final int llt_product = 2131297186;
    public static final int nb_number = 2131297358;
    public static final int nick_name = 2131297363;
    /**
     * orderView at 2131297399 precedes order_name at 2131297402 by the same
     * upper-case-before-underscore rule. Further on, productRecyclerView and productView come
     * before product_count for that reason too.
     */
    public static final int orderView = 2131297399;
    public static final int order_name = 2131297402;
    public static final int order_server_time = 2131297403;
    public static final int order_time = 2131297404;
    public static final int order_total = 2131297405;
    public static final int productRecyclerView = 2131297534;
    public static final int productView = 2131297535;
    public static final int product_count = 2131297537;
    public static final int product_des = 2131297538;
    public static final int product_divider = 2131297539;
    public static final int product_name = 2131297541;
    public static final int publish_report = 2131297566;
    /**
     * recyclerView at 2131297588 and productRecyclerView at 2131297534 are separate constants with
     * different numbers, so code comparing against one does not match the other.
     */
    public static final int recyclerView = 2131297588;
    public static final int reject = 2131297601;
    public static final int replenish = 2131297603;
    public static final int rl_comment_container = 2131297614;
    public static final int rl_loc_container = 2131297616;
    public static final int rl_rights_container = 2131297618;
    public static final int rlv_title = 2131297638;
    /**
     * rvCategories and rvHighRisk come after rlv_title because 'v' sorts above 'l', giving
     * 2131297683 and 2131297687 after 2131297638. tvHighRisk, further down, is a different
     * constant from rvHighRisk.
     */
    public static final int rvCategories = 2131297683;
    public static final int rvHighRisk = 2131297687;
    public static final int search_view = 2131297722;
    /**
     * The srvb_ block from here to srvb_v_placeholder is the one unbroken run in the table: 204
     * names on 204 consecutive numbers, 2131297836 through 2131298039. Its first part,
     * srvb_btn_add_service to srvb_btn_view_statement, covers 19 names whose values differ by 18
     * from end to end.
     */
    public static final int srvb_btn_add_service = 2131297836;
    public static final int srvb_btn_arrived = 2131297837;
    public static final int srvb_btn_clear = 2131297838;
    public static final int srvb_btn_complete_service = 2131297839;
    public static final int srvb_btn_divider = 2131297840;
    public static final int srvb_btn_ensure = 2131297841;
    public static final int srvb_btn_later = 2131297842;
    public static final int srvb_btn_left = 2131297843;
    public static final int srvb_btn_next = 2131297844;
    public static final int srvb_btn_onsite = 2131297845;
    public static final int srvb_btn_pay = 2131297846;
    public static final int srvb_btn_post_report = 2131297847;
    public static final int srvb_btn_reject = 2131297848;
    public static final int srvb_btn_review_customer = 2131297849;
    public static final int srvb_btn_right = 2131297850;
    public static final int srvb_btn_view = 2131297851;
    public static final int srvb_btn_view_report = 2131297852;
    public static final int srvb_btn_view_review = 2131297853;
    public static final int srvb_btn_view_statement = 2131297854;
    /**
     * srvb_card_coupons at 2131297855 is exactly one above srvb_btn_view_statement at 2131297854,
     * so the run continues without a hole from the srvb_btn_ entries into the srvb_card_ entries.
     */
    public static final int srvb_card_coupons = 2131297855;
    public static final int srvb_card_delivery_mode = 2131297856;
    public static final int srvb_card_end_use = 2131297857;
    public static final int srvb_card_expect_time = 2131297858;
    public static final int srvb_card_price_total = 2131297859;
    public static final int srvb_card_receipt = 2131297860;
    public static final int srvb_card_remark = 2131297861;
    /**
     * srvb_cart_charges_layout at 2131297862 follows srvb_card_remark at 2131297861 because "card"
     * sorts before "cart", with 'd' below 't'.
     */
    public static final int srvb_cart_charges_layout = 2131297862;
    public static final int srvb_cart_layout = 2131297863;
    /**
     * A name that is a prefix of others sorts first. For example, srvb_cb at 2131297864 comes
     * before srvb_cb_b2b_pay at 2131297865 and srvb_cb_sign_pay at 2131297866.
     */
    public static final int srvb_cb = 2131297864;
    public static final int srvb_cb_b2b_pay = 2131297865;
    public static final int srvb_cb_sign_pay = 2131297866;
    public static final int srvb_cb_wxpay = 2131297867;
    public static final int srvb_cl_contact = 2131297868;
    public static final int srvb_cl_contact_address = 2131297869;
    public static final int srvb_contact_attribute_flow = 2131297870;
    public static final int srvb_contact_flow = 2131297871;
    public static final int srvb_date_flow = 2131297872;
    public static final int srvb_ell = 2131297873;
    public static final int srvb_empty_product = 2131297874;
    public static final int srvb_empty_search_product = 2131297875;
    public static final int srvb_et_end_use = 2131297876;
    public static final int srvb_et_failure_code = 2131297877;
    public static final int srvb_et_failure_desc = 2131297878;
    public static final int srvb_et_remark = 2131297879;
    public static final int srvb_et_requirement_desc = 2131297880;
    public static final int srvb_et_sn_code = 2131297881;
    public static final int srvb_flex_quick_remark = 2131297882;
    public static final int srvb_flex_recent_use = 2131297883;
    public static final int srvb_flow = 2131297884;
    public static final int srvb_high_risk_layout = 2131297885;
    public static final int srvb_input = 2131297886;
    public static final int srvb_iv_arrow = 2131297887;
    public static final int srvb_iv_avatar = 2131297888;
    public static final int srvb_iv_cart = 2131297889;
    public static final int srvb_iv_close = 2131297890;
    public static final int srvb_iv_help = 2131297891;
    public static final int srvb_iv_item = 2131297892;
    public static final int srvb_iv_location = 2131297893;
    public static final int srvb_iv_mobile = 2131297894;
    public static final int srvb_iv_placeholder = 2131297895;
    public static final int srvb_iv_scan = 2131297896;
    public static final int srvb_iv_search = 2131297897;
    public static final int srvb_iv_series = 2131297898;
    public static final int srvb_layout_unit_price = 2131297899;
    public static final int srvb_li_choose_address = 2131297900;
    public static final int srvb_li_end_use = 2131297901;
    public static final int srvb_li_high_risk = 2131297902;
    public static final int srvb_li_material_code = 2131297903;
    public static final int srvb_li_material_desc = 2131297904;
    public static final int srvb_li_material_name = 2131297905;
    public static final int srvb_li_product_no = 2131297906;
    public static final int srvb_li_receipt = 2131297907;
    public static final int srvb_li_remark = 2131297908;
    public static final int srvb_ll_b2b_pay = 2131297909;
    public static final int srvb_ll_bottom = 2131297910;
    public static final int srvb_ll_content = 2131297911;
    public static final int srvb_ll_delivery = 2131297912;
    public static final int srvb_ll_expand = 2131297913;
    public static final int srvb_ll_failure_code = 2131297914;
    public static final int srvb_ll_list = 2131297915;
    public static final int srvb_ll_payment_amount = 2131297916;
    public static final int srvb_ll_product = 2131297917;
    public static final int srvb_ll_risk_price = 2131297918;
    public static final int srvb_ll_search = 2131297919;
    public static final int srvb_ll_sign_pay = 2131297920;
    public static final int srvb_ll_sn_code = 2131297921;
    public static final int srvb_ll_title = 2131297922;
    public static final int srvb_ll_total_price = 2131297923;
    public static final int srvb_ll_wxpay = 2131297924;
    public static final int srvb_media_square_read_layout = 2131297925;
    /**
     * srvb_media_square_read_layout comes before srvb_meida_square_layout because "med" sorts
     * before "mei". The names stand as written, and their values 2131297925 and 2131297926 keep
     * the run unbroken.
     */
    public static final int srvb_meida_square_layout = 2131297926;
    public static final int srvb_number_button = 2131297927;
    public static final int srvb_order_user_flow = 2131297928;
    public static final int srvb_parts_item_layout = 2131297929;
    public static final int srvb_picker_date = 2131297930;
    public static final int srvb_rating_total = 2131297931;
    public static final int srvb_rv_charges = 2131297932;
    public static final int srvb_rv_classify = 2131297933;
    public static final int srvb_rv_coupons = 2131297934;
    public static final int srvb_rv_high_risk = 2131297935;
    public static final int srvb_rv_item = 2131297936;
    public static final int srvb_rv_primary = 2131297937;
    public static final int srvb_rv_product = 2131297938;
    public static final int srvb_rv_search_product = 2131297939;
    public static final int srvb_rv_time_line = 2131297940;
    public static final int srvb_sale_term = 2131297941;
    public static final int srvb_series_item_layout = 2131297942;
    public static final int srvb_service_item_layout = 2131297943;
    public static final int srvb_srl_product = 2131297944;
    public static final int srvb_srl_search_product = 2131297945;
    /**
     * The srvb_stub_ names take eleven consecutive values, 2131297946 through 2131297956, ending
     * with srvb_stub_sigh_user as spelled.
     */
    public static final int srvb_stub_completed = 2131297946;
    public static final int srvb_stub_normal_user = 2131297947;
    public static final int srvb_stub_pending_acceptance = 2131297948;
    public static final int srvb_stub_pending_order = 2131297949;
    public static final int srvb_stub_pending_review_pending_report = 2131297950;
    public static final int srvb_stub_pending_review_reported = 2131297951;
    public static final int srvb_stub_pending_serve = 2131297952;
    public static final int srvb_stub_reviewed_pending_report = 2131297953;
    public static final int srvb_stub_serving_arrived = 2131297954;
    public static final int srvb_stub_serving_onsite = 2131297955;
    public static final int srvb_stub_sigh_user = 2131297956;
    public static final int srvb_tag_actual_future = 2131297957;
    public static final int srvb_tag_layout = 2131297958;
    public static final int srvb_tv_addr_is_default = 2131297959;
    public static final int srvb_tv_address = 2131297960;
    public static final int srvb_tv_amount = 2131297961;
    public static final int srvb_tv_arrive_time = 2131297962;
    public static final int srvb_tv_cancel = 2131297963;
    public static final int srvb_tv_charge = 2131297964;
    public static final int srvb_tv_charge_desc = 2131297965;
    public static final int srvb_tv_charges_desc = 2131297966;
    public static final int srvb_tv_charges_tip = 2131297967;
    public static final int srvb_tv_classify = 2131297968;
    public static final int srvb_tv_company = 2131297969;
    public static final int srvb_tv_contact_company_type = 2131297970;
    public static final int srvb_tv_contact_industry = 2131297971;
    public static final int srvb_tv_contact_mobile = 2131297972;
    public static final int srvb_tv_contact_name = 2131297973;
    public static final int srvb_tv_content = 2131297974;
    public static final int srvb_tv_copy = 2131297975;
    public static final int srvb_tv_date = 2131297976;
    public static final int srvb_tv_date_tag = 2131297977;
    public static final int srvb_tv_desc = 2131297978;
    public static final int srvb_tv_detail_address = 2131297979;
    public static final int srvb_tv_end_use = 2131297980;
    public static final int srvb_tv_ensure = 2131297981;
    public static final int srvb_tv_exception = 2131297982;
    public static final int srvb_tv_expand = 2131297983;
    public static final int srvb_tv_expertise = 2131297984;
    public static final int srvb_tv_failure_code = 2131297985;
    public static final int srvb_tv_failure_desc = 2131297986;
    public static final int srvb_tv_go_mp_machine = 2131297987;
    public static final int srvb_tv_go_sp_machine = 2131297988;
    public static final int srvb_tv_goods_name = 2131297989;
    public static final int srvb_tv_header_title = 2131297990;
    public static final int srvb_tv_how_to_sign = 2131297991;
    public static final int srvb_tv_inventory_status = 2131297992;
    public static final int srvb_tv_label = 2131297993;
    public static final int srvb_tv_material_code = 2131297994;
    public static final int srvb_tv_material_desc = 2131297995;
    public static final int srvb_tv_nick_name = 2131297996;
    public static final int srvb_tv_order_date = 2131297997;
    public static final int srvb_tv_params = 2131297998;
    public static final int srvb_tv_pay_type = 2131297999;
    public static final int srvb_tv_payment = 2131298000;
    public static final int srvb_tv_payment_amount = 2131298001;
    public static final int srvb_tv_pending_accept = 2131298002;
    public static final int srvb_tv_price = 2131298003;
    public static final int srvb_tv_price_desc = 2131298004;
    public static final int srvb_tv_price_unit = 2131298005;
    public static final int srvb_tv_product_name = 2131298006;
    public static final int srvb_tv_province = 2131298007;
    public static final int srvb_tv_publish = 2131298008;
    public static final int srvb_tv_recent_use = 2131298009;
    public static final int srvb_tv_remark = 2131298010;
    public static final int srvb_tv_review = 2131298011;
    public static final int srvb_tv_risk_amount = 2131298012;
    public static final int srvb_tv_risk_price = 2131298013;
    public static final int srvb_tv_risk_price_black = 2131298014;
    public static final int srvb_tv_risk_price_red = 2131298015;
    public static final int srvb_tv_sale_term = 2131298016;
    public static final int srvb_tv_search = 2131298017;
    public static final int srvb_tv_series_name = 2131298018;
    public static final int srvb_tv_server_desc = 2131298019;
    public static final int srvb_tv_server_name = 2131298020;
    public static final int srvb_tv_server_price = 2131298021;
    public static final int srvb_tv_sn_code = 2131298022;
    public static final int srvb_tv_status = 2131298023;
    public static final int srvb_tv_status_desc = 2131298024;
    public static final int srvb_tv_suggest = 2131298025;
    public static final int srvb_tv_tag = 2131298026;
    public static final int srvb_tv_tag_emergency = 2131298027;
    public static final int srvb_tv_time_line = 2131298028;
    public static final int srvb_tv_tips = 2131298029;
    public static final int srvb_tv_title = 2131298030;
    public static final int srvb_tv_total = 2131298031;
    public static final int srvb_tv_total_price = 2131298032;
    public static final int srvb_tv_total_price_desc = 2131298033;
    public static final int srvb_tv_total_rating = 2131298034;
    public static final int srvb_tv_unit = 2131298035;
    public static final int srvb_tv_unit_price_desc = 2131298036;
    public static final int srvb_tv_user_type = 2131298037;
    public static final int srvb_v_divider = 2131298038;
    public static final int srvb_v_placeholder = 2131298039;
    /**
     * srvoc_barrier at 2131298043 lies four above srvb_v_placeholder at 2131298039, so the
     * consecutive srvb_ run ends just before it. The next constant, srvoc_space, then jumps 97 to
     * 2131298140.
     */
    public static final int srvoc_barrier = 2131298043;
    public static final int srvoc_space = 2131298140;
    /**
     * The srvoe_li_ values run 2131298224 through 2131298228 and then skip: order_no is 2131298230
     * and receipt is 2131298232. The numbers 2131298229 and 2131298231 do not appear anywhere in
     * the table.
     */
    public static final int srvoe_li_complete_time = 2131298224;
    public static final int srvoe_li_contact_mobile = 2131298225;
    public static final int srvoe_li_contact_name = 2131298226;
    public static final int srvoe_li_customer_company = 2131298227;
    public static final int srvoe_li_dispatch_order_date = 2131298228;
    public static final int srvoe_li_order_no = 2131298230;
    public static final int srvoe_li_receipt = 2131298232;
    public static final int state = 2131298289;
    /**
     * tvHighRisk, tvHighRiskTitle, tvPriceTotal and tvPriceTotalTips sort ahead of tv_account by
     * the upper-case rule. Their values are 2131298440, 2131298441, 2131298446 and 2131298447,
     * leaving 2131298442 through 2131298445 unused here.
     */
    public static final int tvHighRisk = 2131298440;
    public static final int tvHighRiskTitle = 2131298441;
    public static final int tvPriceTotal = 2131298446;
    public static final int tvPriceTotalTips = 2131298447;
    /**
     * tv_account through tv_address_name occupy six consecutive values, 2131298459 to 2131298464.
     * The table then skips 2131298465 before tv_bank_copy at 2131298466.
     */
    public static final int tv_account = 2131298459;
    public static final int tv_account_copy = 2131298460;
    public static final int tv_account_label = 2131298461;
    public static final int tv_account_name = 2131298462;
    public static final int tv_account_name_label = 2131298463;
    public static final int tv_address_name = 2131298464;
    public static final int tv_bank_copy = 2131298466;
    public static final int tv_bank_name = 2131298467;
    public static final int tv_bank_name_label = 2131298468;
    public static final int tv_bank_no_copy = 2131298469;
    public static final int tv_bank_number = 2131298470;
    public static final int tv_bank_number_label = 2131298471;
    /**
     * The three tv_comment_ names sit on 2131298478 to 2131298480, separate from ll_comment at
     * 2131297112 and comment_content at 2131296578.
     */
    public static final int tv_comment_count = 2131298478;
    public static final int tv_comment_empty = 2131298479;
    public static final int tv_comment_rate = 2131298480;
    public static final int tv_contact_customer_service = 2131298482;
    public static final int tv_content = 2131298483;
    public static final int tv_copy_all = 2131298485;
    public static final int tv_detail_empty = 2131298494;
    public static final int tv_ensure = 2131298500;
    public static final int tv_name = 2131298524;
    public static final int tv_name_copy = 2131298525;
    public static final int tv_payee_info_title = 2131298530;
    public static final int tv_price = 2131298535;
    public static final int tv_price_tag = 2131298536;
    public static final int tv_price_tag_total = 2131298537;
    public static final int tv_rights_tag = 2131298551;
    public static final int tv_rights_title = 2131298552;
    public static final int tv_send_name = 2131298561;
    /**
     * tv_title at 2131298574 is distinct from tvw_title at 2131298698 and from srvb_tv_title at
     * 2131298030, even though all three end in the same word.
     */
    public static final int tv_title = 2131298574;
    public static final int tvw_desc = 2131298619;
    public static final int tvw_name = 2131298658;
    public static final int tvw_title = 2131298698;
    /**
     * uint at 2131298720 is followed by v_comment_right at 2131298993. That jump of 273 is the
     * widest gap between neighbouring values in the table.
     */
    public static final int uint = 2131298720;
    public static final int v_comment_right = 2131298993;
    public static final int v_divider = 2131298999;
    public static final int v_loading = 2131299006;
    public static final int v_loc = 2131299007;
    public static final int v_rights = 2131299010;
    public static final int v_rights_right = 2131299011;
    public static final int view_evaluation = 2131299029;
    /**
     * view_report holds the largest value, 2131299033, which is 2675 above arrive at the top; 314
     * names spread over that span. It is 16184614 below Integer.MAX_VALUE, 2147483647, so int
     * arithmetic on these values that adds more than that would overflow to a negative number.
     */
    public static final int view_report = 2131299033;
}
