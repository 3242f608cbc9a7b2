/*
 * Holds a fixed table of named int constants, one per field, and exposes them only as public
 * static finals with no methods. Most fields are blank finals that get their values in the static
 * block when the class is initialized. A few carry their value in the declaration, which makes
 * them compile-time constants. Read in declaration order, the values rise, mostly by one, and no
 * two fields share a value, so each name maps to one distinct int.
 */
package app.res5;

/**
 * Final and holding only static members, the class is used only through its fields, and none of
 * them changes after class initialization.
 */
public final class LayoutIds {
    /**
     * Blank final: it is not a compile-time constant. Reading it from another class makes
     * LayoutIds initialize first, and it cannot serve as a switch case label or an annotation
     * value.
     */
    public static final int customer_order_fra_layout;
    public static final int customer_order_item;
    public static final int customer_order_item_layout;
    public static final int customer_order_product_horizontal_item;
    public static final int customer_order_product_item;
    public static final int customer_order_product_item_layout;
    /**
     * The values jump here: the static block gives customer_order_product_item_layout 2131493156
     * and this field 2131493687, so the sequence is not one unbroken run.
     */
    public static final int srvoc_activity_b2b_pay;
    public static final int srvoc_activity_b2b_pay_submit_success;
    public static final int srvoc_activity_base_book_parts;
    public static final int srvoc_activity_base_book_service;
    public static final int srvoc_activity_base_choose_product;
    public static final int srvoc_activity_base_choose_series;
    public static final int srvoc_activity_customer_review;
    public static final int srvoc_activity_customer_review_detail;
    public static final int srvoc_activity_customer_review_list;
    public static final int srvoc_activity_fault_detail;
    public static final int srvoc_activity_modify_parts_submit_success;
    public static final int srvoc_activity_modify_shared_parts;
    public static final int srvoc_activity_my_service;
    public static final int srvoc_activity_order_detail;
    public static final int srvoc_activity_parts_audit_detail;
    public static final int srvoc_activity_parts_audit_list;
    public static final int srvoc_activity_parts_quick_order;
    public static final int srvoc_activity_parts_review;
    public static final int srvoc_activity_parts_review_detail;
    /**
     * Unlike its neighbours, this field is initialized in place, which makes it a constant
     * variable. Classes compiled against it embed the number itself, so a change to it reaches
     * them only when they are recompiled. Its value 2131493706 fills the slot between
     * srvoc_activity_parts_review_detail (2131493705) and srvoc_activity_requirement_detail
     * (2131493707).
     */
    public static final int srvoc_activity_parts_submit_success = 2131493706;
    public static final int srvoc_activity_requirement_detail;
    public static final int srvoc_activity_review_success;
    public static final int srvoc_activity_search_series;
    public static final int srvoc_activity_service_introduce;
    public static final int srvoc_activity_service_submit_success;
    public static final int srvoc_activity_shared_parts_detail;
    public static final int srvoc_activity_statement_detail;
    public static final int srvoc_activity_statement_ensure;
    public static final int srvoc_activity_statement_ensure_success;
    public static final int srvoc_activity_statement_list;
    public static final int srvoc_activity_statement_pay;
    public static final int srvoc_activity_statement_pay_submit_success;
    public static final int srvoc_dialog_confirm_supplement;
    public static final int srvoc_dialog_reach;
    public static final int srvoc_engineer_info_layout;
    public static final int srvoc_footer_add_service;
    public static final int srvoc_footer_add_service_footer;
    /**
     * A constant variable like srvoc_activity_parts_submit_success: 2131493724 sits between
     * srvoc_footer_add_service_footer (2131493723) and srvoc_footer_failure_detail_service_detail
     * (2131493725), keeping the run unbroken.
     */
    public static final int srvoc_footer_emergency_detail_service_detail = 2131493724;
    public static final int srvoc_footer_failure_detail_service_detail;
    public static final int srvoc_footer_fix_audit_detail;
    /**
     * The in-place value 2131493727 lies between srvoc_footer_fix_audit_detail (2131493726) and
     * srvoc_footer_fix_service_detail (2131493728).
     */
    public static final int srvoc_footer_fix_engineer_info = 2131493727;
    public static final int srvoc_footer_fix_service_detail;
    public static final int srvoc_footer_installation_detail_service_detail;
    public static final int srvoc_footer_on_site_call;
    public static final int srvoc_footer_on_site_detail_service_detail;
    public static final int srvoc_footer_part_detail_service_detail;
    public static final int srvoc_footer_parts_bl_br_view;
    public static final int srvoc_footer_section_add_service;
    public static final int srvoc_footer_server_bl_br_view;
    public static final int srvoc_fragment_choose_series;
    public static final int srvoc_fragment_failure_order_detail;
    public static final int srvoc_fragment_installation_order_detail;
    public static final int srvoc_fragment_on_site_order_detail;
    public static final int srvoc_fragment_parts_order_detail;
    public static final int srvoc_fragment_quick_order_detail;
    public static final int srvoc_fragment_review_engineer_list;
    public static final int srvoc_fragment_search_product;
    public static final int srvoc_fragment_search_series;
    public static final int srvoc_fragment_sign_area_detail;
    public static final int srvoc_header_address;
    public static final int srvoc_header_failure_detail_service_info;
    /**
     * Its value, 2131493748, is set here rather than in the static block, and it lies between the
     * 2131493747 and 2131493749 assigned to the fields on either side.
     */
    public static final int srvoc_header_failure_detail_service_type_info = 2131493748;
    public static final int srvoc_header_failure_service_info;
    public static final int srvoc_header_fix_audit_detail;
    public static final int srvoc_header_fix_service_detail;
    public static final int srvoc_header_installation_detail_service_info;
    public static final int srvoc_header_installation_service_info;
    public static final int srvoc_header_other_server;
    public static final int srvoc_header_parts_detail_service_type_info;
    public static final int srvoc_header_parts_tl_tr_view;
    public static final int srvoc_header_search_specs;
    /**
     * The in-place value 2131493758 sits between srvoc_header_search_specs (2131493757) and
     * srvoc_item_add_failure_server (2131493759).
     */
    public static final int srvoc_header_section_service_info = 2131493758;
    public static final int srvoc_item_add_failure_server;
    public static final int srvoc_item_add_installation_server;
    public static final int srvoc_item_choose_machine_spares;
    public static final int srvoc_item_customer_review;
    public static final int srvoc_item_emergency_detail;
    public static final int srvoc_item_failure;
    public static final int srvoc_item_failure_detail;
    public static final int srvoc_item_fixed_quick;
    public static final int srvoc_item_header_statement_info;
    public static final int srvoc_item_installation_detail;
    public static final int srvoc_item_left_classify;
    public static final int srvoc_item_order_date;
    public static final int srvoc_item_other_quick;
    public static final int srvoc_item_other_server;
    public static final int srvoc_item_popup_action;
    public static final int srvoc_item_search_machine_spares;
    public static final int srvoc_item_section_audit_more_product;
    public static final int srvoc_item_section_audit_priamy;
    public static final int srvoc_item_section_audit_product;
    public static final int srvoc_item_section_prod_amount;
    public static final int srvoc_item_section_prod_choose;
    public static final int srvoc_item_section_series_amount;
    public static final int srvoc_item_section_series_priamy;
    public static final int srvoc_item_share_detail;
    public static final int srvoc_item_sign_area_prod;
    public static final int srvoc_item_statement_detail;
    public static final int srvoc_item_statement_info;
    public static final int srvoc_item_statement_service_name;
    public static final int srvoc_item_statement_service_order_no;
    public static final int srvoc_item_statement_service_product;
    public static final int srvoc_item_statement_service_time;
    /**
     * These four consecutive in-place values, 2131493790 to 2131493793, follow
     * srvoc_item_statement_service_time (2131493789) and come before srvoc_layout_tab_item
     * (2131493794). Being constant variables, all four can serve as switch case labels, which the
     * blank finals cannot.
     */
    public static final int srvoc_layout_choose_product = 2131493790;
    public static final int srvoc_layout_choose_series = 2131493791;
    public static final int srvoc_layout_expand = 2131493792;
    public static final int srvoc_layout_search_series = 2131493793;
    public static final int srvoc_layout_tab_item;
    public static final int srvoc_layout_title_statement;
    public static final int srvoc_order_detail_bottom_layout;
    public static final int srvoc_order_item_bottom_layout;
    public static final int srvoc_popup_bottom_action;
    public static final int srvoc_shared_parts_motion_header;
    /**
     * Another gap: srvoc_shared_parts_motion_header gets 2131493799, while this field and
     * step_layout get 2131493834 and 2131493835.
     */
    public static final int step_item_view;
    public static final int step_layout;

    static {
        // Runs once, when the class is first initialized. Every blank final above must be assigned
        // here exactly once or the class does not compile, so a new blank field needs its own line
        // here. Fields with in-place values are left out because a final field cannot be assigned
        // twice.
        customer_order_fra_layout = 2131493151;
        customer_order_item = 2131493152;
        customer_order_item_layout = 2131493153;
        customer_order_product_horizontal_item = 2131493154;
        customer_order_product_item = 2131493155;
        customer_order_product_item_layout = 2131493156;
        // Assignments follow declaration order, and the value after 2131493156 is 2131493687, the
        // same gap noted at the declaration.
        srvoc_activity_b2b_pay = 2131493687;
        srvoc_activity_b2b_pay_submit_success = 2131493688;
        srvoc_activity_base_book_parts = 2131493689;
        srvoc_activity_base_book_service = 2131493690;
        srvoc_activity_base_choose_product = 2131493691;
        srvoc_activity_base_choose_series = 2131493692;
        srvoc_activity_customer_review = 2131493693;
        srvoc_activity_customer_review_detail = 2131493694;
        srvoc_activity_customer_review_list = 2131493695;
        srvoc_activity_fault_detail = 2131493696;
        srvoc_activity_modify_parts_submit_success = 2131493697;
        srvoc_activity_modify_shared_parts = 2131493698;
        srvoc_activity_my_service = 2131493699;
        srvoc_activity_order_detail = 2131493700;
        srvoc_activity_parts_audit_detail = 2131493701;
        srvoc_activity_parts_audit_list = 2131493702;
        srvoc_activity_parts_quick_order = 2131493703;
        srvoc_activity_parts_review = 2131493704;
        srvoc_activity_parts_review_detail = 2131493705;
        // 2131493706 is left out here because srvoc_activity_parts_submit_success already holds it
        // in its declaration.
        srvoc_activity_requirement_detail = 2131493707;
        srvoc_activity_review_success = 2131493708;
        srvoc_activity_search_series = 2131493709;
        srvoc_activity_service_introduce = 2131493710;
        srvoc_activity_service_submit_success = 2131493711;
        srvoc_activity_shared_parts_detail = 2131493712;
        srvoc_activity_statement_detail = 2131493713;
        srvoc_activity_statement_ensure = 2131493714;
        srvoc_activity_statement_ensure_success = 2131493715;
        srvoc_activity_statement_list = 2131493716;
        srvoc_activity_statement_pay = 2131493717;
        srvoc_activity_statement_pay_submit_success = 2131493718;
        srvoc_dialog_confirm_supplement = 2131493719;
        srvoc_dialog_reach = 2131493720;
        srvoc_engineer_info_layout = 2131493721;
        srvoc_footer_add_service = 2131493722;
        srvoc_footer_add_service_footer = 2131493723;
        // 2131493724 is left out here because the in-place
        // srvoc_footer_emergency_detail_service_detail holds it.
        srvoc_footer_failure_detail_service_detail = 2131493725;
        srvoc_footer_fix_audit_detail = 2131493726;
        // 2131493727 is left out here because srvoc_footer_fix_engineer_info holds it in place.
        srvoc_footer_fix_service_detail = 2131493728;
        srvoc_footer_installation_detail_service_detail = 2131493729;
        srvoc_footer_on_site_call = 2131493730;
        srvoc_footer_on_site_detail_service_detail = 2131493731;
        srvoc_footer_part_detail_service_detail = 2131493732;
        srvoc_footer_parts_bl_br_view = 2131493733;
        srvoc_footer_section_add_service = 2131493734;
        srvoc_footer_server_bl_br_view = 2131493735;
        srvoc_fragment_choose_series = 2131493736;
        srvoc_fragment_failure_order_detail = 2131493737;
        srvoc_fragment_installation_order_detail = 2131493738;
        srvoc_fragment_on_site_order_detail = 2131493739;
        srvoc_fragment_parts_order_detail = 2131493740;
        srvoc_fragment_quick_order_detail = 2131493741;
        srvoc_fragment_review_engineer_list = 2131493742;
        srvoc_fragment_search_product = 2131493743;
        srvoc_fragment_search_series = 2131493744;
        srvoc_fragment_sign_area_detail = 2131493745;
        srvoc_header_address = 2131493746;
        srvoc_header_failure_detail_service_info = 2131493747;
        // 2131493748 is left out here because srvoc_header_failure_detail_service_type_info holds
        // it in its declaration.
        srvoc_header_failure_service_info = 2131493749;
        srvoc_header_fix_audit_detail = 2131493750;
        srvoc_header_fix_service_detail = 2131493751;
        srvoc_header_installation_detail_service_info = 2131493752;
        srvoc_header_installation_service_info = 2131493753;
        srvoc_header_other_server = 2131493754;
        srvoc_header_parts_detail_service_type_info = 2131493755;
        srvoc_header_parts_tl_tr_view = 2131493756;
        srvoc_header_search_specs = 2131493757;
        // 2131493758 is left out here because srvoc_header_section_service_info already holds it.
        srvoc_item_add_failure_server = 2131493759;
        srvoc_item_add_installation_server = 2131493760;
        srvoc_item_choose_machine_spares = 2131493761;
        srvoc_item_customer_review = 2131493762;
        srvoc_item_emergency_detail = 2131493763;
        srvoc_item_failure = 2131493764;
        srvoc_item_failure_detail = 2131493765;
        srvoc_item_fixed_quick = 2131493766;
        srvoc_item_header_statement_info = 2131493767;
        srvoc_item_installation_detail = 2131493768;
        srvoc_item_left_classify = 2131493769;
        srvoc_item_order_date = 2131493770;
        srvoc_item_other_quick = 2131493771;
        srvoc_item_other_server = 2131493772;
        srvoc_item_popup_action = 2131493773;
        srvoc_item_search_machine_spares = 2131493774;
        srvoc_item_section_audit_more_product = 2131493775;
        srvoc_item_section_audit_priamy = 2131493776;
        srvoc_item_section_audit_product = 2131493777;
        srvoc_item_section_prod_amount = 2131493778;
        srvoc_item_section_prod_choose = 2131493779;
        srvoc_item_section_series_amount = 2131493780;
        srvoc_item_section_series_priamy = 2131493781;
        srvoc_item_share_detail = 2131493782;
        srvoc_item_sign_area_prod = 2131493783;
        srvoc_item_statement_detail = 2131493784;
        srvoc_item_statement_info = 2131493785;
        srvoc_item_statement_service_name = 2131493786;
        srvoc_item_statement_service_order_no = 2131493787;
        srvoc_item_statement_service_product = 2131493788;
        srvoc_item_statement_service_time = 2131493789;
        // Jumps from 2131493789 to 2131493794, because the four values between belong to the
        // in-place srvoc_layout_* fields declared above.
        srvoc_layout_tab_item = 2131493794;
        srvoc_layout_title_statement = 2131493795;
        srvoc_order_detail_bottom_layout = 2131493796;
        srvoc_order_item_bottom_layout = 2131493797;
        srvoc_popup_bottom_action = 2131493798;
        srvoc_shared_parts_motion_header = 2131493799;
        // The last two values, 2131493834 and 2131493835, break from the run that ended at
        // 2131493799, and after them every blank final has been assigned.
        step_item_view = 2131493834;
        step_layout = 2131493835;
    }
}
