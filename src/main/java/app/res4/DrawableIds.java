/*
 * Holds a flat table of named int constants and nothing else: no methods, no instance state, no
 * logic. The values are distinct and rise strictly in declaration order, from 2131230816 to
 * 2131231956, with gaps between many neighbours. Each field is static, final and set to a literal,
 * so the Java compiler copies the value into every class that reads it. Editing a number here
 * therefore reaches a caller only after that caller is recompiled.
 */
package app.res4;

/**
 * Being final, the class cannot be extended. It declares no constructor, so Java supplies a
 * default one, and callers read the static fields without making an instance.
 */
public final class DrawableIds {

  /**
   * The smallest value in the table. The next field is exactly one higher, but base_arrow_up after
   * it jumps by four (2131230817 to 2131230821), so neighbouring names do not mean adjacent
   * numbers.
   */
  public static final int base_4dp_white_border_bg = 2131230816;

  public static final int base_ada_left_vertical_bg = 2131230817;

  public static final int base_arrow_up = 2131230821;

  public static final int base_badge_bg = 2131230823;

  public static final int base_black_8dp_bg = 2131230825;

  public static final int base_blue_20dp_bg = 2131230827;

  public static final int base_blue_4dp_bg = 2131230828;

  public static final int base_blue_8_bg = 2131230829;

  public static final int base_blue_8dp_bg = 2131230830;

  public static final int base_blue_gray_bg = 2131230833;

  public static final int base_blue_stroke_4dp_bg = 2131230834;

  public static final int base_blur_bg = 2131230835;

  public static final int base_bottom_dialog_round_bg = 2131230836;

  /**
   * A gap of 16 separates this from base_bottom_dialog_round_bg (2131230836 to 2131230852). No
   * constant can be derived from another by adding a fixed offset.
   */
  public static final int base_button_view_blue_bg = 2131230852;

  public static final int base_button_view_light_blue_bg = 2131230853;

  /**
   * This and the two base_circle_checkbox_ fields after it take the consecutive values 2131230856,
   * 2131230857 and 2131230858.
   */
  public static final int base_circle_checkbox = 2131230856;

  public static final int base_circle_checkbox_checked = 2131230857;

  public static final int base_circle_checkbox_unchecked = 2131230858;

  public static final int base_close_icon = 2131230859;

  public static final int base_coin_bg = 2131230860;

  public static final int base_cur_product_blue_bg = 2131230862;

  public static final int base_default_banner = 2131230864;

  public static final int base_default_detail_banner = 2131230865;

  public static final int base_default_img_square = 2131230866;

  public static final int base_default_img_staggered = 2131230867;

  public static final int base_delete = 2131230868;

  public static final int base_detail_banner_indicatoer_bg = 2131230869;

  public static final int base_dialog_add = 2131230870;

  public static final int base_dialog_add_icon = 2131230871;

  public static final int base_dialog_bg = 2131230872;

  public static final int base_dialog_classification_tag_bg = 2131230873;

  public static final int base_dialog_classification_title_bg = 2131230874;

  public static final int base_dialog_close = 2131230875;

  public static final int base_dialog_del = 2131230876;

  public static final int base_dialog_style2_bg = 2131230877;

  public static final int base_empty_classify_bg = 2131230878;

  public static final int base_flex_tag_bg = 2131230879;

  /**
   * 文件格式图片
   */
  public static final int base_format_excel = 2131230880;

  /**
   * Continues the base_format_ run that starts at 2131230880. It ends with base_format_zip at
   * 2131230888, giving nine consecutive values with no gaps.
   */
  public static final int base_format_image = 2131230881;

  public static final int base_format_other = 2131230882;

  public static final int base_format_pdf = 2131230883;

  public static final int base_format_ppt = 2131230884;

  public static final int base_format_txt = 2131230885;

  public static final int base_format_video = 2131230886;

  public static final int base_format_word = 2131230887;

  public static final int base_format_zip = 2131230888;

  public static final int base_goods_icon = 2131230890;

  public static final int base_gray_4dp_bg = 2131230893;

  public static final int base_gray_8dp_bg = 2131230894;

  /**
   * Follows base_gray_8dp_bg with a gap of five (2131230894 to 2131230899). The base_gray_stroke_
   * fields then resume at one step apart.
   */
  public static final int base_gray_half_circle = 2131230899;

  public static final int base_gray_stroke_20dp_bg = 2131230900;

  public static final int base_gray_stroke_4dp_bg = 2131230901;

  public static final int base_home_marquee_bg = 2131230902;

  public static final int base_home_marquee_title_bg = 2131230903;

  public static final int base_home_page_star_status_bg = 2131230904;

  /**
   * icon
   */
  public static final int base_ic_black_triangle = 2131230913;

  /**
   * Sits five above base_ic_black_triangle (2131230913 to 2131230918), even though the two names
   * differ only in the colour word.
   */
  public static final int base_ic_blue_triangle = 2131230918;

  public static final int base_ic_bubble = 2131230919;

  public static final int base_ic_calendar = 2131230920;

  public static final int base_ic_checked = 2131230923;

  public static final int base_ic_circle_home_tab = 2131230924;

  public static final int base_ic_circle_home_top = 2131230925;

  public static final int base_ic_close = 2131230928;

  public static final int base_ic_dialog_coin = 2131230942;

  public static final int base_ic_down_arrow = 2131230947;

  public static final int base_ic_empty_cart = 2131230949;

  public static final int base_ic_empty_order = 2131230950;

  public static final int base_ic_empty_pk = 2131230951;

  public static final int base_ic_empty_warehouse = 2131230953;

  public static final int base_ic_hot_post_top = 2131230957;

  public static final int base_ic_medal_dialog_bg = 2131230965;

  public static final int base_ic_medal_dialog_close = 2131230966;

  public static final int base_ic_minus = 2131230967;

  public static final int base_ic_more_right = 2131230970;

  public static final int base_ic_msg = 2131230971;

  public static final int base_ic_msg_white = 2131230972;

  public static final int base_ic_notification = 2131230974;

  /**
   * At 25, the step from base_ic_notification (2131230974) is the widest inside the base_ic_ run.
   */
  public static final int base_ic_plus = 2131230999;

  /**
   * The three numbered rank fields hold 2131231000, 2131231001 and 2131231002, and
   * base_ic_rank_other follows at 2131231003. Nothing in this class ties these values to the
   * digits in the names.
   */
  public static final int base_ic_rank1 = 2131231000;

  public static final int base_ic_rank2 = 2131231001;

  public static final int base_ic_rank3 = 2131231002;

  public static final int base_ic_rank_other = 2131231003;

  public static final int base_ic_rank_post = 2131231004;

  public static final int base_ic_rank_topic = 2131231005;

  public static final int base_ic_small_close = 2131231027;

  public static final int base_ic_small_dialog_close = 2131231028;

  public static final int base_ic_top_dialog_style2 = 2131231032;

  public static final int base_ic_topic_home_top = 2131231035;

  public static final int base_ic_white_plus = 2131231046;

  public static final int base_input_bg = 2131231049;

  public static final int base_input_error = 2131231050;

  public static final int base_input_focused = 2131231051;

  /**
   * The five base_input_ fields run without gaps from 2131231049 to 2131231053, in the
   * alphabetical order of their suffixes.
   */
  public static final int base_input_selector = 2131231052;

  public static final int base_input_unfocused = 2131231053;

  public static final int base_inset_rv_1dp_divider = 2131231054;

  public static final int base_inset_rv_model_divider = 2131231056;

  public static final int base_join_circle_bg = 2131231057;

  public static final int base_light_blue_4dp_bg = 2131231058;

  public static final int base_light_blue_8dp_bg = 2131231059;

  public static final int base_light_blue_gray_4dp_selector = 2131231061;

  public static final int base_light_blue_stroke_4dp_bg = 2131231062;

  public static final int base_light_red_8dp_bg = 2131231064;

  public static final int base_light_white_2_bg = 2131231065;

  public static final int base_map_loc = 2131231067;

  public static final int base_medal_bg = 2131231068;

  public static final int base_minus_bg = 2131231069;

  public static final int base_model_item_selected_bg = 2131231070;

  public static final int base_model_item_unselected_bg = 2131231071;

  public static final int base_model_parts_dialog_bg = 2131231072;

  public static final int base_number_bg = 2131231073;

  public static final int base_params_content_item_gray_bg = 2131231074;

  public static final int base_params_content_item_white_bg = 2131231075;

  public static final int base_params_popup_bg = 2131231076;

  public static final int base_plus_bg = 2131231078;

  public static final int base_plus_bg2 = 2131231079;

  public static final int base_red_6dp_bg = 2131231086;

  public static final int base_red_6dp_num_bg = 2131231087;

  public static final int base_red_dot_num_bg = 2131231089;

  public static final int base_red_dot_num_bg2 = 2131231090;

  public static final int base_red_dot_num_bg3 = 2131231091;

  public static final int base_red_stroke_4dp_bg = 2131231092;

  public static final int base_related_videos_blue_bg = 2131231093;

  public static final int base_right_arrow = 2131231094;

  public static final int base_right_arrow2 = 2131231095;

  public static final int base_right_arrow_blue = 2131231096;

  public static final int base_round_checkbox = 2131231098;

  /**
   * Together with base_round_checkbox just above, the checked, unchecked and disabled variants
   * fill 2131231098 to 2131231102 in name order. The disabled forms follow their enabled forms.
   */
  public static final int base_round_checkbox_checked = 2131231099;

  public static final int base_round_checkbox_checked_disabled = 2131231100;

  public static final int base_round_checkbox_unchecked = 2131231101;

  public static final int base_round_checkbox_unchecked_disabled = 2131231102;

  public static final int base_search_blue_border_white_bg = 2131231122;

  public static final int base_search_gray_bg = 2131231123;

  public static final int base_search_gray_border_white_bg = 2131231124;

  public static final int base_search_icon = 2131231125;

  public static final int base_search_scan = 2131231126;

  public static final int base_search_white_bg = 2131231127;

  public static final int base_select_image_bg = 2131231129;

  public static final int base_selector_blue_gray_bg = 2131231133;

  public static final int base_share = 2131231137;

  public static final int base_sky_blue_8dp_bg = 2131231138;

  public static final int base_spot_blue_bg = 2131231142;

  public static final int base_staggered_title_bg = 2131231146;

  public static final int base_star_status_bg = 2131231147;

  /**
   * The status fields that follow are compile-time constants with distinct values, so any of them
   * can share one switch as case labels. A duplicate value among them would stop such a switch
   * from compiling.
   */
  public static final int base_status_empty = 2131231148;

  public static final int base_status_empty_means = 2131231149;

  public static final int base_status_empty_products = 2131231150;

  public static final int base_status_load_full_sreen = 2131231151;

  /**
   * 没有网络连接
   */
  public static final int base_status_no_net = 2131231152;

  public static final int base_status_succes = 2131231153;

  public static final int base_tab_hot_post_bg = 2131231163;

  public static final int base_tab_item_select_bg = 2131231164;

  public static final int base_tab_radiu_bg = 2131231165;

  public static final int base_tab_radiu_trans_bg = 2131231166;

  public static final int base_tag_blue_bg = 2131231167;

  public static final int base_tag_new_bg = 2131231168;

  public static final int base_tag_red_bg = 2131231169;

  public static final int base_toast_bg = 2131231170;

  public static final int base_toast_fail = 2131231171;

  /**
   * Three above base_toast_fail (2131231171 to 2131231174). Two values between them are not used
   * by any field here.
   */
  public static final int base_toast_success = 2131231174;

  public static final int base_verify_bg = 2131231177;

  public static final int base_video = 2131231178;

  public static final int base_video_full_screen = 2131231179;

  /**
   * Kept under its exact spelling, which differs from base_video_full_screen above. A lookup by
   * name must use this form.
   */
  public static final int base_video_full_srceen_bg = 2131231180;

  public static final int base_video_start = 2131231181;

  public static final int base_video_stop = 2131231182;

  public static final int base_view_load_more_progress = 2131231183;

  public static final int base_view_more_bg = 2131231184;

  public static final int base_view_pop_bg = 2131231185;

  public static final int base_view_status_error_btn_bg = 2131231186;

  public static final int base_view_status_load_bg = 2131231187;

  public static final int base_view_status_load_progress_bg = 2131231188;

  public static final int base_view_video_progress_ball_bg = 2131231189;

  public static final int base_view_video_progress_bg = 2131231190;

  public static final int base_viewer_3d = 2131231191;

  public static final int base_warehouse_dialog_bg = 2131231192;

  public static final int base_white_12dp_bg = 2131231193;

  public static final int base_white_12dp_top_bg = 2131231194;

  public static final int base_white_4dp_bg = 2131231195;

  public static final int base_white_4dp_gray_border_bg = 2131231196;

  public static final int base_white_6dp_gray_border_bg = 2131231197;

  public static final int base_white_8_bg = 2131231198;

  public static final int base_white_8dp_bg = 2131231199;

  public static final int base_yellow_4dp_bg = 2131231201;

  /**
   * After base_yellow_4dp_bg at 2131231201 the values jump by 125 to 2131231326. From here on, no
   * name carries the base_ prefix.
   */
  public static final int guide_done = 2131231326;

  public static final int guide_next = 2131231327;

  public static final int guide_skip = 2131231328;

  public static final int ic_point_more = 2131231349;

  /**
   * The two post_detail_title_ fields are one apart (2131231541 and 2131231542). The next field,
   * progressbar_download_bg, is 25 higher.
   */
  public static final int post_detail_title_circle_bg = 2131231541;

  public static final int post_detail_title_focus_bg = 2131231542;

  public static final int progressbar_download_bg = 2131231567;

  public static final int report_commit_bg = 2131231635;

  /**
   * Numbers follow the text order of the names, not the level digit. v10 gets 2131231907, between
   * v1 at 2131231906 and v2 at 2131231908, and v9 comes last at 2131231915. A level number n
   * therefore cannot be mapped to a constant by adding n to a base value.
   */
  public static final int user_level_pb_bg_v1 = 2131231906;

  public static final int user_level_pb_bg_v10 = 2131231907;

  public static final int user_level_pb_bg_v2 = 2131231908;

  public static final int user_level_pb_bg_v3 = 2131231909;

  public static final int user_level_pb_bg_v4 = 2131231910;

  public static final int user_level_pb_bg_v5 = 2131231911;

  public static final int user_level_pb_bg_v6 = 2131231912;

  public static final int user_level_pb_bg_v7 = 2131231913;

  public static final int user_level_pb_bg_v8 = 2131231914;

  public static final int user_level_pb_bg_v9 = 2131231915;

  /**
   * The largest value, 2131231956, is still 16,251,691 below Integer.MAX_VALUE (2147483647), so
   * every constant fits in a signed int without overflow.
   */
  public static final int white_add = 2131231956;
}
