/*
 * Colour ids kept as int constants. Because they are compile-time constants, javac copies each
 * value into the classes that read it, so those classes must be recompiled to see a changed value
 * here.
 */
package app.res.style;

/** Colour resource ids; each value is the one the app's resource table gives the name. */
public final class ColorIds {
    /**
     * Private so that no instance is made; only the static fields are used.
     */
    private ColorIds() {
    }

    public static final int common_bg_gray = 2131099714;
    public static final int common_black = 2131099715;
    public static final int common_black_0B0701 = 2131099718;
    public static final int common_blue = 2131099720;
    public static final int common_color_1382FF = 2131099729;
    public static final int common_color_800099F2 = 2131099738;
    public static final int common_color_CCEFFD = 2131099747;
    public static final int common_color_cf5000 = 2131099756;
    /**
     * The five level ids are consecutive, from 2131099760 to 2131099764, in the order of their
     * names.
     */
    public static final int common_color_level1_2 = 2131099760;
    public static final int common_color_level3_4 = 2131099761;
    public static final int common_color_level5_6 = 2131099762;
    public static final int common_color_level7_8 = 2131099763;
    public static final int common_color_level9_10 = 2131099764;
    public static final int common_dark_blue = 2131099766;
    /**
     * The five dialog level ids follow the same pattern and are also consecutive, from 2131099768
     * to 2131099772.
     */
    public static final int common_dialog_color_level1_2 = 2131099768;
    public static final int common_dialog_color_level3_4 = 2131099769;
    public static final int common_dialog_color_level5_6 = 2131099770;
    public static final int common_dialog_color_level7_8 = 2131099771;
    public static final int common_dialog_color_level9_10 = 2131099772;
    public static final int common_divider_color = 2131099773;
    public static final int common_divider_view = 2131099774;
    public static final int common_grey = 2131099775;
    public static final int common_light_blue = 2131099776;
    public static final int common_red = 2131099783;
    public static final int common_red_light = 2131099786;
    public static final int common_text_dark = 2131099789;
    public static final int common_text_gray = 2131099792;
    public static final int common_text_light = 2131099793;
    public static final int common_text_light_dark = 2131099794;
    public static final int common_text_normal = 2131099795;
    public static final int common_transparent = 2131099797;
    public static final int common_white = 2131099798;
    public static final int common_yellow = 2131099804;
}
