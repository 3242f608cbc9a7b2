/*
 * Two int constants naming the checked and unchecked navigation text entries.
 */
package app.res.ids2;

public final class ColorIds {
  public static final int main_navigation_text_checked = 2131100171;

  public static final int main_navigation_text_unchecked = 2131100172;
}
