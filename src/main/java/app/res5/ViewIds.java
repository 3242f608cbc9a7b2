/*
 * A fixed table of named int constants, with no methods and no instance state, that other code
 * reads by field name as ViewIds.name. Each field is public static final and set from a literal,
 * so it is a compile-time constant that Java copies into every class that reads it. A changed
 * value therefore reaches a caller only after that caller is recompiled. Down the list the values
 * rise strictly, from 0x7f090053 to 0x7f090adf, so no two fields share a value.
 */
package app.res5;

/**
 * Declared final, so it cannot be subclassed. It declares no constructor, so the compiler supplies
 * a public no-argument one, but every field is static and no instance is needed to read them.
 */
public final class ViewIds {
  /**
   * Every value in the table shares the upper 16 bits 0x7f09 and differs only in the low 16 bits.
   * Worked numbers: 0x7f090053 is 2131296339 and the last value, 0x7f090adf, is 2131299039. Both
   * lie below Integer.MAX_VALUE (2147483647), so every constant is a positive int and none wraps
   * to a negative number.
   */
  public static final int actual_future_tag = 0x7f090053;

  public static final int address_layout = 0x7f090057;

  public static final int b2b_pay_image = 0x7f09006e;

  /**
   * The names run in plain character order, and the values rise with them. Here "bannerView" comes
   * before "barrier" because 'n' sorts before 'r', and 0x70 is less than 0x74.
   */
  public static final int bannerView = 0x7f090070;

  public static final int barrier = 0x7f090074;

  public static final int bottom_container = 0x7f0900f1;

  /**
   * All values are distinct compile-time constants, so any group of them can serve as case labels
   * in one switch statement. Two labels with the same value would fail to compile, and the
   * strictly rising values here rule that out.
   */
  public static final int btn_exit = 0x7f090108;

  public static final int btn_submit = 0x7f09010e;

  public static final int call = 0x7f090113;

  public static final int cancel_service = 0x7f090118;

  public static final int check_pay = 0x7f090125;

  public static final int comment_layout = 0x7f090143;

  public static final int confirm_accept = 0x7f09016e;

  public static final int confirm_check = 0x7f090170;

  public static final int confirm_pay = 0x7f090171;

  public static final int confirm_service = 0x7f090172;

  public static final int constraintToolbar = 0x7f090175;

  public static final int contact_engineer = 0x7f090177;

  public static final int detailView = 0x7f0901a1;

  public static final int divider = 0x7f0901ad;

  public static final int divider_comment = 0x7f0901b0;

  public static final int divider_introduce = 0x7f0901b1;

  public static final int dtv_top = 0x7f0901bf;

  public static final int emptyView = 0x7f0901cb;

  public static final int end = 0x7f0901cd;

  public static final int fl_product = 0x7f090220;

  public static final int flexbox_layout = 0x7f090224;

  public static final int frameLayout = 0x7f09023b;

  public static final int high_risk_container = 0x7f090250;

  public static final int high_risk_content = 0x7f090251;

  public static final int high_risk_price = 0x7f090252;

  public static final int imageRecyclerView = 0x7f090267;

  public static final int iv_close = 0x7f0902a3;

  public static final int iv_item = 0x7f0902ab;

  public static final int layoutHeader = 0x7f090312;

  public static final int line_left = 0x7f09033b;

  public static final int line_right = 0x7f09033c;

  public static final int ll_bottom_btn = 0x7f090355;

  public static final int ll_code = 0x7f090357;

  public static final int ll_ensure = 0x7f09035c;

  public static final int ll_loading = 0x7f090365;

  public static final int ll_operate = 0x7f090367;

  public static final int ll_order_setup = 0x7f090368;

  public static final int ll_product_price = 0x7f09036b;

  public static final int ll_product_total = 0x7f09036c;

  public static final int ll_setup_price = 0x7f090371;

  public static final int ll_sn = 0x7f090375;

  public static final int ll_total_price = 0x7f090379;

  public static final int meida_square_layout = 0x7f0903f3;

  public static final int modify_address = 0x7f0903fc;

  /**
   * The order follows character codes, so uppercase letters sort before '_' (0x5f): 'R' is 0x52
   * and 'V' is 0x56. That gives orderRecyclerView (0x475), then orderView (0x477), then order_icon
   * (0x479). The same rule puts productRecyclerView and productView ahead of product_avatar below.
   */
  public static final int orderRecyclerView = 0x7f090475;

  public static final int orderView = 0x7f090477;

  public static final int order_icon = 0x7f090479;

  public static final int order_name = 0x7f09047a;

  public static final int payee_info_layout = 0x7f09048e;

  public static final int place_order_again = 0x7f090497;

  public static final int place_order_again_blue = 0x7f090498;

  public static final int productRecyclerView = 0x7f0904fe;

  public static final int productView = 0x7f0904ff;

  /**
   * This run and the next seven fields, product_avatar through product_price, take the consecutive
   * values 0x500 to 0x507. The field before the run is productView at 0x4ff, and the next field
   * after it, recyclerView, jumps to 0x534.
   */
  public static final int product_avatar = 0x7f090500;

  public static final int product_count = 0x7f090501;

  public static final int product_des = 0x7f090502;

  public static final int product_divider = 0x7f090503;

  public static final int product_model = 0x7f090504;

  public static final int product_name = 0x7f090505;

  public static final int product_pics = 0x7f090506;

  public static final int product_price = 0x7f090507;

  public static final int recyclerView = 0x7f090534;

  public static final int refreshLayout = 0x7f090540;

  public static final int remark_container = 0x7f090542;

  public static final int rl_product = 0x7f090551;

  public static final int rlt_container = 0x7f090557;

  public static final int rlv_title = 0x7f090566;

  public static final int scrollView = 0x7f0905ac;

  public static final int search_view = 0x7f0905ba;

  public static final int service_evaluate = 0x7f0905e9;

  public static final int setup_avatar = 0x7f0905ea;

  public static final int setup_count = 0x7f0905eb;

  public static final int setup_name = 0x7f0905ec;

  public static final int setup_price = 0x7f0905ed;

  public static final int sign_contract = 0x7f0905f9;

  public static final int srvb_btn_ensure = 0x7f090631;

  public static final int srvb_flow = 0x7f09065c;

  public static final int srvb_rv_classify = 0x7f09068d;

  public static final int srvb_tv_header_title = 0x7f0906c6;

  public static final int srvb_vp_product = 0x7f0906f8;

  public static final int srvb_vp_specs = 0x7f0906f9;

  /**
   * The long run of srvoc_ names starts here at 0x6fa and ends at srvoc_vp_parts with 0x798.
   * Within the run most neighbours differ by exactly one. The steps are larger after srvoc_app_bar
   * (0x6fa to 0x6fc) and after srvoc_card_failure (0x711 to 0x713).
   */
  public static final int srvoc_app_bar = 0x7f0906fa;

  public static final int srvoc_barrier1 = 0x7f0906fc;

  public static final int srvoc_bottom_action = 0x7f0906fd;

  public static final int srvoc_btn_add_product = 0x7f0906fe;

  public static final int srvoc_btn_choose_specs = 0x7f0906ff;

  public static final int srvoc_btn_confirm_service = 0x7f090700;

  public static final int srvoc_btn_download = 0x7f090701;

  public static final int srvoc_btn_ensure = 0x7f090702;

  public static final int srvoc_btn_later = 0x7f090703;

  public static final int srvoc_btn_left_operate = 0x7f090704;

  public static final int srvoc_btn_modify = 0x7f090705;

  public static final int srvoc_btn_ok = 0x7f090706;

  public static final int srvoc_btn_operate = 0x7f090707;

  public static final int srvoc_btn_pay = 0x7f090708;

  public static final int srvoc_btn_place_order = 0x7f090709;

  public static final int srvoc_btn_right_operate = 0x7f09070a;

  public static final int srvoc_btn_submit = 0x7f09070b;

  public static final int srvoc_btn_to_detail = 0x7f09070c;

  public static final int srvoc_btn_to_order_detail = 0x7f09070d;

  public static final int srvoc_btn_to_review_detail = 0x7f09070e;

  public static final int srvoc_card_customer = 0x7f09070f;

  public static final int srvoc_card_engineer_review = 0x7f090710;

  public static final int srvoc_card_failure = 0x7f090711;

  public static final int srvoc_card_order_status = 0x7f090713;

  public static final int srvoc_card_quick = 0x7f090714;

  public static final int srvoc_cb_serial = 0x7f090715;

  public static final int srvoc_choose_product = 0x7f090716;

  public static final int srvoc_choose_series = 0x7f090717;

  public static final int srvoc_engineer_info = 0x7f090718;

  public static final int srvoc_engineer_info_call = 0x7f090719;

  public static final int srvoc_engineer_info_des = 0x7f09071a;

  public static final int srvoc_engineer_info_head = 0x7f09071b;

  /**
   * jobNumber keeps its camelCase inside an otherwise lower-case name. Callers must spell it
   * exactly, since Java field names are case-sensitive. It sorts before srvoc_engineer_info_name
   * because 'j' comes before 'n'.
   */
  public static final int srvoc_engineer_info_jobNumber = 0x7f09071c;

  public static final int srvoc_engineer_info_name = 0x7f09071d;

  public static final int srvoc_et_review = 0x7f09071e;

  public static final int srvoc_fl_choose_product = 0x7f09071f;

  public static final int srvoc_fl_divider = 0x7f090720;

  public static final int srvoc_fl_search_series = 0x7f090721;

  public static final int srvoc_iv_arrow = 0x7f090722;

  public static final int srvoc_iv_avatar = 0x7f090723;

  public static final int srvoc_iv_back = 0x7f090724;

  public static final int srvoc_iv_bg = 0x7f090725;

  public static final int srvoc_iv_bg_text = 0x7f090726;

  public static final int srvoc_iv_icon = 0x7f090727;

  public static final int srvoc_iv_installation = 0x7f090728;

  public static final int srvoc_iv_installation_time = 0x7f090729;

  public static final int srvoc_iv_order_info_arrow = 0x7f09072a;

  public static final int srvoc_iv_pdf_download = 0x7f09072b;

  public static final int srvoc_iv_series = 0x7f09072c;

  public static final int srvoc_iv_service_flag = 0x7f09072d;

  public static final int srvoc_iv_specs = 0x7f09072e;

  public static final int srvoc_iv_statement_sample = 0x7f09072f;

  public static final int srvoc_layout_total_price = 0x7f090730;

  public static final int srvoc_layout_type_info = 0x7f090731;

  public static final int srvoc_li_address = 0x7f090732;

  public static final int srvoc_li_audit_date = 0x7f090733;

  public static final int srvoc_li_contact = 0x7f090734;

  public static final int srvoc_li_contract_container = 0x7f090735;

  public static final int srvoc_li_contract_no = 0x7f090736;

  public static final int srvoc_li_end_use = 0x7f090737;

  public static final int srvoc_li_expect_time = 0x7f090738;

  public static final int srvoc_li_expect_time_tips = 0x7f090739;

  public static final int srvoc_li_order_date = 0x7f09073a;

  public static final int srvoc_li_order_no = 0x7f09073b;

  public static final int srvoc_li_place_order_date = 0x7f09073c;

  public static final int srvoc_li_remark = 0x7f09073d;

  public static final int srvoc_li_submit_date = 0x7f09073e;

  public static final int srvoc_ll_expand = 0x7f09073f;

  public static final int srvoc_ll_order_info_expand = 0x7f090740;

  public static final int srvoc_ll_statement_pdf = 0x7f090741;

  /**
   * A name can start with srvoc_number_ or srvoc_parts_ rather than a short type prefix, and it
   * still takes its place by plain character order. 'n' comes before 'p', which comes before 'r',
   * so these fields sit between srvoc_ll_statement_pdf and srvoc_rating_ability.
   */
  public static final int srvoc_number_button = 0x7f090742;

  public static final int srvoc_parts_item_layout = 0x7f090743;

  public static final int srvoc_parts_more_item_layout = 0x7f090744;

  public static final int srvoc_rating_ability = 0x7f090745;

  public static final int srvoc_rating_attitude = 0x7f090746;

  public static final int srvoc_rating_timeliness = 0x7f090747;

  public static final int srvoc_rating_total = 0x7f090748;

  public static final int srvoc_receipt_layout = 0x7f090749;

  public static final int srvoc_review_tag_layout = 0x7f09074a;

  public static final int srvoc_rv_add_service = 0x7f09074b;

  public static final int srvoc_rv_audit = 0x7f09074c;

  public static final int srvoc_rv_book_parts = 0x7f09074d;

  public static final int srvoc_rv_book_service = 0x7f09074e;

  public static final int srvoc_rv_failure = 0x7f09074f;

  public static final int srvoc_rv_installation = 0x7f090750;

  public static final int srvoc_rv_order_date = 0x7f090751;

  public static final int srvoc_rv_other_server = 0x7f090752;

  public static final int srvoc_rv_series = 0x7f090753;

  public static final int srvoc_rv_service = 0x7f090754;

  public static final int srvoc_rv_service_detail = 0x7f090755;

  public static final int srvoc_rv_specs = 0x7f090756;

  public static final int srvoc_rv_statement = 0x7f090757;

  public static final int srvoc_search_product = 0x7f090758;

  public static final int srvoc_search_series = 0x7f090759;

  public static final int srvoc_server_info = 0x7f09075a;

  public static final int srvoc_server_total_price = 0x7f09075b;

  public static final int srvoc_space = 0x7f09075c;

  public static final int srvoc_srl_audit = 0x7f09075d;

  public static final int srvoc_srl_book_parts = 0x7f09075e;

  public static final int srvoc_srl_book_service = 0x7f09075f;

  public static final int srvoc_srl_review = 0x7f090760;

  public static final int srvoc_srl_series = 0x7f090761;

  public static final int srvoc_srl_service_detail = 0x7f090762;

  public static final int srvoc_srl_specs = 0x7f090763;

  public static final int srvoc_srl_statement = 0x7f090764;

  public static final int srvoc_step_view = 0x7f090765;

  public static final int srvoc_tab = 0x7f090766;

  public static final int srvoc_tab_parts = 0x7f090767;

  public static final int srvoc_tag_layout = 0x7f090768;

  public static final int srvoc_title_view = 0x7f090769;

  public static final int srvoc_total_price = 0x7f09076a;

  public static final int srvoc_total_price_container = 0x7f09076b;

  public static final int srvoc_total_price_tag = 0x7f09076c;

  public static final int srvoc_tv_ability = 0x7f09076d;

  public static final int srvoc_tv_action = 0x7f09076e;

  public static final int srvoc_tv_amount = 0x7f09076f;

  public static final int srvoc_tv_attitude = 0x7f090770;

  public static final int srvoc_tv_audit_status = 0x7f090771;

  public static final int srvoc_tv_contract_see = 0x7f090772;

  public static final int srvoc_tv_copy = 0x7f090773;

  public static final int srvoc_tv_count = 0x7f090774;

  public static final int srvoc_tv_desc = 0x7f090775;

  public static final int srvoc_tv_description = 0x7f090776;

  public static final int srvoc_tv_expand = 0x7f090777;

  public static final int srvoc_tv_installation_desc = 0x7f090778;

  public static final int srvoc_tv_name = 0x7f090779;

  public static final int srvoc_tv_nick_name = 0x7f09077a;

  public static final int srvoc_tv_order_info_expand = 0x7f09077b;

  public static final int srvoc_tv_order_no = 0x7f09077c;

  public static final int srvoc_tv_period = 0x7f09077d;

  public static final int srvoc_tv_price = 0x7f09077e;

  public static final int srvoc_tv_price_unit = 0x7f09077f;

  public static final int srvoc_tv_prod_code = 0x7f090780;

  public static final int srvoc_tv_prod_name = 0x7f090781;

  public static final int srvoc_tv_product_name = 0x7f090782;

  public static final int srvoc_tv_recorder = 0x7f090783;

  public static final int srvoc_tv_review = 0x7f090784;

  public static final int srvoc_tv_series_name = 0x7f090785;

  public static final int srvoc_tv_service_name = 0x7f090786;

  public static final int srvoc_tv_service_status = 0x7f090787;

  public static final int srvoc_tv_service_time = 0x7f090788;

  public static final int srvoc_tv_start_end_time = 0x7f090789;

  public static final int srvoc_tv_statement_pdf = 0x7f09078a;

  public static final int srvoc_tv_statement_status = 0x7f09078b;

  public static final int srvoc_tv_stock_tips = 0x7f09078c;

  public static final int srvoc_tv_supplement_tag = 0x7f09078d;

  public static final int srvoc_tv_tab = 0x7f09078e;

  public static final int srvoc_tv_timeliness = 0x7f09078f;

  public static final int srvoc_tv_tips = 0x7f090790;

  public static final int srvoc_tv_title = 0x7f090791;

  public static final int srvoc_tv_total_price = 0x7f090792;

  public static final int srvoc_tv_upload_image = 0x7f090793;

  public static final int srvoc_v_divider = 0x7f090794;

  public static final int srvoc_v_indicator = 0x7f090795;

  public static final int srvoc_v_top_margin = 0x7f090796;

  public static final int srvoc_view_divider = 0x7f090797;

  public static final int srvoc_vp_parts = 0x7f090798;

  /**
   * The srvoe_ names follow the srvoc_ run because 'e' sorts after 'c'. Their values (0x7c4,
   * 0x7c7, 0x7e2) rise with gaps between them rather than in steps of one.
   */
  public static final int srvoe_rv_review = 0x7f0907c4;

  public static final int srvoe_srl_review = 0x7f0907c7;

  public static final int srvoe_vp_review = 0x7f0907e2;

  /**
   * start (0x7ed) and end (0x1cd) lie far apart in value. Placement follows the name alone, not
   * any pairing between fields.
   */
  public static final int start = 0x7f0907ed;

  /**
   * A name that is a prefix of another sorts first. So state (0x7f1) comes directly before
   * stateLayout (0x7f2).
   */
  public static final int state = 0x7f0907f1;

  public static final int stateLayout = 0x7f0907f2;

  public static final int step_container = 0x7f0907f7;

  public static final int step_des = 0x7f0907f8;

  public static final int step_icon = 0x7f0907f9;

  public static final int step_icon_container = 0x7f0907fa;

  public static final int step_indicator = 0x7f0907fb;

  public static final int step_name = 0x7f0907fc;

  public static final int step_title = 0x7f0907fd;

  public static final int step_title_container = 0x7f0907fe;

  public static final int tabLayout = 0x7f090808;

  public static final int toolbar = 0x7f09085e;

  public static final int total_price = 0x7f090867;

  public static final int total_price_tag = 0x7f090868;

  public static final int track_information = 0x7f09086b;

  /**
   * The tv_ fields sort by the text after the prefix, from tv_book (0x8a8) to tv_view_all (0x912).
   * tv_not_reached (0x8df) therefore lands right after tv_need (0x8de) and well before tv_reached
   * (0x8f3).
   */
  public static final int tv_book = 0x7f0908a8;

  public static final int tv_code = 0x7f0908ad;

  public static final int tv_copy = 0x7f0908b4;

  public static final int tv_des = 0x7f0908bc;

  public static final int tv_device = 0x7f0908bf;

  public static final int tv_ensure = 0x7f0908c4;

  public static final int tv_more = 0x7f0908d9;

  public static final int tv_need = 0x7f0908de;

  public static final int tv_not_reached = 0x7f0908df;

  public static final int tv_product_total = 0x7f0908ef;

  public static final int tv_reached = 0x7f0908f3;

  public static final int tv_remark = 0x7f0908f5;

  public static final int tv_sale_term = 0x7f0908fa;

  public static final int tv_service_name = 0x7f090903;

  public static final int tv_sn = 0x7f090907;

  public static final int tv_view_all = 0x7f090912;

  /**
   * v_loading (0xabe) follows tv_view_all (0x912) with a jump of 0x1ac, because "v_" sorts after
   * "tv_". The v_ and view_ fields fill the top of the range.
   */
  public static final int v_loading = 0x7f090abe;

  public static final int v_top = 0x7f090ac5;

  public static final int viewPager = 0x7f090ad1;

  public static final int view_evaluate = 0x7f090ad4;

  public static final int view_logistic = 0x7f090ad6;

  public static final int view_receipt = 0x7f090ad8;

  public static final int view_report = 0x7f090ad9;

  /**
   * The last and largest value in the table. Under the ordering kept throughout, a field whose
   * name sorts after view_voucher would need a value above 0x7f090adf, and any new value must
   * differ from all existing ones to stay usable in a shared switch.
   */
  public static final int view_voucher = 0x7f090adf;
}
