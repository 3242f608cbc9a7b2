package baseres;

/** View ids; each value is the one the app's resource table gives the name. */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int tvw_tab = 2131298693;
    public static final int tvw_text = 2131298695;
    public static final int v_line = 2131299005;
}
