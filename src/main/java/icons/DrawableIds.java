package icons;

/** Drawable resource ids; each value is the one the app's resource table gives the name. */
public final class DrawableIds {
    private DrawableIds() {
    }

    public static final int base_delete = 2131230868;
    public static final int base_search_scan = 2131231126;
}
