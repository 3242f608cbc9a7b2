/*
 * Holds 42 named int constants, each with a distinct value. As static final primitives they are
 * compile-time constants that javac copies into each class using them, so a changed value takes
 * effect only in classes compiled again.
 */
package app.torvofen.res;

public final class RptpIdRes {
    /**
     * The nine names without the rptp_ prefix, such as toolbar, tag_view and include, take values
     * outside the range used by the rptp_ entries.
     */
    public static final int toolbar = 2131298398;
    public static final int stateLayout = 2131298290;
    public static final int panel_switch_layout = 2131297412;
    /**
     * The 33 rptp_ entries, though declared out of order, fill one unbroken run of consecutive
     * values that rises in alphabetical order of their names, from rptp_action_layout lowest to
     * rptp_tv_template_row_title highest.
     */
    public static final int rptp_iv_image = 2131297657;
    public static final int rptp_et_item_text = 2131297652;
    public static final int rptp_fake_et = 2131297653;
    public static final int rptp_iv_product = 2131297658;
    public static final int rptp_iv_sec_classify = 2131297659;
    public static final int rptp_tv_quote_post = 2131297675;
    public static final int rptp_rv_content = 2131297662;
    public static final int rptp_rv_sec_classify = 2131297663;
    public static final int rptp_tv_select_product = 2131297677;
    public static final int rptp_tv_sec_classify_name = 2131297676;
    public static final int rptp_tv_insert_product = 2131297670;
    public static final int rptp_srl_serial = 2131297666;
    public static final int rptp_rv_serial = 2131297664;
    public static final int rptp_tv_serial_name = 2131297679;
    public static final int rptp_tv_serial_desc = 2131297678;
    public static final int rptp_cb_series = 2131297651;
    public static final int rptp_tv_mention = 2131297671;
    public static final int rptp_btn_pick_image = 2131297650;
    public static final int rptp_btn_add_product = 2131297649;
    public static final int tag_view = 2131298333;
    public static final int rptp_action_layout = 2131297648;
    public static final int rptp_tv_new_tag = 2131297672;
    public static final int rptp_fl_report_detail = 2131297654;
    public static final int rptp_ic_addition = 2131297655;
    public static final int panel_addition = 2131297410;
    public static final int panel_container = 2131297411;
    public static final int rptp_report_order_info = 2131297660;
    public static final int rptp_iv_close = 2131297656;
    public static final int rptp_srl_classify = 2131297665;
    public static final int rptp_tv_pri_classify_name = 2131297673;
    public static final int rptp_tv_template_row_title = 2131297680;
    public static final int content_view = 2131296637;
    public static final int rptp_tv_export = 2131297669;
    public static final int rptp_tv_publish = 2131297674;
    public static final int rptp_rv_classify = 2131297661;
    public static final int v_divider = 2131298999;
    public static final int rptp_tv_cancel = 2131297667;
    public static final int rptp_tv_edit = 2131297668;
    public static final int include = 2131296886;
}
