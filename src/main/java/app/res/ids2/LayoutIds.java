/*
 * Three int constants for layouts, inlined at compile time into referencing classes.
 */
package app.res.ids2;

public final class LayoutIds {
  public static final int main_act_main = 2131493297;

  public static final int main_advertisement_dialog = 2131493298;

  public static final int main_privacy_dialog = 2131493299;
}
