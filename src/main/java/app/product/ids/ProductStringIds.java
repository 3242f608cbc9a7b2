/*
 * Holds nine int constants naming display strings, with values running one apart from 2131755462
 * to 2131755470. Like the other constant classes, callers get these values inlined at compile
 * time.
 */
package app.product.ids;

public final class ProductStringIds {
    public static final int product_all_models = 2131755462;

    public static final int product_change_models = 2131755463;

    public static final int product_meet_selection = 2131755464;

    public static final int product_more_screen = 2131755465;

    public static final int product_more_screen_select_condition = 2131755466;

    public static final int product_read = 2131755467;

    public static final int product_reset = 2131755468;

    public static final int product_screen_selected = 2131755469;

    public static final int product_view_all = 2131755470;
}
