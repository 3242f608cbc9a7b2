/*
 * Holds one int constant per name, with values running one apart from 2131493800 to 2131493833 in
 * the alphabetical order of the names.
 */
package app.order.res;

/**
 * Each field is a compile-time constant, so classes that use it copy the number in when they
 * compile, and changing a value here needs those classes recompiled.
 */
public final class LayoutIds {
  /**
   * This is the lowest value, and none of these numbers fall in the 2131296727 to 2131299013 range
   * used by ViewIds.
   */
  public static final int srvoe_activity_base_service_detail = 2131493800;

  public static final int srvoe_activity_engineer_review_detail = 2131493801;

  public static final int srvoe_activity_engineer_review_list = 2131493802;

  public static final int srvoe_activity_engineer_review_success = 2131493803;

  public static final int srvoe_activity_engineer_search_order = 2131493804;

  /**
   * Sorts after the srvoe_activity_engineer_ names because 'e' precedes 'n' at the sixth letter,
   * so it takes 2131493805.
   */
  public static final int srvoe_activity_enginner_review = 2131493805;

  /**
   * Seventh name in order, so its value is 2131493800 plus 6, giving 2131493806.
   */
  public static final int srvoe_dialog_add_service = 2131493806;

  public static final int srvoe_dialog_travel_suggest = 2131493807;

  public static final int srvoe_footer_add_service = 2131493808;

  public static final int srvoe_footer_add_service_footer = 2131493809;

  public static final int srvoe_footer_failure_service_detail = 2131493810;

  public static final int srvoe_footer_fix_service_detail = 2131493811;

  public static final int srvoe_footer_installation_service_detail = 2131493812;

  public static final int srvoe_footer_on_site_service_detail = 2131493813;

  public static final int srvoe_footer_section_add_service = 2131493814;

  public static final int srvoe_fragment_failure_service_detail = 2131493815;

  public static final int srvoe_fragment_installation_service_detail = 2131493816;

  public static final int srvoe_fragment_onsite_service_detail = 2131493817;

  public static final int srvoe_fragment_review_customer_list = 2131493818;

  public static final int srvoe_fragment_service_contact = 2131493819;

  public static final int srvoe_header_failure_service_info = 2131493820;

  public static final int srvoe_header_fix_service_detail = 2131493821;

  public static final int srvoe_header_section_service_info = 2131493822;

  public static final int srvoe_header_service_info = 2131493823;

  public static final int srvoe_header_service_type_info = 2131493824;

  public static final int srvoe_item_add_failure_server = 2131493825;

  public static final int srvoe_item_add_installation_server = 2131493826;

  public static final int srvoe_item_contact_child = 2131493827;

  public static final int srvoe_item_contact_parent = 2131493828;

  public static final int srvoe_item_engineer_review = 2131493829;

  public static final int srvoe_item_failure_detail = 2131493830;

  public static final int srvoe_item_installation_detail = 2131493831;

  public static final int srvoe_item_order_date = 2131493832;

  /**
   * Last name and highest value, 2131493800 plus 33, which accounts for all 34 constants.
   */
  public static final int srvoe_layout_expand = 2131493833;
}
