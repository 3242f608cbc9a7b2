/*
 * View ids as static int constants for lookups by id; each value must equal the compiled id for
 * its name.
 */
package res;

/** View ids; each value is the one the app's resource table gives the name. */
public final class ResId {
    private ResId() {
    }

    public static final int srvoc_iv_order_info_arrow = 2131298090;
    public static final int srvoc_iv_service_flag = 2131298093;
    public static final int srvoc_li_order_no = 2131298107;
    public static final int srvoc_li_place_order_date = 2131298108;
    public static final int srvoc_ll_order_info_expand = 2131298112;
    public static final int srvoc_rv_order_date = 2131298129;
    /**
     * A different id from srvoc_total_price below, so the two name separate views.
     */
    public static final int srvoc_server_total_price = 2131298139;
    public static final int srvoc_total_price = 2131298154;
    public static final int srvoc_total_price_container = 2131298155;
    public static final int srvoc_total_price_tag = 2131298156;
    public static final int srvoc_tv_order_info_expand = 2131298171;
    public static final int srvoc_tv_service_name = 2131298182;
    /**
     * Same value as OrderViewIds.srvoc_tv_service_status; the two constants name one view id.
     */
    public static final int srvoc_tv_service_status = 2131298183;
}
