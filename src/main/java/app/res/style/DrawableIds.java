/*
 * Holds drawable resource IDs as static final int constants, so javac copies each value into every
 * class that reads it, and the constants can serve as switch case labels. Nothing is computed or
 * shared at run time, since the class has no methods and no instance state. Names appear in
 * ascending order and their values rise with them, but the sequence has gaps, so a neighbour's
 * value cannot be found by adding one. A changed number here reaches a caller only after that
 * caller is rebuilt.
 */
package app.res.style;

/**
 * The class is final and has only static members. The implicit public constructor still allows an
 * instance, but an instance carries no state.
 */
public final class DrawableIds {
    /**
     * Worked layout: 2131230818 is 0x7F080062, so the top byte is 0x7F, the next byte is 0x08, and
     * the low 16 bits give entry 98. Every value in this class shares the 0x7F08 prefix, whose
     * range runs from 2131230720 to 2131296255.
     */
    public static final int base_app_icon = 2131230818;
    public static final int base_arrow_down = 2131230819;
    /**
     * 2131230820 is followed by 2131230822, so entry 101 has no constant here. Code must not step
     * from one id to the next arithmetically.
     */
    public static final int base_arrow_right_sm = 2131230820;
    public static final int base_back_arrow = 2131230822;
    public static final int base_bg_shadow_285269 = 2131230824;
    public static final int base_black_border_white8_bg = 2131230826;
    public static final int base_blue_border_8dp_bg = 2131230831;
    public static final int base_blue_border_light_blue_8dp_bg = 2131230832;
    /**
     * The button entries from here to base_btn_white_gray_stroke run without a gap, from
     * 2131230837 to 2131230851, which is 15 constants one apart.
     */
    public static final int base_btn_blue = 2131230837;
    public static final int base_btn_cyan = 2131230838;
    public static final int base_btn_disable = 2131230839;
    public static final int base_btn_enable = 2131230840;
    public static final int base_btn_gradient_blue = 2131230841;
    public static final int base_btn_gradient_light_blue = 2131230842;
    public static final int base_btn_gray_disable = 2131230843;
    public static final int base_btn_gray_selector = 2131230844;
    public static final int base_btn_half_white = 2131230845;
    public static final int base_btn_light_blue = 2131230846;
    public static final int base_btn_selector = 2131230847;
    public static final int base_btn_selector_publish = 2131230848;
    public static final int base_btn_white = 2131230849;
    public static final int base_btn_white_bg = 2131230850;
    public static final int base_btn_white_gray_stroke = 2131230851;
    /**
     * The two checkbox values 2131230854 and 2131230855 are adjacent, and then
     * base_common_checkbox jumps six entries to 2131230861.
     */
    public static final int base_checkbox_checked = 2131230854;
    public static final int base_checkbox_unchecked = 2131230855;
    public static final int base_common_checkbox = 2131230861;
    public static final int base_cursor_color = 2131230863;
    /**
     * Names compare character by character, so base_full_sreen_bg sorts after base_cursor_color
     * and before base_gradient_blue_header_bg, and its value 2131230889 lies between theirs.
     */
    public static final int base_full_sreen_bg = 2131230889;
    public static final int base_gradient_blue_header_bg = 2131230891;
    public static final int base_gradient_blue_white = 2131230892;
    public static final int base_gray_border_8dp_bg = 2131230895;
    public static final int base_gray_border_light_blue4_bg = 2131230896;
    public static final int base_gray_border_white_20dp_bg = 2131230897;
    public static final int base_gray_border_white_4dp_bg = 2131230898;
    /**
     * The base_ic_ constants begin here at entry 185 (2131230905) and end with base_ic_zan24 at
     * entry 328 (2131231048).
     */
    public static final int base_ic_add_white = 2131230905;
    public static final int base_ic_alipay = 2131230906;
    public static final int base_ic_arrow_down_gray = 2131230907;
    public static final int base_ic_arrow_right = 2131230908;
    public static final int base_ic_arrow_right_white = 2131230909;
    public static final int base_ic_arrow_up_blue = 2131230910;
    public static final int base_ic_arrow_up_gray = 2131230911;
    public static final int base_ic_black_delete = 2131230912;
    public static final int base_ic_blue_arrow = 2131230914;
    public static final int base_ic_blue_close = 2131230915;
    public static final int base_ic_blue_exclamation = 2131230916;
    public static final int base_ic_blue_tick = 2131230917;
    public static final int base_ic_call = 2131230921;
    public static final int base_ic_circle_info = 2131230926;
    public static final int base_ic_circle_no_power = 2131230927;
    public static final int base_ic_coin = 2131230929;
    public static final int base_ic_comment = 2131230930;
    public static final int base_ic_cream = 2131230931;
    public static final int base_ic_customer_service = 2131230932;
    public static final int base_ic_default_avatar = 2131230933;
    public static final int base_ic_default_big_medal = 2131230934;
    public static final int base_ic_default_case = 2131230935;
    public static final int base_ic_default_circle = 2131230936;
    public static final int base_ic_default_compnay_avatar = 2131230937;
    public static final int base_ic_default_post = 2131230938;
    public static final int base_ic_default_small_medal = 2131230939;
    public static final int base_ic_dialog_bear = 2131230940;
    public static final int base_ic_dialog_close = 2131230941;
    public static final int base_ic_dialog_mask = 2131230943;
    public static final int base_ic_dialog_rating = 2131230944;
    public static final int base_ic_dialog_suggest_bg = 2131230945;
    public static final int base_ic_dot = 2131230946;
    public static final int base_ic_edit = 2131230948;
    public static final int base_ic_empty_product = 2131230952;
    public static final int base_ic_favorite = 2131230954;
    public static final int base_ic_feedback24 = 2131230955;
    public static final int base_ic_green_arrow = 2131230956;
    public static final int base_ic_indicator_checked = 2131230958;
    public static final int base_ic_indicator_normal = 2131230959;
    public static final int base_ic_level = 2131230960;
    public static final int base_ic_loc = 2131230961;
    public static final int base_ic_location = 2131230962;
    public static final int base_ic_manager = 2131230963;
    public static final int base_ic_medal = 2131230964;
    public static final int base_ic_mobile = 2131230968;
    public static final int base_ic_more = 2131230969;
    public static final int base_ic_network_error = 2131230973;
    public static final int base_ic_orange_exclamation = 2131230975;
    public static final int base_ic_order_emer_part = 2131230976;
    public static final int base_ic_order_fault = 2131230977;
    public static final int base_ic_order_mass = 2131230978;
    public static final int base_ic_order_old = 2131230979;
    public static final int base_ic_order_on_site = 2131230980;
    public static final int base_ic_order_quick_parts = 2131230981;
    public static final int base_ic_order_setup = 2131230982;
    public static final int base_ic_order_share_part = 2131230983;
    public static final int base_ic_order_sign_area = 2131230984;
    public static final int base_ic_order_spare = 2131230985;
    /**
     * These twelve step-status values run without a gap from 2131230986 to 2131230997. Because
     * values follow name order, comparing them numerically gives alphabetical order of the names
     * and no other sequence.
     */
    public static final int base_ic_order_step_status_accept = 2131230986;
    public static final int base_ic_order_step_status_assess = 2131230987;
    public static final int base_ic_order_step_status_assess_finish = 2131230988;
    public static final int base_ic_order_step_status_cancel = 2131230989;
    public static final int base_ic_order_step_status_commit = 2131230990;
    public static final int base_ic_order_step_status_finish_part = 2131230991;
    public static final int base_ic_order_step_status_finish_server = 2131230992;
    public static final int base_ic_order_step_status_review = 2131230993;
    public static final int base_ic_order_step_status_sending = 2131230994;
    public static final int base_ic_order_step_status_service_dispatch = 2131230995;
    public static final int base_ic_order_step_status_wait_accept = 2131230996;
    public static final int base_ic_order_step_status_wait_review = 2131230997;
    public static final int base_ic_order_stop = 2131230998;
    /**
     * In this ordering a digit sorts before the underscore ('1' is 0x31, '_' is 0x5F), so
     * base_ic_rating16 and base_ic_rating24 come ahead of base_ic_rating_off12. From 2131231006
     * through 2131231026 the values have no gap, which makes 21 constants in a row.
     */
    public static final int base_ic_rating16 = 2131231006;
    public static final int base_ic_rating24 = 2131231007;
    public static final int base_ic_rating_off12 = 2131231008;
    public static final int base_ic_rating_off16 = 2131231009;
    public static final int base_ic_rating_off24_1 = 2131231010;
    public static final int base_ic_rating_off24_2 = 2131231011;
    public static final int base_ic_rating_off28 = 2131231012;
    public static final int base_ic_rating_on12 = 2131231013;
    public static final int base_ic_rating_on16 = 2131231014;
    public static final int base_ic_rating_on24_1 = 2131231015;
    public static final int base_ic_rating_on24_2 = 2131231016;
    public static final int base_ic_rating_on28 = 2131231017;
    public static final int base_ic_red_arrow_right = 2131231018;
    public static final int base_ic_red_dot = 2131231019;
    public static final int base_ic_red_exclamation = 2131231020;
    public static final int base_ic_rights = 2131231021;
    public static final int base_ic_rubbish_van = 2131231022;
    public static final int base_ic_search = 2131231023;
    public static final int base_ic_service_submit_success = 2131231024;
    public static final int base_ic_share16 = 2131231025;
    public static final int base_ic_share24 = 2131231026;
    public static final int base_ic_small_right_arrow = 2131231029;
    public static final int base_ic_srv_play = 2131231030;
    public static final int base_ic_sticky = 2131231031;
    public static final int base_ic_topic = 2131231033;
    public static final int base_ic_topic_content = 2131231034;
    public static final int base_ic_topic_invalid = 2131231036;
    public static final int base_ic_unfavorite = 2131231037;
    public static final int base_ic_unzan16 = 2131231038;
    public static final int base_ic_unzan24 = 2131231039;
    public static final int base_ic_video = 2131231040;
    public static final int base_ic_vip = 2131231041;
    public static final int base_ic_weixin = 2131231043;
    /**
     * A name sorts before any longer name that begins with it, so base_ic_white_close (2131231044)
     * directly precedes base_ic_white_close_black_bg (2131231045).
     */
    public static final int base_ic_white_close = 2131231044;
    public static final int base_ic_white_close_black_bg = 2131231045;
    public static final int base_ic_zan16 = 2131231047;
    public static final int base_ic_zan24 = 2131231048;
    /**
     * At entry 335 this follows base_ic_zan24 at entry 328, so the six entries 329 to 334 have no
     * constant here.
     */
    public static final int base_inset_rv_lr16_divider1 = 2131231055;
    public static final int base_light_blue_border_white4_bg = 2131231060;
    public static final int base_light_orange_8dp_bg = 2131231063;
    public static final int base_list_icon_bg = 2131231066;
    public static final int base_parts_ic_shared_flag = 2131231077;
    /**
     * The five rating-bar values 2131231080 to 2131231084 are contiguous and continue straight
     * into base_red30_border_white4_bg at 2131231085.
     */
    public static final int base_rating_bar_drawable12 = 2131231080;
    public static final int base_rating_bar_drawable16 = 2131231081;
    public static final int base_rating_bar_drawable24_1 = 2131231082;
    public static final int base_rating_bar_drawable24_2 = 2131231083;
    public static final int base_rating_bar_drawable28 = 2131231084;
    public static final int base_red30_border_white4_bg = 2131231085;
    public static final int base_red_border_white_20dp_bg = 2131231088;
    public static final int base_round_blue4_bg = 2131231097;
    /**
     * From here through base_rv_inset16_1dp_divider the values 2131231103 to 2131231121 have no
     * gap, which covers 19 constants.
     */
    public static final int base_round_gray20_bg = 2131231103;
    public static final int base_round_gray4_bg = 2131231104;
    public static final int base_round_gray8_bg = 2131231105;
    public static final int base_round_light_blue4_bg = 2131231106;
    public static final int base_round_light_gray12_bg = 2131231107;
    public static final int base_round_orange4_bg = 2131231108;
    public static final int base_round_red_18dp_bg = 2131231109;
    public static final int base_round_stroke_white4_bg = 2131231110;
    public static final int base_round_stroke_white8_bg = 2131231111;
    public static final int base_round_white12_bg = 2131231112;
    /**
     * 'g' sorts before 'r', so base_round_white12_bg (2131231112) precedes this one at 2131231113.
     * 'b' sorts before 't', so the tr_tl variant comes next at 2131231114, and the white16 group
     * repeats the same pattern.
     */
    public static final int base_round_white12_br_bl_bg = 2131231113;
    public static final int base_round_white12_tr_tl_bg = 2131231114;
    public static final int base_round_white16_bg = 2131231115;
    public static final int base_round_white16_br_bl_bg = 2131231116;
    public static final int base_round_white16_tr_tl_bg = 2131231117;
    public static final int base_round_white8_bg = 2131231118;
    public static final int base_round_yellow12_bg = 2131231119;
    public static final int base_rv_1dp_vertical_margin_divider = 2131231120;
    public static final int base_rv_inset16_1dp_divider = 2131231121;
    public static final int base_selector_blue_gray4_bg = 2131231132;
    public static final int base_selector_btn_publish = 2131231134;
    public static final int base_serial_icon_bg = 2131231135;
    public static final int base_shape_white24_gray_divider1 = 2131231136;
    public static final int base_sky_blue_border_white4_bg = 2131231139;
    public static final int base_special_btn_left = 2131231140;
    public static final int base_special_btn_right = 2131231141;
    public static final int base_srv_ic_failure = 2131231143;
    public static final int base_srv_ic_installation = 2131231144;
    public static final int base_srv_ic_onsite = 2131231145;
    /**
     * The switch thumb and track values form one unbroken run from 2131231154 to 2131231162.
     */
    public static final int base_switch_thumb = 2131231154;
    public static final int base_switch_thumb_normal = 2131231155;
    public static final int base_switch_thumb_selected = 2131231156;
    public static final int base_switch_track = 2131231157;
    public static final int base_switch_track_20dp = 2131231158;
    public static final int base_switch_track_normal = 2131231159;
    public static final int base_switch_track_normal_20dp = 2131231160;
    public static final int base_switch_track_selected = 2131231161;
    public static final int base_switch_track_selected_20dp = 2131231162;
    /**
     * The toast and two-button values are contiguous from 2131231172 to 2131231176.
     */
    public static final int base_toast_left_icon_failed = 2131231172;
    public static final int base_toast_left_icon_info = 2131231173;
    public static final int base_toast_success = 2131231174;
    public static final int base_toast_warn = 2131231175;
    public static final int base_two_btn_right = 2131231176;
    public static final int base_white_8_bg = 2131231198;
    public static final int base_white_tab_bg = 2131231200;
    /**
     * The names without the base_ prefix begin here. 'l' sorts after 'a', so block_post
     * (2131231202) still lands after every base_ name.
     */
    public static final int block_post = 2131231202;
    public static final int block_user = 2131231203;
    public static final int check_in_not_activate = 2131231218;
    public static final int check_mark_solid = 2131231219;
    public static final int circle_default = 2131231220;
    public static final int circle_manager_delete = 2131231221;
    public static final int circle_manager_forbid = 2131231222;
    public static final int circle_manager_jing = 2131231223;
    public static final int circle_manager_top = 2131231224;
    public static final int comment_unzan = 2131231226;
    public static final int comment_zan = 2131231227;
    /**
     * This value is 110 entries past comment_zan (2131231227), so 109 entries in between have no
     * constant here.
     */
    public static final int ic_accept_answer = 2131231337;
    public static final int ic_best_answer = 2131231338;
    public static final int ic_reward_normal = 2131231350;
    public static final int ic_reward_success = 2131231351;
    public static final int no_comment_icon = 2131231460;
    public static final int not_reco = 2131231461;
    public static final int not_reco_selected = 2131231462;
    public static final int preview_download = 2131231543;
    public static final int report = 2131231634;
    /**
     * The three white_ values close the class, and 2131231959 at entry 1239 is its largest value.
     */
    public static final int white_back = 2131231957;
    public static final int white_search = 2131231958;
    public static final int white_user_msg = 2131231959;
}
