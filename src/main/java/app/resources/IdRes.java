package app.resources;

/** View ids; each value is the one the app's resource table gives the name. */
public final class IdRes {
    private IdRes() {
    }

    public static final int toolbar = 2131298398;
}
