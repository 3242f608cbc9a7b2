/*
 * Holds twenty-three int constants keyed by drawable name. The values rise by one in declaration
 * order, from 2131231544 to 2131231566, with none repeated.
 */
package app.product.ids;

public final class ProductDrawableIds {
    public static final int product_close = 2131231544;

    public static final int product_empty_serial = 2131231545;

    public static final int product_filter_bg = 2131231546;

    public static final int product_fra_product_top_bg = 2131231547;

    public static final int product_item_item_screen_select_bg = 2131231548;

    public static final int product_item_item_screen_unselect_bg = 2131231549;

    /**
     * LayoutIds also has a field named product_item_product, but its value is 2131493488. An
     * unqualified use after static imports of both classes would be ambiguous, so a reference has
     * to name its class to get the right number.
     */
    public static final int product_item_product = 2131231550;

    public static final int product_item_product_select_bg = 2131231551;

    public static final int product_item_product_unselect_bg = 2131231552;

    public static final int product_item_read_bg = 2131231553;

    public static final int product_load = 2131231554;

    public static final int product_more = 2131231555;

    public static final int product_num_bg = 2131231556;

    public static final int product_retry_btn = 2131231557;

    public static final int product_screen_select = 2131231558;

    public static final int product_screen_unselect = 2131231559;

    public static final int product_search = 2131231560;

    public static final int product_selection_skeleton = 2131231561;

    public static final int product_spot_bg = 2131231562;

    public static final int product_tab_more = 2131231563;

    public static final int product_view_screen_reset_bg = 2131231564;

    /**
     * The reset select and unselect backgrounds, 2131231565 and 2131231566, are separate values
     * from the plain reset background above, 2131231564.
     */
    public static final int product_view_screen_reset_select_bg = 2131231565;

    public static final int product_view_screen_reset_unselect_bg = 2131231566;
}
