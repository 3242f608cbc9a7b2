package orderres;

/** View ids; each value is the one the app's resource table gives the name. */
public final class IdRes {
    private IdRes() {
    }

    public static final int srvoc_fl_search_product = 2131299076;
    public static final int srvoc_fl_search_series = 2131298081;
}
