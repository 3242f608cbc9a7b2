/*
 * Holds 44 int constants in a final class with no methods or state, and callers read them as
 * static fields. The values form one unbroken run from 2131493177 to 2131493220, one step per name
 * in alphabetical order, so a name's position in the list gives its offset from the first value.
 * As compile-time constants they are inlined into every class that reads them.
 */
package app.detail.ids;

public final class DetailLayout {

    /**
     * This is the lowest value of the run. For example, detail_fra_data is fourth in the list, so
     * it is this value plus 3, giving 2131493180.
     */
    public static final int detail_act_detail = 2131493177;
    public static final int detail_act_ins_par_dat = 2131493178;
    public static final int detail_flex_tag = 2131493179;
    public static final int detail_fra_data = 2131493180;
    public static final int detail_fra_data_tab = 2131493181;
    public static final int detail_fra_detail_product = 2131493182;
    public static final int detail_fra_instructions = 2131493183;
    public static final int detail_fra_instructions_content = 2131493184;
    public static final int detail_fra_params = 2131493185;
    public static final int detail_item_data_more_pop = 2131493186;
    public static final int detail_item_instructions_right = 2131493187;
    public static final int detail_item_instructions_right_item = 2131493188;
    public static final int detail_item_instructions_right_title = 2131493189;
    public static final int detail_item_instructions_top = 2131493190;
    public static final int detail_item_introduce = 2131493191;
    public static final int detail_item_item_data_image_text = 2131493192;
    public static final int detail_item_item_recommend = 2131493193;
    public static final int detail_item_look_and_look = 2131493194;
    public static final int detail_item_means = 2131493195;
    public static final int detail_item_recommend = 2131493196;
    public static final int detail_item_series = 2131493197;
    public static final int detail_item_support_product = 2131493198;
    public static final int detail_layout_text_menu = 2131493199;
    /**
     * detail_params_top_product1, detail_params_top_series1 and detail_params_top_series2 are
     * three independent fields with adjacent values. The digit is only part of each name, and no
     * code here derives one field from another.
     */
    public static final int detail_params_top_product1 = 2131493200;
    public static final int detail_params_top_series1 = 2131493201;
    public static final int detail_params_top_series2 = 2131493202;
    public static final int detail_series_vh_add = 2131493203;
    public static final int detail_series_vh_introduce_bottom = 2131493204;
    public static final int detail_series_vh_introduce_image = 2131493205;
    public static final int detail_series_vh_introduce_top = 2131493206;
    public static final int detail_series_vh_product_bottom = 2131493207;
    public static final int detail_series_vh_recommend = 2131493208;
    public static final int detail_series_vh_title = 2131493209;
    public static final int detail_view_add_contrast_animator = 2131493210;
    public static final int detail_view_bottom = 2131493211;
    public static final int detail_view_introduce = 2131493212;
    public static final int detail_view_means = 2131493213;
    public static final int detail_view_means_product = 2131493214;
    public static final int detail_view_means_series = 2131493215;
    public static final int detail_view_product_content = 2131493216;
    public static final int detail_view_recommend = 2131493217;
    public static final int detail_view_recommend_series = 2131493218;
    public static final int detail_view_series_content = 2131493219;
    /**
     * This is the highest value, 2131493177 plus 43. Inserting a name in the middle of the list
     * would change no existing value unless the numbers below it were rewritten by hand.
     */
    public static final int detail_view_support_product = 2131493220;
}
