package commonres;

/** Drawable resource ids; each value is the one the app's resource table gives the name. */
public final class DetailDrawables {
    private DetailDrawables() {
    }

    public static final int dark_zan = 2131231273;
    public static final int detail_arrow_bottom = 2131231285;
    public static final int detail_arrow_top = 2131231287;
}
