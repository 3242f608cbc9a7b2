package postres;

/** View ids; each value is the one the app's resource table gives the name. */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int tvw_title = 2131298698;
    public static final int v_divid = 2131298996;
}
