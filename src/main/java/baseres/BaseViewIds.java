package baseres;

/** View ids; each value is the one the app's resource table gives the name. */
public final class BaseViewIds {
    private BaseViewIds() {
    }

    public static final int base_title = 2131296450;
    public static final int tvw_tab = 2131298693;
    public static final int v_line = 2131299005;
}
