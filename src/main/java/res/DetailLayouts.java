package res;

/** Layout resource ids; each value is the one the app's resource table gives the name. */
public final class DetailLayouts {
    private DetailLayouts() {
    }

    public static final int detail_series_vh_introduce = 2131493932;
    public static final int detail_view_series = 2131493933;
    public static final int detail_view_series_content2 = 2131493934;
}
