package updateres;

/** Layout resource ids; each value is the one the app's resource table gives the name. */
public final class UpdateLayoutIds {
    private UpdateLayoutIds() {
    }

    public static final int update_dialog = 2131493938;
}
