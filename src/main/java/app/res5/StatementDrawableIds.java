/*
 * Holds fourteen int constants naming drawables. The names sort in ASCII order and the values
 * ascend with them, but not one apart: b2b_pay is 2131230815 and the next field jumps to
 * 2131231358. These values fall within the range of ProductDrawableIds, yet none of them equals
 * any value there.
 */
package app.res5;

public final class StatementDrawableIds {
    public static final int b2b_pay = 2131230815;

    /**
     * The four order detail step drawables take the consecutive values 2131231358 to 2131231361.
     */
    public static final int icon_order_detail_step_bg = 2131231358;

    public static final int icon_order_detail_step_current = 2131231359;

    public static final int icon_order_detail_step_indicator = 2131231360;

    public static final int icon_order_detail_step_other = 2131231361;

    public static final int srvoc_ic_bg_bottom_triangle = 2131231716;

    public static final int srvoc_ic_bg_top_triangle = 2131231717;

    public static final int srvoc_ic_monthly_statement = 2131231719;

    public static final int srvoc_ic_pdf_download = 2131231720;

    public static final int srvoc_ic_quick_order = 2131231721;

    public static final int srvoc_ic_statement_pdf = 2131231722;

    public static final int srvoc_ic_statement_sample = 2131231723;

    public static final int srvoc_shared_top_bg = 2131231724;

    public static final int srvoc_statement_top_bg = 2131231725;
}
