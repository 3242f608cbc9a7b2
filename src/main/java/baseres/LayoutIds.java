package baseres;

/** Layout resource ids; each value is the one the app's resource table gives the name. */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int base_dialog_content = 2131492924;
    public static final int base_dialog_favorite_item = 2131492928;
}
