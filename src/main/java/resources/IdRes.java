package resources;

/** View ids; each value is the one the app's resource table gives the name. */
public final class IdRes {
    private IdRes() {
    }

    public static final int imageView = 2131296872;
    public static final int tvw_comment_hot = 2131298611;
    public static final int tvw_comment_new = 2131298612;
    public static final int tvw_comment_num = 2131298613;
    public static final int tvw_content = 2131298615;
    public static final int tvw_more = 2131298656;
}
