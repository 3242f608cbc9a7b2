package orderres;

/** View ids; each value is the one the app's resource table gives the name. */
public final class OrderViewIds {
    private OrderViewIds() {
    }

    public static final int high_risk_container = 2131296848;
    public static final int high_risk_content = 2131296849;
    public static final int high_risk_price = 2131296850;
    public static final int srvoc_iv_installation = 2131298088;
    public static final int srvoc_iv_installation_time = 2131298089;
    public static final int srvoc_tv_amount = 2131298159;
    public static final int srvoc_tv_price = 2131298174;
    public static final int srvoc_tv_service_status = 2131298183;
    public static final int srvoc_view_divider = 2131298199;
}
