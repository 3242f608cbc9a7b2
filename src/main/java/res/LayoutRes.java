package res;

/** Layout resource ids; each value is the one the app's resource table gives the name. */
public final class LayoutRes {
    private LayoutRes() {
    }

    public static final int base_activity_page_search = 2131492903;
    public static final int base_layout_refresh_recycler = 2131492986;
}
