package userres;

/** View ids; each value is the one the app's resource table gives the name. */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int user_iv_new_version = 2131299077;
    public static final int user_tv_doc_desc = 2131299078;
    public static final int user_tv_doc_name = 2131299079;
    public static final int user_tv_download_status = 2131299080;
}
