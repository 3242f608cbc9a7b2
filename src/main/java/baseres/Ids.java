package baseres;

/** View ids; each value is the one the app's resource table gives the name. */
public final class Ids {
    private Ids() {
    }

    public static final int ivw_img = 2131296985;
    public static final int tvw_tab = 2131298693;
}
