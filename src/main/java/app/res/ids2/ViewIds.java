/*
 * Holds int constants for views. As compile-time constants they are inlined into their users and
 * are valid as switch case labels.
 */
package app.res.ids2;

public final class ViewIds {
  public static final int close = 2131296572;

  public static final int common_btn_agree = 2131296580;

  public static final int common_btn_disagree = 2131296581;

  public static final int common_tv_content = 2131296601;

  public static final int common_tv_title = 2131296617;

  public static final int image = 2131296870;

  /**
   * The ivw_, llt_ and tvw_ groups each use the same five suffixes (community, home, product,
   * serve and user), matching the main_navigation drawables.
   */
  public static final int ivw_community = 2131296971;

  public static final int ivw_home = 2131296983;

  public static final int ivw_product = 2131297005;

  public static final int ivw_serve = 2131297024;

  public static final int ivw_user = 2131297034;

  public static final int llt_community = 2131297162;

  public static final int llt_home = 2131297174;

  public static final int llt_product = 2131297186;

  public static final int llt_serve = 2131297197;

  public static final int llt_user = 2131297204;

  /**
   * Values rise in declaration order with gaps, e.g. 2131297204 then 2131297623, so no constant
   * can be derived from another by an offset.
   */
  public static final int rlt_container = 2131297623;

  public static final int tv_msg_amount = 2131298522;

  public static final int tvw_community = 2131298614;

  public static final int tvw_home = 2131298640;

  public static final int tvw_product = 2131298667;

  public static final int tvw_serve = 2131298688;

  public static final int tvw_user = 2131298709;

  public static final int viewPager = 2131299025;

  public static final int vpGuide = 2131299043;
}
