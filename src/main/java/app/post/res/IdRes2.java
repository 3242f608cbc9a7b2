/*
 * Holds integer constants named after view ids, mostly with a posp_ prefix plus generic names such
 * as toolbar and content_view, for code that refers to these views by name. It has no state or
 * methods. As compile-time constants the values are copied into each calling class, so a changed
 * number takes effect only once the callers are recompiled.
 */
package app.post.res;

public final class IdRes2 {

    public static final int content_view = 2131296637;
    public static final int include = 2131296886;
    public static final int posp_swipe_content_view = 2131297513;
    public static final int posp_iv_post = 2131297508;
    public static final int posp_tv_draft = 2131297516;
    public static final int posp_cb_circle = 2131297504;
    public static final int posp_tv_date_name = 2131297515;
    public static final int posp_rv_draft = 2131297511;
    public static final int posp_btn_delete = 2131297503;
    public static final int posp_action_layout = 2131297502;
    public static final int posp_tv_publish = 2131297524;
    public static final int posp_tv_post_name = 2131297521;
    public static final int posp_fl_video = 2131297507;
    public static final int posp_et_title = 2131297505;
    public static final int posp_fake_et = 2131297506;
    public static final int posp_tv_post_content = 2131297520;
    public static final int posp_template_layout = 2131297514;
    /**
     * Entries are not in numeric order, and nothing depends on their order or on the numbers being
     * close together.
     */
    public static final int toolbar = 2131298398;
    public static final int posp_rv_content = 2131297510;
    public static final int v_divider = 2131298999;
    public static final int panel_container = 2131297411;
    public static final int panel_addition = 2131297410;
    public static final int panel_switch_layout = 2131297412;
    public static final int posp_tv_insert_product = 2131297517;
    public static final int posp_tv_mention = 2131297518;
    public static final int posp_tv_quote_post = 2131297525;
    public static final int user_swipe_layout = 2131298910;

}
