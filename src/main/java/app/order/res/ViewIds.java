/*
 * Holds int constants for named views, with values rising strictly in the alphabetical order of
 * the names, so each number appears once, but unlike LayoutIds they are not all one apart. Most
 * names fall into a srvoc_ block followed by a srvoe_ block, with a few unprefixed names before
 * and after them.
 */
package app.order.res;

/**
 * The fields are compile-time constants, so referencing code holds its own copies of the numbers,
 * and editing one here changes nothing there until that code is recompiled.
 */
public final class ViewIds {
  /**
   * Lowest value in the class. The unprefixed names that come before srvoc_ are spaced unevenly,
   * for example ivw_search is 292 higher.
   */
  public static final int ett_input = 2131296727;

  public static final int ivw_search = 2131297019;

  public static final int order_container = 2131297400;

  public static final int recyclerView = 2131297588;

  public static final int refreshLayout = 2131297600;

  public static final int rlt_container = 2131297623;

  /**
   * The srvoc_ values are spread out rather than consecutive: 2131298047 here, then 2131298061,
   * 2131298062 and 2131298064.
   */
  public static final int srvoc_btn_choose_specs = 2131298047;

  public static final int srvoc_btn_to_order_detail = 2131298061;

  public static final int srvoc_btn_to_review_detail = 2131298062;

  /**
   * Has a different value from srvoe_card_engineer_review (2131298206) despite the matching
   * suffix, so the prefix decides which view is meant.
   */
  public static final int srvoc_card_engineer_review = 2131298064;

  public static final int srvoc_card_order_contact = 2131298066;

  public static final int srvoc_card_order_status = 2131298067;

  public static final int srvoc_fl_choose_product = 2131298079;

  public static final int srvoc_iv_series = 2131298092;

  public static final int srvoc_layout_total_price = 2131298096;

  public static final int srvoc_tv_count = 2131298164;

  /**
   * Shares its suffix with srvoe_tv_desc but is 95 lower: 2131298260 minus 2131298165.
   */
  public static final int srvoc_tv_desc = 2131298165;

  public static final int srvoc_tv_name = 2131298169;

  /**
   * Starts the srvoe_ run, where each value is one above the previous except at two gaps noted
   * below.
   */
  public static final int srvoe_bottom_action_layout = 2131298201;

  public static final int srvoe_btn_cancel_server = 2131298202;

  public static final int srvoe_btn_ok = 2131298203;

  public static final int srvoe_card_customer = 2131298204;

  public static final int srvoe_card_customer_review = 2131298205;

  public static final int srvoe_card_engineer_review = 2131298206;

  public static final int srvoe_card_failure_detail = 2131298207;

  public static final int srvoe_card_installation_detail = 2131298208;

  public static final int srvoe_customer_tag_layout = 2131298209;

  public static final int srvoe_empty_customer_review = 2131298210;

  public static final int srvoe_et_review = 2131298211;

  public static final int srvoe_fl_divider = 2131298212;

  public static final int srvoe_high_risk_layout = 2131298213;

  public static final int srvoe_iv_arrow = 2131298214;

  public static final int srvoe_iv_avatar = 2131298215;

  public static final int srvoe_iv_close = 2131298216;

  public static final int srvoe_iv_failure = 2131298217;

  public static final int srvoe_iv_failure_time = 2131298218;

  public static final int srvoe_iv_mobile = 2131298219;

  public static final int srvoe_iv_service = 2131298220;

  public static final int srvoe_iv_service_flag = 2131298221;

  public static final int srvoe_iv_service_time = 2131298222;

  /**
   * This is the value before the first gap: the next name, srvoe_li_order_date, jumps from
   * 2131298223 to 2131298229, six higher.
   */
  public static final int srvoe_layout_type_info = 2131298223;

  public static final int srvoe_li_order_date = 2131298229;

  public static final int srvoe_li_order_no = 2131298230;

  /**
   * Second gap: 2131298231 is followed by srvoe_li_remark at 2131298233, skipping 2131298232.
   */
  public static final int srvoe_li_place_order_date = 2131298231;

  public static final int srvoe_li_remark = 2131298233;

  public static final int srvoe_ll_expand = 2131298234;

  public static final int srvoe_ll_rest_service_day = 2131298235;

  public static final int srvoe_media_square_read_layout = 2131298236;

  public static final int srvoe_rating_total = 2131298237;

  public static final int srvoe_review_tag_layout = 2131298238;

  public static final int srvoe_rv_add_service = 2131298239;

  public static final int srvoe_rv_contact = 2131298240;

  public static final int srvoe_rv_failure = 2131298241;

  public static final int srvoe_rv_installation = 2131298242;

  public static final int srvoe_rv_order_date = 2131298243;

  public static final int srvoe_rv_review = 2131298244;

  public static final int srvoe_rv_service_contact = 2131298245;

  /**
   * Highest of the srvoe_rv_ group, which holds eight consecutive values from 2131298239 to
   * 2131298246.
   */
  public static final int srvoe_rv_service_detail = 2131298246;

  public static final int srvoe_srl_review = 2131298247;

  public static final int srvoe_srl_service_contact = 2131298248;

  public static final int srvoe_srl_service_detail = 2131298249;

  public static final int srvoe_tab = 2131298250;

  public static final int srvoe_tag_layout = 2131298251;

  public static final int srvoe_tv_amount = 2131298252;

  public static final int srvoe_tv_cancel = 2131298253;

  public static final int srvoe_tv_company = 2131298254;

  public static final int srvoe_tv_contact_classify = 2131298255;

  public static final int srvoe_tv_contact_expertise = 2131298256;

  public static final int srvoe_tv_contact_name = 2131298257;

  public static final int srvoe_tv_copy = 2131298258;

  public static final int srvoe_tv_date = 2131298259;

  public static final int srvoe_tv_desc = 2131298260;

  public static final int srvoe_tv_expand = 2131298261;

  public static final int srvoe_tv_failure = 2131298262;

  public static final int srvoe_tv_installation = 2131298263;

  public static final int srvoe_tv_location = 2131298264;

  public static final int srvoe_tv_nick_name = 2131298265;

  public static final int srvoe_tv_price = 2131298266;

  public static final int srvoe_tv_requirement_desc = 2131298267;

  public static final int srvoe_tv_rest_service_day = 2131298268;

  public static final int srvoe_tv_service_name = 2131298269;

  public static final int srvoe_tv_service_status = 2131298270;

  public static final int srvoe_tv_title = 2131298271;

  public static final int srvoe_v_divider = 2131298272;

  public static final int srvoe_vp = 2131298273;

  /**
   * Ends the srvoe_ run at 2131298274, which is 73 above srvoe_bottom_action_layout.
   */
  public static final int srvoe_vp_review = 2131298274;

  /**
   * Unprefixed names resume here, since "st" sorts after "sr" and so after every srvoe_ name.
   */
  public static final int stateLayout = 2131298290;

  public static final int toolbar = 2131298398;

  public static final int tvw_search = 2131298684;

  public static final int v_loading = 2131299006;

  /**
   * Highest value in the class, 2131299013, seven above v_loading.
   */
  public static final int v_top = 2131299013;
}
