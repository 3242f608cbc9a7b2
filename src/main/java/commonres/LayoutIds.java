package commonres;

/** Layout resource ids; each value is the one the app's resource table gives the name. */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int common_fra_search_history = 2131493078;
    public static final int common_fra_search_result = 2131493079;
}
