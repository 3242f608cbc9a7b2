package app.picker;

/** Drawable resource ids; each value is the one the app's resource table gives the name. */
public final class PickerDrawableIds {
    private PickerDrawableIds() {
    }

    public static final int base_ic_capture = 2131231962;
    public static final int base_select_circle_checkbox = 2131231963;
    public static final int base_select_round_checkbox = 2131231964;
}
