package baseres;

/** String resource ids; each value is the one the app's resource table gives the name. */
public final class BaseStrings {
    private BaseStrings() {
    }

    public static final int base_post_not_exist = 2131755095;
}
