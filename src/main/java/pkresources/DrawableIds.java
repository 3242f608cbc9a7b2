package pkresources;

/** Drawable resource ids; each value is the one the app's resource table gives the name. */
public final class DrawableIds {
    private DrawableIds() {
    }

    public static final int pk_primary_bg = 2131231493;
    public static final int pk_rv_item_bg = 2131231497;
}
