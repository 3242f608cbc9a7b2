/*
 * Maps string resource names to fixed int identifiers as compile-time constants. Each field holds
 * only an identifier, so the displayed text is not stored in this class.
 */
package app.res3;

/**
 * 字符串
 */
public final class Strings {

    public static final int continue_download = 2131755240;
    public static final int detail_attach_tips_pay = 2131755248;
    public static final int detail_support_download_tips = 2131755289;
    public static final int detail_tips_wifi = 2131755293;
    public static final int detail_copy_url = 2131755254;
    public static final int detail_know = 2131755267;
    public static final int join_equipment_store = 2131755343;
    public static final int posb_send = 2131755458;
    public static final int comment_input_box_hint = 2131755159;
    public static final int comment_input_dialog_send_btn_text =
            2131755160;
    /**
     * posb_preview through post_comment fill 2131755455 to 2131755461. Each _num variant sits
     * right after its base, as posb_preview_num (2131755456) follows posb_preview (2131755455).
     */
    public static final int posb_preview = 2131755455;
    public static final int posb_select = 2131755457;
    public static final int posb_preview_num = 2131755456;
    public static final int posb_send_num = 2131755459;
    public static final int hottest = 2131755335;
    public static final int newest = 2131755436;
    public static final int detail_please_select_means = 2131755276;
    public static final int detail_attach_pay = 2131755247;
    /**
     * Drawables also declares store and posd_reference, with values 2131231814 and 2131231538.
     * These string ids differ from them, so a reference must name the class.
     */
    public static final int store = 2131755784;
    public static final int zan = 2131755813;
    public static final int cancel = 2131755153;
    public static final int posd_reference = 2131755460;
    public static final int post_comment = 2131755461;
}
