package commonres;

/** Colour resource ids; each value is the one the app's resource table gives the name. */
public final class ColorRes {
    private ColorRes() {
    }

    public static final int common_white = 2131099798;
}
