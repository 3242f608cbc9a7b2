package layout;

/** Layout resource ids; each value is the one the app's resource table gives the name. */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int base_image_select_dialog = 2131492964;
}
