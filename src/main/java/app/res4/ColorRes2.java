package app.res4;

/** Colour resource ids; each value is the one the app's resource table gives the name. */
public final class ColorRes2 {
    private ColorRes2() {
    }

    public static final int base_selector_blue_black_color = 2131100428;
    public static final int base_selector_white_black_color = 2131100429;
}
