/*
 * Holds int IDs for drawable resources as static fields. Fields given a value at their declaration
 * are compile-time constants, which the Java compiler copies into any class that reads them. Those
 * set in the static block are read from this class at run time, once it has been initialised.
 */
package app.product.res;

public final class DrawableIds {

    /**
     * For example, code that reads pk_filter_bg gets 2131231483 built into its own class file, so
     * a new value here reaches that code only when it is recompiled.
     */
    public static final int pk_filter_bg = 2131231483;
    public static final int pk_ic_close = 2131231485;
    public static final int pk_ic_delete = 2131231486;
    public static final int pk_ic_more_filter_blue;
    public static final int pk_ic_more_filter_gray;
    public static final int pk_ic_sort = 2131231489;
    public static final int pk_ic_transform = 2131231490;
    public static final int pk_params_gray_bg = 2131231491;
    public static final int pk_params_switch_bg = 2131231492;
    public static final int pk_primary_bg;
    public static final int pk_product_screen_select_bg = 2131231494;
    public static final int pk_product_screen_unselect_bg = 2131231495;
    public static final int pk_product_top_bg = 2131231496;
    public static final int pk_rv_item_bg;
    public static final int pk_share_params;
    public static final int pk_spot_bg;
    public static final int pk_tab_bg = 2131231500;
    public static final int pk_tab_indicator = 2131231501;
    public static final int pk_view_screen_reset_bg = 2131231502;
    public static final int pk_view_screen_reset_select_bg;
    public static final int pk_view_screen_reset_unselect_bg;
    public static final int app_splash_bottom = 2131230810;
    public static final int pk_empty_serial = 2131231482;
    public static final int pk_ic_add = 2131231484;

    // Assigned here, so these are not compile-time constants.
    static {
        // Because these fields are not constant expressions, they cannot serve as case labels in a
        // switch statement. Reading any of them first triggers initialisation of this class.
        pk_ic_more_filter_blue = 2131231487;
        pk_ic_more_filter_gray = 2131231488;
        pk_primary_bg = 2131231493;
        pk_rv_item_bg = 2131231497;
        pk_share_params = 2131231498;
        pk_spot_bg = 2131231499;
        pk_view_screen_reset_select_bg = 2131231503;
        pk_view_screen_reset_unselect_bg = 2131231504;
    }

}
