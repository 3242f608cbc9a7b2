package res;

/** Drawable resource ids; each value is the one the app's resource table gives the name. */
public final class Drawables {
    private Drawables() {
    }

    public static final int base_video_start = 2131231181;
    public static final int base_video_stop = 2131231182;
    public static final int comment_unzan = 2131231226;
    public static final int comment_zan = 2131231227;
}
