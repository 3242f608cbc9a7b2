package app.res4;

/** String resource ids; each value is the one the app's resource table gives the name. */
public final class StringRes {
    private StringRes() {
    }

    public static final int base_series_not_suppot_add_cart = 2131755116;
}
