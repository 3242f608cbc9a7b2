/*
 * Holds string resource IDs as compile-time int constants with no methods or state, so each value
 * is copied into its callers and needs those callers rebuilt when it changes. The names are
 * sorted, and the values rise with them but leave gaps.
 */
package app.res.style;

public final class StringIds {
    /**
     * Worked layout: 2131755063 is 0x7F100037, with type byte 0x10 and entry 55. Every value here
     * stays inside the 0x7F10 range, which ends at 2131820543.
     */
    public static final int app_name = 2131755063;
    public static final int app_name_sit = 2131755064;
    public static final int app_name_uat = 2131755065;
    public static final int base_agree_privacy = 2131755068;
    public static final int base_btn_continue_download = 2131755069;
    public static final int base_btn_feedback = 2131755070;
    public static final int base_disagree_privacy = 2131755079;
    public static final int base_empty_product = 2131755081;
    public static final int base_ensure = 2131755082;
    public static final int base_privacy_content = 2131755098;
    public static final int base_privacy_title = 2131755101;
    public static final int base_splash_tips = 2131755121;
    public static final int base_tips_wifi = 2131755127;
    /**
     * The eight font-family values run without a gap from 2131755138 to 2131755145.
     */
    public static final int base_widget_font_family_black = 2131755138;
    public static final int base_widget_font_family_condensed = 2131755139;
    public static final int base_widget_font_family_condensed_medium = 2131755140;
    public static final int base_widget_font_family_condensed_monospace = 2131755141;
    public static final int base_widget_font_family_condensed_regular = 2131755142;
    public static final int base_widget_font_family_condensed_regular2 = 2131755143;
    public static final int base_widget_font_family_condensed_serif = 2131755144;
    public static final int base_widget_font_family_serif_medium = 2131755145;
    /**
     * This value jumps 406 entries past base_widget_font_family_serif_medium, so most entries of
     * the range have no constant in this class.
     */
    public static final int service_receiving_account = 2131755551;
    public static final int service_receiving_account_name = 2131755552;
    public static final int service_receiving_bank_name = 2131755553;
    public static final int service_receiving_bank_number = 2131755554;
    public static final int share_post_already_best = 2131755562;
    public static final int share_post_already_top = 2131755563;
    public static final int share_post_best = 2131755564;
    public static final int share_post_block_post = 2131755565;
    public static final int share_post_block_user = 2131755566;
    public static final int share_post_delete = 2131755567;
    public static final int share_post_not_recommended = 2131755568;
    public static final int share_post_report = 2131755569;
    public static final int share_post_top = 2131755570;
    public static final int user_hint_phone = 2131755808;
    public static final int user_please_input_new_phone = 2131755810;
    public static final int user_verify_tip_bound_phone = 2131755811;
    public static final int user_verify_tip_new_phone = 2131755812;
}
