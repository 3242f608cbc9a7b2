/*
 * Holds sixteen int constants, one per layout name, so other code can refer to each layout by name
 * instead of by number.
 */
package app.product.ids;

public final class LayoutIds {
    /**
     * Every field is a static final int with a literal value, so javac inlines it into each class
     * that reads it, and those classes keep the old number until they are recompiled. The values
     * run one apart, from 2131493482 to 2131493497, in declaration order.
     */
    public static final int product_act_all_models = 2131493482;

    public static final int product_filter_child_item = 2131493483;

    public static final int product_filter_group_item = 2131493484;

    public static final int product_fra_main = 2131493485;

    public static final int product_fra_tab = 2131493486;

    public static final int product_item_banner = 2131493487;

    public static final int product_item_item_product = 2131493488;

    public static final int product_item_product = 2131493489;

    public static final int product_item_read = 2131493490;

    public static final int product_item_recommend = 2131493491;

    public static final int product_loading = 2131493492;

    public static final int product_view_read = 2131493493;

    public static final int product_view_recommend = 2131493494;

    public static final int product_view_screen = 2131493495;

    public static final int product_view_screen_reset = 2131493496;

    public static final int product_view_tag = 2131493497;
}
