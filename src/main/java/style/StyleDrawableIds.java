package style;

/** Drawable resource ids; each value is the one the app's resource table gives the name. */
public final class StyleDrawableIds {
    private StyleDrawableIds() {
    }

    public static final int base_ic_dot = 2131230946;
    public static final int base_ic_empty_product = 2131230952;
}
