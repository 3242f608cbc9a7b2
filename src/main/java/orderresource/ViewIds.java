package orderresource;

/** View ids; each value is the one the app's resource table gives the name. */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int srvoc_iv_specs = 2131298094;
    public static final int srvoc_layout_total_price = 2131298096;
    public static final int srvoc_number_button = 2131298114;
    public static final int srvoc_tv_name = 2131298169;
    public static final int srvoc_tv_prod_code = 2131298176;
    public static final int srvoc_v_divider = 2131298196;
}
