package res;

/** Layout resource ids; each value is the one the app's resource table gives the name. */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int base_no_more_view = 2131492993;
    public static final int srvoc_fragment_search_series = 2131493744;
}
