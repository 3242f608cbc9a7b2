package app.baseres;

/** Drawable resource ids; each value is the one the app's resource table gives the name. */
public final class BaseDrawables {
    private BaseDrawables() {
    }

    public static final int base_ic_indicator_checked = 2131230958;
    public static final int base_ic_indicator_normal = 2131230959;
}
