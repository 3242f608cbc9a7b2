/*
 * Holds int IDs for string resources. Four are constants fixed at declaration and five are set in
 * the static block, so only the four are copied into callers at compile time.
 */
package app.product.res;

public final class StringIds {

    public static final int pk_params_at_least_two;
    public static final int pk_params_hide_same = 2131755451;
    public static final int pk_screen_selected = 2131755454;
    public static final int pk_more_screen;
    public static final int pk_more_screen_select_condition;
    public static final int pk_meet_selection = 2131755447;
    public static final int pk_please_add_product = 2131755452;
    public static final int pk_product_is_add;
    public static final int pk_empty_param;

    // Assigned here, so these are not compile-time constants.
    static {
        pk_params_at_least_two = 2131755450;
        pk_more_screen = 2131755448;
        pk_more_screen_select_condition = 2131755449;
        pk_product_is_add = 2131755453;
        pk_empty_param = 2131755446;
    }

}
