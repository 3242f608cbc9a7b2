package resources;

/** Layout resource ids; each value is the one the app's resource table gives the name. */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int base_warehouse_dialog = 2131493047;
    public static final int srvoc_fragment_choose_series = 2131493736;
}
