package res;

/** View ids; each value is the one the app's resource table gives the name. */
public final class IdRes {
    private IdRes() {
    }

    public static final int search_view = 2131297722;
    public static final int srvoc_rv_specs = 2131298134;
    public static final int srvoc_srl_specs = 2131298147;
}
