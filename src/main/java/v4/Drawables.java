package v4;

/** Drawable resource ids; each value is the one the app's resource table gives the name. */
public final class Drawables {
    private Drawables() {
    }

    public static final int detail_arrow_bottom = 2131231285;
    public static final int detail_arrow_top = 2131231287;
}
