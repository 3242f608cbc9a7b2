package resource;

/** View ids; each value is the one the app's resource table gives the name. */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int srvb_service_item_layout = 2131297943;
}
