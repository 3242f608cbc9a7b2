/*
 * Declares named int constants that other code reads directly, with no methods or state. Each
 * static final field with a literal value is a compile-time constant, so the compiler copies the
 * value into every class that uses it. A changed value reaches those classes only after they are
 * recompiled.
 */
package app.resource;

public final class ServiceDrawableIds {
    /**
     * From here through srvb_time_selected_bg the values rise by one per entry, 2131231692 to
     * 2131231715, in alphabetical name order.
     */
    public static final int srvb_bg_blue_item = 2131231692;
    public static final int srvb_bg_bottom_gray = 2131231693;
    public static final int srvb_bg_bottom_light_blue = 2131231694;
    public static final int srvb_bg_gray_item = 2131231695;
    public static final int srvb_bg_sign_pay = 2131231696;
    public static final int srvb_bg_top_gray = 2131231697;
    public static final int srvb_gray_bg = 2131231698;
    public static final int srvb_ic_assessment_fee = 2131231699;
    public static final int srvb_ic_b2b_pay = 2131231700;
    public static final int srvb_ic_delivery_mode = 2131231701;
    public static final int srvb_ic_emergency_avatar = 2131231702;
    public static final int srvb_ic_expect_time = 2131231703;
    public static final int srvb_ic_help = 2131231704;
    public static final int srvb_ic_location = 2131231705;
    public static final int srvb_ic_product_info = 2131231706;
    public static final int srvb_ic_server_info = 2131231707;
    public static final int srvb_ic_shop_cart = 2131231708;
    public static final int srvb_ic_time = 2131231709;
    public static final int srvb_ic_time_fault = 2131231710;
    public static final int srvb_ic_wx_pay = 2131231711;
    public static final int srvb_statement_tips_bg = 2131231712;
    public static final int srvb_time_emr_selected_bg = 2131231713;
    public static final int srvb_time_not_selected_bg = 2131231714;
    public static final int srvb_time_selected_bg = 2131231715;

    /**
     * The value here is 2131231718, three above 2131231715, so the one-step run ends before this
     * entry.
     */
    public static final int srvoc_ic_customer_service = 2131231718;
}
