package baseres;

/** Drawable resource ids; each value is the one the app's resource table gives the name. */
public final class Drawables {
    private Drawables() {
    }

    public static final int base_share = 2131231137;
}
