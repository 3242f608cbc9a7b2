/*
 * Holds int IDs for layout resources as static fields; most are set in the static block and three
 * are set where they are declared. The two kinds behave differently for callers: declared values
 * are constants copied into the code that reads them, while block-set values are loaded from this
 * class when read.
 */
package app.product.res;

public final class LayoutIds {

    public static final int pk_my_manage_item;
    public static final int pk_change_product_item;
    public static final int pk_product_item;
    public static final int pk_other_pk_item;
    public static final int pk_secondary_classify_item;
    /**
     * pk_group_item, pk_more_filter_dialog and pk_params_top_product1 are the only constants here,
     * so they alone may be used as switch case labels or as annotation values.
     */
    public static final int pk_group_item = 2131493392;
    public static final int pk_change_model_activity;
    public static final int pk_params_fragment;
    public static final int pk_params_top_series1;
    public static final int pk_params_top_series2;
    public static final int pk_my_item;
    public static final int pk_add_all_models_activity;
    public static final int pk_activity;
    public static final int pk_manage_activity;
    public static final int pk_filter_group_item;
    public static final int pk_filter_child_item;
    public static final int pk_more_filter_dialog = 2131493394;
    public static final int pk_add_product_fragment;
    public static final int pk_params_top_product1 = 2131493400;
    public static final int pk_params_top_series3;
    public static final int pk_params_activity;
    public static final int pk_add_product_activity;
    public static final int pk_serial_item;

    // Assigned here, so these are not compile-time constants.
    static {
        // The static block must assign each blank final field exactly once. Java enforces this,
        // and leaving one out or assigning one twice would not compile. The order of the
        // assignments does not need to match the field order.
        pk_my_manage_item = 2131493396;
        pk_change_product_item = 2131493389;
        pk_product_item = 2131493404;
        pk_other_pk_item = 2131493397;
        pk_secondary_classify_item = 2131493405;
        pk_change_model_activity = 2131493388;
        pk_params_fragment = 2131493399;
        pk_params_top_series1 = 2131493401;
        pk_params_top_series2 = 2131493402;
        pk_my_item = 2131493395;
        pk_add_all_models_activity = 2131493385;
        pk_activity = 2131493384;
        pk_manage_activity = 2131493393;
        pk_filter_group_item = 2131493391;
        pk_filter_child_item = 2131493390;
        pk_add_product_fragment = 2131493387;
        pk_params_top_series3 = 2131493403;
        pk_params_activity = 2131493398;
        pk_add_product_activity = 2131493386;
        pk_serial_item = 2131493406;
    }

}
