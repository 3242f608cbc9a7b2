package colorres;

/** Colour resource ids; each value is the one the app's resource table gives the name. */
public final class Colors {
    private Colors() {
    }

    public static final int common_blue = 2131099720;
}
