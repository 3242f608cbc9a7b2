package commonres;

/** Drawable resource ids; each value is the one the app's resource table gives the name. */
public final class CommonDrawableIds {
    private CommonDrawableIds() {
    }

    public static final int base_default_banner = 2131230864;
}
