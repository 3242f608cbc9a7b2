package layout;

/** Layout resource ids; each value is the one the app's resource table gives the name. */
public final class LayoutRes {
    private LayoutRes() {
    }

    public static final int base_dialog_newer_task = 2131492937;
    public static final int base_dialog_remote_search_select_attr = 2131492941;
}
