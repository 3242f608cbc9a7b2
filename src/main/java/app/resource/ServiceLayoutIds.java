/*
 * Declares named int constants that callers read directly, in two blocks of consecutive values:
 * four engineer_order_ entries and a longer srvb_ run. Every value is a literal compile-time
 * constant, so users get a copy at compile time and see a change only after recompiling. Each
 * constant can also serve as a case label in an int switch, where two equal labels would fail to
 * compile.
 */
package app.resource;

/**
 * Final blocks subclassing. With no constructor declared, Java supplies a public no-argument one,
 * but an instance would carry no state because every member is static.
 */
public final class ServiceLayoutIds {
    /**
     * The engineer_order_ block runs from 2131493229 to 2131493232, one step per entry. It ends
     * well below the srvb_ block, so the two ranges do not overlap.
     */
    public static final int engineer_order_item = 2131493229;
    public static final int engineer_order_item_layout = 2131493230;
    public static final int engineer_order_product_item = 2131493231;
    public static final int engineer_order_product_item_layout = 2131493232;
    /**
     * The srvb_ block holds 103 entries, 2131493584 through 2131493686 (686 minus 584 plus one),
     * in alphabetical name order. The entry at position n, counting from zero, has 2131493584 plus
     * n; for example srvb_dialog_order_pay, at position nine, has 2131493593.
     */
    public static final int srvb_dialog_choose_machine_spares = 2131493584;
    public static final int srvb_dialog_choose_product = 2131493585;
    public static final int srvb_dialog_date_picker = 2131493586;
    public static final int srvb_dialog_edit_inhouse = 2131493587;
    public static final int srvb_dialog_edit_material_code = 2131493588;
    public static final int srvb_dialog_high_risk = 2131493589;
    public static final int srvb_dialog_material_desc = 2131493590;
    public static final int srvb_dialog_old_machine_spares = 2131493591;
    public static final int srvb_dialog_order_check_pay = 2131493592;
    public static final int srvb_dialog_order_pay = 2131493593;
    public static final int srvb_dialog_order_time_line = 2131493594;
    public static final int srvb_dialog_rights = 2131493595;
    public static final int srvb_dialog_server_end_user = 2131493596;
    public static final int srvb_dialog_server_remark = 2131493597;
    public static final int srvb_dialog_service_time = 2131493598;
    public static final int srvb_dialog_statement_pay = 2131493599;
    public static final int srvb_dialog_statement_tips = 2131493600;
    /**
     * The three srvb_footer_ entries take 2131493601 to 2131493603, directly after
     * srvb_dialog_statement_tips at 2131493600.
     */
    public static final int srvb_footer_book_add_server = 2131493601;
    public static final int srvb_footer_book_parts = 2131493602;
    public static final int srvb_footer_book_server = 2131493603;
    public static final int srvb_high_risk_layout = 2131493604;
    public static final int srvb_house_scan_search_view = 2131493605;
    public static final int srvb_introduce_address_layout = 2131493606;
    public static final int srvb_introduce_comment_layout = 2131493607;
    public static final int srvb_introduce_detail_item = 2131493608;
    public static final int srvb_introduce_detail_layout = 2131493609;
    /**
     * The sixteen srvb_item_ entries occupy 2131493610 to 2131493625. Their dialog_ sub-entries
     * sort between delivery_mode and end_use, which places them at 2131493613 to 2131493616.
     */
    public static final int srvb_item_audit_inv_amount = 2131493610;
    public static final int srvb_item_customer_tag = 2131493611;
    public static final int srvb_item_delivery_mode = 2131493612;
    public static final int srvb_item_dialog_cart_primary = 2131493613;
    public static final int srvb_item_dialog_high_risk = 2131493614;
    public static final int srvb_item_dialog_parts_cart_sec = 2131493615;
    public static final int srvb_item_dialog_service_cart_sec = 2131493616;
    public static final int srvb_item_end_use = 2131493617;
    public static final int srvb_item_more_horizontal = 2131493618;
    public static final int srvb_item_order_time_line = 2131493619;
    public static final int srvb_item_parts_change_amount = 2131493620;
    public static final int srvb_item_parts_change_inv_amount = 2131493621;
    public static final int srvb_item_parts_inv_amount = 2131493622;
    public static final int srvb_item_remark = 2131493623;
    public static final int srvb_item_service_change_amount = 2131493624;
    public static final int srvb_item_service_group_classify = 2131493625;
    /**
     * The nine srvb_layout_action_ entries, 2131493626 to 2131493634, open the 57 srvb_layout_
     * entries, which run up to srvb_layout_view_receipt at 2131493682.
     */
    public static final int srvb_layout_action_completed = 2131493626;
    public static final int srvb_layout_action_pending_acceptance = 2131493627;
    public static final int srvb_layout_action_pending_order = 2131493628;
    public static final int srvb_layout_action_pending_review_pending_report = 2131493629;
    public static final int srvb_layout_action_pending_review_reported = 2131493630;
    public static final int srvb_layout_action_pending_serve = 2131493631;
    public static final int srvb_layout_action_reviewed_pending_report = 2131493632;
    public static final int srvb_layout_action_serving_arrived = 2131493633;
    public static final int srvb_layout_action_serving_onsite = 2131493634;
    /**
     * arrive_time2 sorts before audit_ because 'r' precedes 'u', so it takes 2131493635, right
     * after the action_ group.
     */
    public static final int srvb_layout_arrive_time2 = 2131493635;
    public static final int srvb_layout_audit_order_status = 2131493636;
    public static final int srvb_layout_contact_address = 2131493637;
    public static final int srvb_layout_coupons_item = 2131493638;
    public static final int srvb_layout_customer_bottom_action = 2131493639;
    public static final int srvb_layout_customer_card = 2131493640;
    public static final int srvb_layout_customer_server_change_amount = 2131493641;
    public static final int srvb_layout_customer_server_info_change_amount = 2131493642;
    public static final int srvb_layout_delivery_mode = 2131493643;
    public static final int srvb_layout_end_use = 2131493644;
    public static final int srvb_layout_engineer_bottom_action = 2131493645;
    public static final int srvb_layout_engineer_order_contact = 2131493646;
    public static final int srvb_layout_engineer_price = 2131493647;
    public static final int srvb_layout_engineer_series_item = 2131493648;
    /**
     * The two enginner_ entries follow engineer_series_item because, at the sixth letter of that
     * word, 'e' sorts before 'n'. They are names separate from the engineer_ ones and must be
     * written exactly as declared.
     */
    public static final int srvb_layout_enginner_card = 2131493649;
    public static final int srvb_layout_enginner_order_status = 2131493650;
    public static final int srvb_layout_failure_card = 2131493651;
    public static final int srvb_layout_failure_detail_card = 2131493652;
    public static final int srvb_layout_introduce_review_card = 2131493653;
    public static final int srvb_layout_item_coupons_info = 2131493654;
    public static final int srvb_layout_more_horizontal_item = 2131493655;
    public static final int srvb_layout_order_price_total = 2131493656;
    public static final int srvb_layout_parts_amount = 2131493657;
    public static final int srvb_layout_parts_cart_bottom = 2131493658;
    public static final int srvb_layout_parts_change_amount = 2131493659;
    public static final int srvb_layout_parts_change_invt_amount = 2131493660;
    public static final int srvb_layout_parts_invt_amount = 2131493661;
    public static final int srvb_layout_parts_quick_card = 2131493662;
    public static final int srvb_layout_payee_info = 2131493663;
    public static final int srvb_layout_receipt = 2131493664;
    public static final int srvb_layout_remark = 2131493665;
    public static final int srvb_layout_report_order_info = 2131493666;
    public static final int srvb_layout_requirement_desc = 2131493667;
    public static final int srvb_layout_review_card = 2131493668;
    public static final int srvb_layout_review_engineer_card = 2131493669;
    public static final int srvb_layout_review_title_addition = 2131493670;
    public static final int srvb_layout_sale_term = 2131493671;
    public static final int srvb_layout_server_info = 2131493672;
    public static final int srvb_layout_service_cart = 2131493673;
    public static final int srvb_layout_service_cart_bottom = 2131493674;
    public static final int srvb_layout_service_cart_charges = 2131493675;
    /**
     * Both price triplets follow one pattern: the plain name sorts before its _normal and _sign
     * forms. That gives total_price 2131493676, 2131493677, 2131493678 and unit_price 2131493679,
     * 2131493680, 2131493681.
     */
    public static final int srvb_layout_total_price = 2131493676;
    public static final int srvb_layout_total_price_normal = 2131493677;
    public static final int srvb_layout_total_price_sign = 2131493678;
    public static final int srvb_layout_unit_price = 2131493679;
    public static final int srvb_layout_unit_price_normal = 2131493680;
    public static final int srvb_layout_unit_price_sign = 2131493681;
    public static final int srvb_layout_view_receipt = 2131493682;
    /**
     * The srvb_mp_ and srvb_sp_ empty views and the two entries after them close the block at
     * 2131493683 through 2131493686.
     */
    public static final int srvb_mp_machine_empty_view = 2131493683;
    public static final int srvb_sp_machine_empty_view = 2131493684;
    public static final int srvb_time_item = 2131493685;
    public static final int srvb_view_introduce_product = 2131493686;
}
