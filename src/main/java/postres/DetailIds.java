package postres;

/** View ids; each value is the one the app's resource table gives the name. */
public final class DetailIds {
    private DetailIds() {
    }

    public static final int fl_comments = 2131296795;
    public static final int frameLayout = 2131296827;
}
