package res;

/** Layout resource ids; each value is the one the app's resource table gives the name. */
public final class Layouts {
    private Layouts() {
    }

    public static final int base_view_video_item = 2131493046;
}
