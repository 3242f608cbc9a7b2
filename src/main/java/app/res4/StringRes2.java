/*
 * Holds named int constants, one per text entry name, with no methods or state; like the other
 * constant classes, the values are compile-time constants inlined into users. Values ascend in
 * field-name order but are not consecutive, so neighbouring fields cannot be assumed to differ by
 * one.
 */
package app.res4;

public final class StringRes2 {
  /**
   * Consecutive up to base_dialog_classification_title, which is seven fields on: 2131755071 + 7 =
   * 2131755078.
   */
  public static final int base_cancel = 2131755071;

  public static final int base_circle_search_tips = 2131755072;

  public static final int base_circle_search_title = 2131755073;

  public static final int base_collapse = 2131755074;

  public static final int base_detail = 2131755075;

  public static final int base_dialog_classification_complete = 2131755076;

  public static final int base_dialog_classification_edit = 2131755077;

  public static final int base_dialog_classification_title = 2131755078;

  /**
   * 2131755079 is absent, so base_empty is two above the previous field.
   */
  public static final int base_empty = 2131755080;

  public static final int base_expand = 2131755083;

  public static final int base_load_more_failed = 2131755086;

  public static final int base_load_more_finish = 2131755087;

  public static final int base_load_more_loading = 2131755088;

  public static final int base_load_more_nothing = 2131755089;

  public static final int base_loading = 2131755090;

  public static final int base_matching = 2131755091;

  public static final int base_meet_selection = 2131755092;

  public static final int base_not_suppot_preview_means = 2131755094;

  public static final int base_post_not_exist = 2131755095;

  /**
   * 2131755096 through 2131755101 are skipped, a gap of six between base_post_not_exist and this
   * field.
   */
  public static final int base_product = 2131755102;

  public static final int base_product_new = 2131755103;

  public static final int base_product_not_suppot_add_cart = 2131755104;

  public static final int base_product_undercarriage = 2131755105;

  public static final int base_recommend = 2131755106;

  public static final int base_related_videos = 2131755107;

  public static final int base_retry = 2131755108;

  public static final int base_search_tips = 2131755109;

  public static final int base_select_classifi_max_tips = 2131755111;

  public static final int base_selected = 2131755112;

  public static final int base_series_not_product_add_cart = 2131755115;

  public static final int base_series_not_suppot_add_cart = 2131755116;

  public static final int base_series_undercarriage = 2131755117;

  public static final int base_service_error = 2131755119;

  public static final int base_succes_add = 2131755122;

  public static final int base_succes_cancel = 2131755123;

  public static final int base_sure = 2131755124;

  public static final int base_tips = 2131755125;

  public static final int base_tips_user_not_authorized = 2131755126;

  public static final int base_toast_no_net = 2131755129;

  public static final int base_toast_service_error = 2131755130;

  public static final int base_update = 2131755131;

  public static final int base_update_tips = 2131755132;

  /**
   * 2131755133 and 2131755134 are skipped, so this value is three above base_update_tips.
   */
  public static final int base_video_not_support = 2131755135;

  public static final int base_view_horizontal_screen = 2131755136;

  public static final int base_view_vertical_screen = 2131755137;
}
