package app.res;

/** Drawable resource ids; each value is the one the app's resource table gives the name. */
public final class BaseDrawableIds {
    private BaseDrawableIds() {
    }

    public static final int base_status_empty_products = 2131231150;
}
