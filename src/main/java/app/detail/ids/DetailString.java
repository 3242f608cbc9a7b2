/*
 * Holds 52 int constants in a final class with no methods or state, and callers read them as
 * static fields. Because they are compile-time constants, their numbers are inlined into those
 * callers. The names are in alphabetical order, and the values rise with them from 2131755241 to
 * 2131755293 with one skipped value. Several names, such as detail_data, detail_more and
 * detail_failure, also appear in DetailDrawable with different values, so every use has to name
 * the class.
 */
package app.detail.ids;

public final class DetailString {

    public static final int detail_add_contrast = 2131755241;
    public static final int detail_add_equipment = 2131755242;
    public static final int detail_add_pk = 2131755243;
    public static final int detail_add_pk_fail = 2131755244;
    public static final int detail_add_shopping_cart = 2131755245;
    /**
     * This name differs from detail_add_shopping_cart only by the trailing underscore. The two are
     * distinct fields whose values differ by one, so a dropped underscore silently picks the other
     * value.
     */
    public static final int detail_add_shopping_cart_ = 2131755246;
    public static final int detail_attach_pay = 2131755247;
    public static final int detail_attach_tips_pay = 2131755248;
    public static final int detail_cancel = 2131755249;
    public static final int detail_cancel_contrast = 2131755250;
    public static final int detail_cancel_pk_fail = 2131755251;
    public static final int detail_complete = 2131755252;
    public static final int detail_contrast = 2131755253;
    public static final int detail_copy_url = 2131755254;
    public static final int detail_data = 2131755255;
    public static final int detail_data_size_format = 2131755256;
    public static final int detail_download = 2131755257;
    public static final int detail_edit = 2131755258;
    public static final int detail_empty_instructions = 2131755259;
    public static final int detail_empty_means = 2131755260;
    public static final int detail_empty_param = 2131755261;
    public static final int detail_failure = 2131755262;
    public static final int detail_has_add_contrast = 2131755263;
    public static final int detail_image_text = 2131755264;
    public static final int detail_instructions = 2131755265;
    public static final int detail_introduce = 2131755266;
    public static final int detail_know = 2131755267;
    public static final int detail_looked_and_looked = 2131755268;
    public static final int detail_more = 2131755269;
    public static final int detail_nums = 2131755270;
    public static final int detail_other_data = 2131755271;
    public static final int detail_pack_up = 2131755272;
    public static final int detail_parameter = 2131755273;
    public static final int detail_params_hide_same = 2131755274;
    public static final int detail_parts = 2131755275;
    public static final int detail_please_select_means = 2131755276;
    public static final int detail_product = 2131755277;
    public static final int detail_recommend_product = 2131755278;
    public static final int detail_recommend_series = 2131755279;
    public static final int detail_select_all = 2131755280;
    public static final int detail_series_product = 2131755281;
    public static final int detail_share = 2131755282;
    public static final int detail_shopping_cart = 2131755283;
    public static final int detail_similar_product = 2131755284;
    public static final int detail_similar_series = 2131755285;
    public static final int detail_support_dowload_tips = 2131755286;
    public static final int detail_support_dowload_tips2 = 2131755287;
    public static final int detail_support_dowload_tips3 = 2131755288;
    /**
     * The run skips 2131755289 here, so from this line on a value equals the first constant plus
     * its list position plus one. For example, detail_sure sits at position 49 counting from zero,
     * which gives 2131755241 + 49 + 1 = 2131755291.
     */
    public static final int detail_support_products = 2131755290;
    public static final int detail_sure = 2131755291;
    public static final int detail_teaching_video = 2131755292;
    public static final int detail_tips_wifi = 2131755293;
}
