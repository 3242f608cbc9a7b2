package app.res.params;

/** Layout resource ids; each value is the one the app's resource table gives the name. */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int base_params_pop_item = 2131492998;
    public static final int base_params_popup = 2131492999;
}
