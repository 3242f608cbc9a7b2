package app.resources;

/** Layout resource ids; each value is the one the app's resource table gives the name. */
public final class LayoutRes {
    private LayoutRes() {
    }

    public static final int user_score_home_activity = 2131493918;
}
