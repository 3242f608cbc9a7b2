/*
 * Holds 38 int constants and nothing else: there are no methods and no state, and the class is
 * final, so it cannot be subclassed. Each value is a compile-time constant, so a class that reads
 * one gets the number copied into its own bytecode and keeps the old number until it is
 * recompiled. The names are in alphabetical order, and the values rise by exactly one per line,
 * from 2131231279 to 2131231316.
 */
package app.detail.ids;

/**
 * No constructor is declared, so the implicit public one still allows instances, but every field
 * is static and an instance adds nothing.
 */
public final class DetailDrawable {

    public static final int detail_add = 2131231279;
    /**
     * DetailString.detail_add_contrast has the same simple name with a different value, so uses
     * must name the class. A static import of both fields makes an unqualified use ambiguous, and
     * that use fails to compile.
     */
    public static final int detail_add_contrast = 2131231280;
    public static final int detail_add_contrast_bg = 2131231281;
    public static final int detail_add_shop_cart_bg = 2131231282;
    public static final int detail_add_shopping_cart = 2131231283;
    public static final int detail_add_white = 2131231284;
    public static final int detail_arrow_bottom = 2131231285;
    public static final int detail_arrow_down = 2131231286;
    public static final int detail_arrow_top = 2131231287;
    public static final int detail_arrow_up = 2131231288;
    public static final int detail_banner_bg = 2131231289;
    public static final int detail_bg_context_menu = 2131231290;
    public static final int detail_cancel_contrast_bg = 2131231291;
    public static final int detail_check = 2131231292;
    public static final int detail_check3 = 2131231293;
    public static final int detail_data = 2131231294;
    public static final int detail_failure = 2131231295;
    public static final int detail_flex_tag_bg = 2131231296;
    public static final int detail_instructions = 2131231297;
    public static final int detail_instructions_top_bg = 2131231298;
    public static final int detail_instructions_top_select_bg = 2131231299;
    public static final int detail_instructions_top_unselect_bg = 2131231300;
    public static final int detail_item_data_image_text_bg = 2131231301;
    public static final int detail_mean_add_contrast_bg = 2131231302;
    public static final int detail_mean_cancel_contrast_bg = 2131231303;
    public static final int detail_mean_contrast_bg = 2131231304;
    public static final int detail_more = 2131231305;
    public static final int detail_parameter = 2131231306;
    public static final int detail_params_switch_bg = 2131231307;
    public static final int detail_params_switch_thumb_normal = 2131231308;
    public static final int detail_params_switch_thumb_selected = 2131231309;
    public static final int detail_params_switch_track_normal = 2131231310;
    public static final int detail_params_switch_track_selected = 2131231311;
    public static final int detail_pk = 2131231312;
    public static final int detail_series = 2131231313;
    public static final int detail_shop_cart = 2131231314;
    public static final int detail_to_serial = 2131231315;
    public static final int detail_uncheck = 2131231316;
}
