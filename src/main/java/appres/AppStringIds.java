package appres;

/** String resource ids; each value is the one the app's resource table gives the name. */
public final class AppStringIds {
    private AppStringIds() {
    }

    public static final int app_name = 2131755063;
}
