/*
 * Drawable ids as int constants in a holder that is never instantiated; each must equal the app's
 * compiled id for its name, or the image drawn will not be the one the name says.
 */
package res;

/** Drawable resource ids; each value is the one the app's resource table gives the name. */
public final class DrawableIds {
    /**
     * Private, so only the static fields are used.
     */
    private DrawableIds() {
    }

    public static final int base_ic_empty_order = 2131230950;
    public static final int base_ic_empty_pk = 2131230951;
    public static final int base_ic_empty_warehouse = 2131230953;
    public static final int base_ic_msg = 2131230971;
    public static final int base_ic_msg_white = 2131230972;
    public static final int base_share = 2131231137;
    public static final int base_status_empty = 2131231148;
    public static final int base_status_load_full_sreen = 2131231151;
    public static final int base_status_no_net = 2131231152;
    public static final int base_status_succes = 2131231153;
    public static final int base_toast_success = 2131231174;
}
