package res;

/** String resource ids; each value is the one the app's resource table gives the name. */
public final class DetailStrings {
    private DetailStrings() {
    }

    public static final int detail_more = 2131755269;
    public static final int detail_pack_up = 2131755272;
}
