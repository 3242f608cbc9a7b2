package app.res.style;

/** Drawable resource ids; each value is the one the app's resource table gives the name. */
public final class BaseDrawableIds {
    private BaseDrawableIds() {
    }

    public static final int base_ic_default_circle = 2131230936;
    public static final int base_toast_success = 2131231174;
}
