package ids;

/** View ids; each value is the one the app's resource table gives the name. */
public final class RptpIds {
    private RptpIds() {
    }

    public static final int rptp_et_item_text = 2131297652;
}
