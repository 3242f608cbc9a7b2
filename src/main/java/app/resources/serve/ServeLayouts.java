/*
 * Holds 25 named int constants and no behavior. Values fall into three gapless blocks:
 * engineer_order_fra_layout alone at 2131493228, the ten item_serve_ names from 2131493271 to
 * 2131493280, and the fourteen serve_ names from 2131493551 to 2131493564.
 */
package app.resources.serve;

public final class ServeLayouts {

    public static final int engineer_order_fra_layout = 2131493228;

    public static final int item_serve_device_header = 2131493271;

    /**
     * ServeIds has a constant of the same name with a different value (2131296904 there), as it
     * does for item_serve_top_image, so the class qualifier decides which number is read.
     */
    public static final int item_serve_grid_image = 2131493272;

    public static final int item_serve_grid_menu = 2131493273;

    public static final int item_serve_grid_page = 2131493274;

    public static final int item_serve_header_banner = 2131493275;

    public static final int item_serve_linear_menu = 2131493276;

    public static final int item_serve_section_footer = 2131493277;

    public static final int item_serve_section_header = 2131493278;

    public static final int item_serve_section_quick_footer = 2131493279;

    public static final int item_serve_top_image = 2131493280;

    public static final int serve_en_info_layout = 2131493551;

    public static final int serve_en_notice_layout = 2131493552;

    public static final int serve_fra_customer = 2131493553;

    public static final int serve_fra_engineer = 2131493554;

    public static final int serve_fra_home = 2131493555;

    public static final int serve_home_marquee = 2131493556;

    public static final int serve_item_banner = 2131493557;

    public static final int serve_loading = 2131493558;

    public static final int serve_loc_dialog = 2131493559;

    public static final int serve_location_city_item = 2131493560;

    public static final int serve_location_dialog = 2131493561;

    public static final int serve_notice_item = 2131493562;

    public static final int serve_order_message = 2131493563;

    public static final int serve_search_layout = 2131493564;
}
