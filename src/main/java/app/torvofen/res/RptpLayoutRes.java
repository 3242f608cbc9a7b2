/*
 * Holds 19 named int layout constants whose values are consecutive and rise in the same
 * alphabetical order in which they are declared, from rptp_activity_choose_classify lowest to
 * rptp_panel_add_layout highest. As compile-time constants they are copied into the classes using
 * them, so a changed value needs those classes compiled again.
 */
package app.torvofen.res;

public final class RptpLayoutRes {
    public static final int rptp_activity_choose_classify = 2131493527;
    public static final int rptp_activity_choose_series = 2131493528;
    public static final int rptp_activity_publish = 2131493529;
    public static final int rptp_activity_view_report = 2131493530;
    public static final int rptp_dialog_report_action = 2131493531;
    public static final int rptp_header_order_detail = 2131493532;
    public static final int rptp_item_choose_product = 2131493533;
    public static final int rptp_item_content_image = 2131493534;
    public static final int rptp_item_content_series = 2131493535;
    public static final int rptp_item_content_text = 2131493536;
    public static final int rptp_item_primary_classify = 2131493537;
    public static final int rptp_item_search_serial = 2131493538;
    public static final int rptp_item_secondary_classify = 2131493539;
    public static final int rptp_item_series = 2131493540;
    public static final int rptp_item_template_field = 2131493541;
    public static final int rptp_layout_bottom_action = 2131493542;
    public static final int rptp_layout_content = 2131493543;
    public static final int rptp_layout_title_addition = 2131493544;
    public static final int rptp_panel_add_layout = 2131493545;
}
