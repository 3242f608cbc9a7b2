package post;

/** Layout resource ids; each value is the one the app's resource table gives the name. */
public final class PostLayoutIds {
    private PostLayoutIds() {
    }

    public static final int circle_search_post = 2131493052;
}
