package baseresources;

/** Drawable resource ids; each value is the one the app's resource table gives the name. */
public final class DrawableIds {
    private DrawableIds() {
    }

    public static final int base_rv_1dp_vertical_margin_divider = 2131231120;
}
