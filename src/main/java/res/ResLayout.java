package res;

/** Layout resource ids; each value is the one the app's resource table gives the name. */
public final class ResLayout {
    private ResLayout() {
    }

    public static final int srvoc_footer_emergency_detail_service_detail = 2131493724;
    public static final int srvoc_footer_fix_service_detail = 2131493728;
    public static final int srvoc_fragment_emergency_order_detail = 2131493936;
    public static final int srvoc_header_emergency_detail_service_type_info = 2131493937;
}
