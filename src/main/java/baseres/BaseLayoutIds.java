package baseres;

/** Layout resource ids; each value is the one the app's resource table gives the name. */
public final class BaseLayoutIds {
    private BaseLayoutIds() {
    }

    public static final int base_dialog_title = 2131492948;
    public static final int base_tab_layout_tag_line = 2131493011;
}
