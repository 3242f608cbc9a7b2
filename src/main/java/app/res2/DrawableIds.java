/*
 * Maps names to fixed int values in one final class, with no methods and no state that changes.
 * Each initializer is a compile-time constant, so javac copies the number into every class that
 * reads the field, and those readers keep the old value until they are recompiled.
 */
package app.res2;

@SuppressWarnings("all")
public final class DrawableIds {
    public static final int common_choice_photo = 2131231228;
    /** 清除 */
    public static final int common_clean = 2131231229;
    /** 关闭 */
    public static final int common_close = 2131231230;
    /** dialog背景 */
    public static final int common_dialog_bg = 2131231231;
    /** 关闭闪光灯 */
    public static final int common_flash_light_close = 2131231232;
    /** 开启闪光灯 */
    public static final int common_flash_light_open = 2131231233;
    /** 前往 */
    public static final int common_go = 2131231234;
    /** 默认文档 */
    public static final int common_ic_default_doc = 2131231235;
    public static final int common_ic_default_pk = 2131231236;
    public static final int common_item_search_history_bg = 2131231237;
    /** 扫描 */
    public static final int common_scan = 2131231238;
    /** 扫描成功 */
    public static final int common_scan_success = 2131231239;
    public static final int common_search_history_bg = 2131231240;
    public static final int common_search_result_bg = 2131231241;
    /**
     * From 2131231228 up to common_search_result_bg each field is one more than the last, but the
     * values then jump to 2131231363 and 2131231476. A neighbouring name cannot be reached by
     * adding one.
     */
    public static final int indicator_bottom = 2131231363;
    public static final int pack_item_divider = 2131231476;
}
