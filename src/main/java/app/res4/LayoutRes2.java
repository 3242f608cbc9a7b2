/*
 * Holds named int constants that code can refer to by name instead of by number; the class has no
 * methods, no instance state and no logic beyond these values. Each field is static final with a
 * literal initializer, so Java treats it as a compile-time constant and inlines the number into
 * every class that uses it. A changed value therefore reaches those classes only once they are
 * recompiled. Values rise strictly in the same order as the field names sort, and no two fields
 * share a value, so name order and number order agree throughout.
 */
package app.res4;

/**
 * Declared final so it cannot be subclassed; every member is static, so the constants are read
 * through the class name and no instance is ever needed.
 */
public final class LayoutRes2 {
  /**
   * Starts an unbroken run in which each following field is exactly one higher, up to
   * base_item_sex: that field is 76 fields later, so it is 2131492903 + 76 = 2131492979.
   */
  public static final int base_activity_page_search = 2131492903;

  public static final int base_ada_left_vertical = 2131492904;

  public static final int base_adapter_filter_primary = 2131492905;

  public static final int base_adapter_filter_secondary_footer = 2131492906;

  public static final int base_adapter_filter_secondary_header = 2131492907;

  public static final int base_adapter_filter_secondary_linear = 2131492908;

  public static final int base_adapter_secondary_item = 2131492909;

  public static final int base_address_picker = 2131492910;

  public static final int base_attribute_item = 2131492911;

  public static final int base_avatar_view = 2131492912;

  public static final int base_coin_view = 2131492913;

  public static final int base_detail_item_banner = 2131492914;

  public static final int base_detail_view_banner = 2131492915;

  public static final int base_detail_view_banner_indicator = 2131492916;

  public static final int base_detail_view_tab = 2131492917;

  public static final int base_detail_view_title = 2131492918;

  public static final int base_detail_view_top = 2131492919;

  /**
   * Because these fields are compile-time constants they can serve as switch case labels; if two
   * of them ever held the same value, such a switch would no longer compile.
   */
  public static final int base_dialog = 2131492920;

  public static final int base_dialog_choose_sex = 2131492921;

  public static final int base_dialog_circle_manager = 2131492922;

  public static final int base_dialog_classification = 2131492923;

  public static final int base_dialog_content = 2131492924;

  public static final int base_dialog_dial = 2131492925;

  public static final int base_dialog_doc_rating = 2131492926;

  /**
   * Not the same entry as base_downloading_dialog further down: the words are in another order and
   * that field's value is 24 higher (2131492951 − 2131492927).
   */
  public static final int base_dialog_downloading = 2131492927;

  public static final int base_dialog_favorite_item = 2131492928;

  public static final int base_dialog_fragment = 2131492929;

  public static final int base_dialog_interested_classification = 2131492930;

  public static final int base_dialog_interested_industry_classification = 2131492931;

  public static final int base_dialog_join_circle = 2131492932;

  public static final int base_dialog_local_search_select_attr = 2131492933;

  public static final int base_dialog_medal_fetch = 2131492934;

  public static final int base_dialog_model_item = 2131492935;

  public static final int base_dialog_more_filter = 2131492936;

  public static final int base_dialog_newer_task = 2131492937;

  public static final int base_dialog_newer_task_completed = 2131492938;

  public static final int base_dialog_parts_item = 2131492939;

  public static final int base_dialog_pic_captcha = 2131492940;

  public static final int base_dialog_remote_search_select_attr = 2131492941;

  public static final int base_dialog_rights = 2131492942;

  /**
   * This field and base_dialog_round_tr_tl_header2 just below are separate entries with
   * consecutive values; the trailing 2 is part of the name, not an index.
   */
  public static final int base_dialog_round_tr_tl_header = 2131492943;

  public static final int base_dialog_round_tr_tl_header2 = 2131492944;

  public static final int base_dialog_select_attribute = 2131492945;

  public static final int base_dialog_solution_industry = 2131492946;

  public static final int base_dialog_style2 = 2131492947;

  public static final int base_dialog_title = 2131492948;

  public static final int base_dialog_title_content = 2131492949;

  public static final int base_dialog_warehouse_item = 2131492950;

  public static final int base_downloading_dialog = 2131492951;

  public static final int base_edit_dialog_title = 2131492952;

  public static final int base_empty_classify = 2131492953;

  public static final int base_favorite_dialog = 2131492954;

  public static final int base_filter_checked_item = 2131492955;

  public static final int base_filter_layout = 2131492956;

  public static final int base_flex_blue_tag_10 = 2131492957;

  public static final int base_flex_gray_tag_10 = 2131492958;

  public static final int base_flex_tag = 2131492959;

  public static final int base_home_search_view = 2131492960;

  public static final int base_house_search_view = 2131492961;

  public static final int base_icon_toast = 2131492962;

  public static final int base_image_item = 2131492963;

  public static final int base_image_select_dialog = 2131492964;

  public static final int base_introduce_item_banner = 2131492965;

  public static final int base_introduce_view_banner = 2131492966;

  public static final int base_item_check_tag = 2131492967;

  public static final int base_item_dialog_classification = 2131492968;

  public static final int base_item_dialog_interested_classify = 2131492969;

  public static final int base_item_dialog_interested_classify2 = 2131492970;

  public static final int base_item_dialog_interested_industry = 2131492971;

  public static final int base_item_dialog_primary_classify = 2131492972;

  public static final int base_item_item_dialog_classification = 2131492973;

  public static final int base_item_medal_view = 2131492974;

  public static final int base_item_product = 2131492975;

  public static final int base_item_product_recommend = 2131492976;

  public static final int base_item_read_only_tag = 2131492977;

  public static final int base_item_search_key = 2131492978;

  public static final int base_item_sex = 2131492979;

  /**
   * The consecutive run breaks here: 2131492980 through 2131492982 appear in no field, so this
   * value is four above base_item_sex. An offset computed from base_activity_page_search would be
   * off by three from this field onward.
   */
  public static final int base_label_item = 2131492983;

  public static final int base_layout_count_edit = 2131492984;

  public static final int base_layout_recycler = 2131492985;

  public static final int base_layout_refresh_recycler = 2131492986;

  public static final int base_list_empty_view = 2131492987;

  public static final int base_marquee_item = 2131492988;

  public static final int base_medal_list_view = 2131492989;

  public static final int base_medal_view = 2131492990;

  public static final int base_medal_wear_view = 2131492991;

  public static final int base_more_list_view = 2131492992;

  public static final int base_no_more_view = 2131492993;

  public static final int base_number_button_layout = 2131492994;

  public static final int base_params_content_item = 2131492995;

  public static final int base_params_content_title = 2131492996;

  public static final int base_params_content_title2 = 2131492997;

  public static final int base_params_pop_item = 2131492998;

  public static final int base_params_popup = 2131492999;

  public static final int base_parts_model_select_dialog = 2131493000;

  public static final int base_popupwindow = 2131493001;

  public static final int base_post_detail_toolbar_layout = 2131493002;

  public static final int base_rating_layout = 2131493003;

  /**
   * 2131493004 is not used by any field, so this value is two above base_rating_layout rather than
   * one; from here the run is consecutive again up to basel_fragment_transparent.
   */
  public static final int base_refresh_header_layout = 2131493005;

  public static final int base_rights_item = 2131493006;

  public static final int base_simple_popup = 2131493007;

  public static final int base_special_button_layout = 2131493008;

  public static final int base_tab_layout_num = 2131493009;

  public static final int base_tab_layout_tag = 2131493010;

  public static final int base_tab_layout_tag_line = 2131493011;

  public static final int base_tab_layout_tag_round = 2131493012;

  public static final int base_table_recycler_item = 2131493013;

  public static final int base_table_title = 2131493014;

  public static final int base_tag_item_blue = 2131493015;

  public static final int base_tag_item_blue_end = 2131493016;

  public static final int base_tag_item_red = 2131493017;

  public static final int base_title_dialog = 2131493018;

  public static final int base_toast_view = 2131493019;

  public static final int base_toolbar_layout = 2131493020;

  public static final int base_top_icon_toast = 2131493021;

  public static final int base_two_button_layout = 2131493022;

  public static final int base_v_dialog_style2_title = 2131493023;

  public static final int base_verify_code_layout = 2131493024;

  public static final int base_view_home_marquee = 2131493025;

  public static final int base_view_list_image = 2131493026;

  public static final int base_view_load_more = 2131493027;

  public static final int base_view_msg = 2131493028;

  public static final int base_view_post_detail_title = 2131493029;

  public static final int base_view_post_video = 2131493030;

  public static final int base_view_recommend_item_title = 2131493031;

  public static final int base_view_recommend_item_video = 2131493032;

  public static final int base_view_state_empty = 2131493033;

  public static final int base_view_state_empty_product = 2131493034;

  public static final int base_view_state_empty_with_scroll = 2131493035;

  public static final int base_view_state_error = 2131493036;

  public static final int base_view_state_no_net = 2131493037;

  public static final int base_view_status = 2131493038;

  public static final int base_view_status_error = 2131493039;

  public static final int base_view_status_loading = 2131493040;

  public static final int base_view_status_loading2 = 2131493041;

  public static final int base_view_status_loading_full_screen = 2131493042;

  public static final int base_view_status_mask_loading = 2131493043;

  public static final int base_view_status_succes = 2131493044;

  public static final int base_view_video = 2131493045;

  public static final int base_view_video_item = 2131493046;

  public static final int base_warehouse_dialog = 2131493047;

  /**
   * basel_ sorts after every base_ name because '_' comes before 'l' in character order. Placing
   * the field here keeps it at the end of the run that ends at 2131493048, in step with the name
   * order.
   */
  public static final int basel_fragment_transparent = 2131493048;

  /**
   * A jump of 207 over basel_fragment_transparent (2131493255 − 2131493048); none of the numbers
   * in between appear in this class.
   */
  public static final int first_launch_guide = 2131493255;
}
