/*
 * Holds int constants for guide images and main-navigation entries. Being static final ints, each
 * value is inlined into the code that uses it, so a changed number only reaches callers after they
 * are recompiled.
 */
package app.res.ids2;

public final class DrawableIds {
  /**
   * Guide constants come in numbered runs with consecutive values, here 2131231260 to 2131231262.
   */
  public static final int community_page_guide1 = 2131231260;

  public static final int community_page_guide2 = 2131231261;

  public static final int community_page_guide3 = 2131231262;

  public static final int home_page_guide1 = 2131231332;

  public static final int home_page_guide2 = 2131231333;

  public static final int home_page_guide3 = 2131231334;

  public static final int main_navigation_bg = 2131231410;

  /**
   * Each of the five navigation tabs has a checked entry followed by its unchecked one at the next
   * value, e.g. 2131231411 and 2131231412.
   */
  public static final int main_navigation_community_checked = 2131231411;

  public static final int main_navigation_community_unchecked = 2131231412;

  public static final int main_navigation_home_checked = 2131231413;

  public static final int main_navigation_home_unchecked = 2131231414;

  public static final int main_navigation_product_checked = 2131231415;

  public static final int main_navigation_product_unchecked = 2131231416;

  public static final int main_navigation_serve_checked = 2131231417;

  public static final int main_navigation_serve_unchecked = 2131231418;

  public static final int main_navigation_user_checked = 2131231419;

  public static final int main_navigation_user_unchecked = 2131231420;

  public static final int model_select_page_guide1 = 2131231439;

  public static final int model_select_page_guide2 = 2131231440;

  public static final int server_page_guide1 = 2131231673;

  public static final int server_page_guide2 = 2131231674;
}
