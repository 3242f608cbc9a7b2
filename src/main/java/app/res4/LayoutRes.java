package app.res4;

/** Layout resource ids; each value is the one the app's resource table gives the name. */
public final class LayoutRes {
    private LayoutRes() {
    }

    public static final int base_parts_model_select_dialog = 2131493000;
}
