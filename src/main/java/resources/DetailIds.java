package resources;

/** View ids; each value is the one the app's resource table gives the name. */
public final class DetailIds {
    private DetailIds() {
    }

    public static final int detailDescView = 2131296669;
}
