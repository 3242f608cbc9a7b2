package style;

/** Drawable resource ids; each value is the one the app's resource table gives the name. */
public final class DrawableIds {
    private DrawableIds() {
    }

    public static final int base_ic_customer_service = 2131230932;
    public static final int base_ic_more = 2131230969;
    public static final int check_in_not_activate = 2131231218;
    public static final int check_mark_solid = 2131231219;
}
