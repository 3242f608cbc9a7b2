/*
 * Pairs names with fixed int values in one final class that holds no methods and no mutable state.
 * Every field is a compile-time constant, so javac inlines its number into each class that reads
 * it, and changing a value means recompiling those classes. Since the values are constants and no
 * two repeat, they can serve as case labels in a switch.
 */
package app.res2;

/**
 * The annotation only hides compiler warnings for this class; it changes none of the values.
 */
@SuppressWarnings("all")
public final class LayoutIds {
    /**
     * After circle_search_post (2131493052) the values skip two numbers. From
     * common_act_preview_image (2131493055) to the end of the class, each field is exactly one
     * more than the field above it, so source order matches numeric order here.
     */
    public static final int circle_search_post = 2131493052;
    /** 图片预览界面 */
    public static final int common_act_preview_image = 2131493055;
    /** 视频预览界面 */
    public static final int common_act_preview_video = 2131493056;
    /** 扫描界面 */
    public static final int common_act_scan = 2131493057;
    /**
     * common_act_scan_search (2131493058) is a separate constant from common_act_scan
     * (2131493057); choose by name, not by position.
     */
    public static final int common_act_scan_search = 2131493058;
    /** 搜索界面 */
    public static final int common_act_search = 2131493059;
    /** 搜索记录界面 */
    public static final int common_act_search_history = 2131493060;
    /** 搜索结果界面 */
    public static final int common_act_search_result = 2131493061;
    /**
     * common_act_webview and common_activity_webview differ only in spelling but hold different
     * values, 2131493062 and 2131493063, so passing one where the other is meant yields a
     * different ID.
     */
    public static final int common_act_webview = 2131493062;
    public static final int common_activity_webview = 2131493063;
    /**
     * The seven common_batch_*_item fields are consecutive, running from 2131493064 to 2131493070
     * in declaration order.
     */
    public static final int common_batch_case_item = 2131493064;
    public static final int common_batch_doc_item = 2131493065;
    public static final int common_batch_list_item = 2131493066;
    public static final int common_batch_pk_item = 2131493067;
    public static final int common_batch_post_item = 2131493068;
    public static final int common_batch_product_item = 2131493069;
    public static final int common_batch_solution_item = 2131493070;
    public static final int common_dialog_attached_web = 2131493071;
    public static final int common_dialog_contract_web = 2131493072;
    public static final int common_dialog_doc_web = 2131493073;
    public static final int common_dialog_half_web = 2131493074;
    public static final int common_dialog_webview = 2131493075;
    public static final int common_fans_item = 2131493076;
    public static final int common_favorite_content_search_history = 2131493077;
    /** 搜索记录界面 */
    public static final int common_fra_search_history = 2131493078;
    /** 搜索结果界面 */
    public static final int common_fra_search_result = 2131493079;
    /**
     * The common_fra_search_result_* fields run from 2131493079 to 2131493085 and are all
     * distinct, so each one can be its own switch case.
     */
    public static final int common_fra_search_result_all = 2131493080;
    public static final int common_fra_search_result_category = 2131493081;
    /** 故障查询结果界面 */
    public static final int common_fra_search_result_fault = 2131493082;
    public static final int common_fra_search_result_favorite = 2131493083;
    /** 功能代码查询结果界面 */
    public static final int common_fra_search_result_func_code = 2131493084;
    public static final int common_fra_search_result_pack = 2131493085;
    public static final int common_fragment_contract_webview = 2131493086;
    public static final int common_fragment_doc_webview = 2131493087;
    public static final int common_fragment_renrenxiu_webview = 2131493088;
    public static final int common_fragment_webview = 2131493089;
    public static final int common_header_search = 2131493090;
    public static final int common_item_choose_machine_prod = 2131493091;
    public static final int common_item_choose_product = 2131493092;
    /** 故障搜索列表项 */
    public static final int common_item_fault = 2131493093;
    /** 故障搜索列表项 */
    public static final int common_item_fault_child = 2131493094;
    /** 故障搜索列表项 */
    public static final int common_item_fault_with_bg = 2131493095;
    public static final int common_item_flex_search_history = 2131493096;
    /** 功能代码搜索列表项 */
    public static final int common_item_func_code = 2131493097;
    /** 功能代码搜索列表项 */
    public static final int common_item_func_code_child = 2131493098;
    /** 功能代码搜索列表项 */
    public static final int common_item_func_code_with_bg = 2131493099;
    /** 图片预览项 */
    public static final int common_item_image_preview = 2131493100;
    public static final int common_item_means = 2131493101;
    /** PDF图片预览项 */
    public static final int common_item_pdf_image_preview = 2131493102;
    /** 搜索记录项 */
    public static final int common_item_search_history = 2131493103;
    /** 搜索记录项 */
    public static final int common_item_search_history_auto = 2131493104;
    public static final int common_item_specs_value = 2131493105;
    public static final int common_item_users = 2131493106;
    public static final int common_modify_activity = 2131493107;
    public static final int common_pack_search_history = 2131493108;
    public static final int common_pack_search_result = 2131493109;
    /**
     * common_stub_fra_search_history (2131493110) is a different value from
     * common_fra_search_history (2131493078), although the names end alike.
     */
    public static final int common_stub_fra_search_history = 2131493110;
    /** 网页界面 */
    public static final int common_view_layout_web = 2131493111;
}
