package v4;

/** Layout resource ids; each value is the one the app's resource table gives the name. */
public final class Layouts {
    private Layouts() {
    }

    public static final int detail_view_series = 2131493933;
}
