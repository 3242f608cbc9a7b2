package app.picker;

/** String resource ids; each value is the one the app's resource table gives the name. */
public final class PickerStringIds {
    private PickerStringIds() {
    }

    public static final int base_preview = 2131755814;
    public static final int base_preview_num = 2131755815;
    public static final int base_select = 2131755816;
    public static final int base_send = 2131755817;
    public static final int base_send_num = 2131755818;
}
