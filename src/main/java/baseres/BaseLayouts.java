package baseres;

/** Layout resource ids; each value is the one the app's resource table gives the name. */
public final class BaseLayouts {
    private BaseLayouts() {
    }

    public static final int base_tab_layout_num = 2131493009;
    public static final int base_tab_layout_tag = 2131493010;
}
