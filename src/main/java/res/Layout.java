/*
 * Layout ids as static final int constants; the values ascend with the names, and each must equal
 * the app's compiled id for that name or inflation picks the wrong layout.
 */
package res;

/** Layout resource ids; each value is the one the app's resource table gives the name. */
public final class Layout {
    /**
     * Private constructor: the class only holds constants.
     */
    private Layout() {
    }

    /**
     * Same value as PostLayoutIds.circle_search_post, so both constants name one layout and must
     * change together.
     */
    public static final int circle_search_post = 2131493052;
    /**
     * Being compile-time constants, these values are copied into the code that reads them when it
     * compiles, so a changed value needs those callers rebuilt.
     */
    public static final int common_act_preview_image = 2131493055;
    public static final int common_act_preview_video = 2131493056;
    public static final int common_act_scan = 2131493057;
    public static final int common_act_scan_search = 2131493058;
    public static final int common_act_search = 2131493059;
    public static final int common_act_search_history = 2131493060;
    public static final int common_act_search_result = 2131493061;
    public static final int common_act_webview = 2131493062;
    public static final int common_dialog_attached_web = 2131493071;
    public static final int common_dialog_contract_web = 2131493072;
    public static final int common_dialog_doc_web = 2131493073;
    public static final int common_dialog_webview = 2131493075;
    public static final int common_favorite_content_search_history = 2131493077;
    public static final int common_fra_search_history = 2131493078;
    public static final int common_fra_search_result = 2131493079;
    public static final int common_fra_search_result_all = 2131493080;
    public static final int common_fra_search_result_category = 2131493081;
    public static final int common_fra_search_result_fault = 2131493082;
    public static final int common_fra_search_result_favorite = 2131493083;
    public static final int common_fra_search_result_func_code = 2131493084;
    public static final int common_fra_search_result_pack = 2131493085;
    public static final int common_item_users = 2131493106;
    public static final int common_pack_search_history = 2131493108;
    public static final int common_pack_search_result = 2131493109;
}
