/*
 * Pairs names with fixed int values in one final class, with no methods and nothing that changes.
 * The fields are compile-time constants, so javac copies each number into the classes that read
 * it, and those classes must be recompiled to see a new value.
 */
package app.res2;

@SuppressWarnings("all")
public final class StringIds {
    public static final int common_add_equipment = 2131755161;
    public static final int common_clean_history_tips = 2131755162;
    public static final int common_download = 2131755163;
    public static final int common_empty_fault = 2131755164;
    public static final int common_empty_func_code = 2131755165;
    public static final int common_empty_means = 2131755166;
    public static final int common_empty_posts = 2131755167;
    public static final int common_empty_products = 2131755168;
    public static final int common_empty_users = 2131755169;
    public static final int common_net_video_tips = 2131755170;
    public static final int common_open_other = 2131755171;
    /**
     * The values jump here from 2131755171 to 2131755222. Everywhere else in this class, each
     * field is one more than the one before it.
     */
    public static final int common_scan_choice_photo = 2131755222;
    public static final int common_scan_flash_light = 2131755223;
    public static final int common_scan_tips = 2131755224;
    public static final int common_scan_tips_error = 2131755225;
    public static final int common_search = 2131755226;
    public static final int common_search_history = 2131755227;
    public static final int common_search_hot = 2131755228;
    public static final int common_search_result_all = 2131755229;
    public static final int common_search_result_fault_ = 2131755230;
    public static final int common_search_result_func_code_ = 2131755231;
    public static final int common_search_result_means = 2131755232;
    /**
     * common_search_result_means and common_search_result_means_ differ only by the trailing
     * underscore and hold 2131755232 and 2131755233. The underscore is part of the name, as it is
     * in the fault_, func_code_, posts_ and users_ fields.
     */
    public static final int common_search_result_means_ = 2131755233;
    public static final int common_search_result_more = 2131755234;
    public static final int common_search_result_posts_ = 2131755235;
    public static final int common_search_result_product = 2131755236;
    public static final int common_search_result_related_products = 2131755237;
    public static final int common_search_result_users_ = 2131755238;
    public static final int common_wifi_video_tips = 2131755239;
}
