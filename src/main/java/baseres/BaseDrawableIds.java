package baseres;

/** Drawable resource ids; each value is the one the app's resource table gives the name. */
public final class BaseDrawableIds {
    private BaseDrawableIds() {
    }

    public static final int base_default_img_square = 2131230866;
    public static final int base_toast_success = 2131231174;
}
