package res;

/** Drawable resource ids; each value is the one the app's resource table gives the name. */
public final class ResDrawable {
    private ResDrawable() {
    }

    public static final int icon_customer_order_spare_part = 2131231965;
    public static final int icon_order_detail_status_accept = 2131231966;
    public static final int icon_order_detail_status_assess = 2131231967;
    public static final int icon_order_detail_status_commit = 2131231968;
    public static final int icon_order_detail_status_sending = 2131231969;
    public static final int icon_order_detail_status_wait_review = 2131231970;
}
