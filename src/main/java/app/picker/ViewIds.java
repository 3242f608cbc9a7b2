package app.picker;

/** View ids; each value is the one the app's resource table gives the name. */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int base_iv_meida = 2131299055;
    public static final int base_iv_play = 2131299056;
    public static final int base_tv_duration = 2131299057;
}
