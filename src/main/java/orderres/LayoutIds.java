package orderres;

/** Layout resource ids; each value is the one the app's resource table gives the name. */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int srvoc_activity_search_product = 2131493931;
    public static final int srvoc_activity_search_series = 2131493709;
}
