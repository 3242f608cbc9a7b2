package baseres;

/** Drawable resource ids; each value is the one the app's resource table gives the name. */
public final class DrawableIds {
    private DrawableIds() {
    }

    public static final int base_back_arrow = 2131230822;
    public static final int base_blur_bg = 2131230835;
    public static final int base_delete = 2131230868;
    public static final int base_ic_unzan16 = 2131231038;
    public static final int base_ic_zan16 = 2131231047;
    public static final int base_inset_rv_1dp_divider = 2131231054;
    public static final int base_right_arrow_blue = 2131231096;
    public static final int base_search_scan = 2131231126;
    public static final int base_toast_success = 2131231174;
    public static final int base_toast_warn = 2131231175;
    public static final int base_white_8dp_bg = 2131231199;
}
