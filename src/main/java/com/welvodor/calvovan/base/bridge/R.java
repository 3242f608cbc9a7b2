package com.welvodor.calvovan.base.bridge;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static final int base_format = 2131755084;
        public static final int base_level_rule = 2131755085;
        public static final int base_month = 2131755093;
        public static final int base_privacy_norms = 2131755099;
        public static final int base_privacy_policy = 2131755100;
        public static final int base_service_agreement = 2131755118;
        public static final int base_size = 2131755120;
        public static final int base_to_market = 2131755128;
        public static final int base_user_feedback = 2131755133;
        public static final int base_version = 2131755134;
        public static final int base_year = 2131755146;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int base_blue_4dp_bg = 2131230828;
        public static final int base_default_img_square = 2131230866;
        public static final int base_gray_stroke_4dp_bg = 2131230901;
        public static final int base_ic_blue_exclamation = 2131230916;
        public static final int base_ic_cream = 2131230931;
        public static final int base_ic_orange_exclamation = 2131230975;
        public static final int base_ic_red_exclamation = 2131231020;
        public static final int base_ic_sticky = 2131231031;
        public static final int base_ic_watt_coin = 2131231042;
        public static final int base_light_blue_8dp_bg = 2131231059;
        public static final int base_light_orange_8dp_bg = 2131231063;
        public static final int base_light_red_8dp_bg = 2131231064;
        public static final int ic_module_manual = 2131231960;
        public static final int ic_product_manual = 2131231961;
        public static final int ic_share_failure = 2131231352;
        public static final int ic_share_favorite = 2131231353;
        public static final int ic_share_list = 2131231354;
        public static final int ic_share_post = 2131231355;
        public static final int ic_share_video = 2131231356;
        public static final int ic_share_warehouse = 2131231357;
    }

    public static final class color {
        private color() {
        }

        public static final int common_bg_gray = 2131099714;
        public static final int common_black = 2131099715;
        public static final int common_black50 = 2131099716;
        public static final int common_black_080501 = 2131099717;
        public static final int common_black_35 = 2131099719;
        public static final int common_blue = 2131099720;
        public static final int common_border_gray = 2131099722;
        public static final int common_cell_gray = 2131099723;
        public static final int common_color_0069D1 = 2131099724;
        public static final int common_color_006CE8 = 2131099725;
        public static final int common_color_0085FF = 2131099726;
        public static final int common_color_00C3E1 = 2131099727;
        public static final int common_color_09D183 = 2131099728;
        public static final int common_color_1382FF = 2131099729;
        public static final int common_color_272837 = 2131099730;
        public static final int common_color_33000000 = 2131099731;
        public static final int common_color_36423C = 2131099732;
        public static final int common_color_367857 = 2131099733;
        public static final int common_color_43B6F6 = 2131099734;
        public static final int common_color_4D515A = 2131099735;
        public static final int common_color_5F4A3D = 2131099736;
        public static final int common_color_7999ff = 2131099737;
        public static final int common_color_800099F2 = 2131099738;
        public static final int common_color_80222222 = 2131099739;
        public static final int common_color_8AC8FF = 2131099740;
        public static final int common_color_92694F = 2131099741;
        public static final int common_color_96D2FF = 2131099742;
        public static final int common_color_A7B1BC = 2131099743;
        public static final int common_color_A8ADB3 = 2131099744;
        public static final int common_color_C6E9FC = 2131099745;
        public static final int common_color_C7DFF7 = 2131099746;
        public static final int common_color_CCEFFD = 2131099747;
        public static final int common_color_F5F7F8 = 2131099748;
        public static final int common_color_F9F9F9 = 2131099749;
        public static final int common_color_FF8B19 = 2131099750;
        public static final int common_color_FFF1E7 = 2131099752;
        public static final int common_color_b30099f2 = 2131099753;
        public static final int common_color_b3fb4242 = 2131099754;
        public static final int common_color_c7cfd8 = 2131099755;
        public static final int common_color_cf5000 = 2131099756;
        public static final int common_color_f0f5ff = 2131099757;
        public static final int common_color_ff7214 = 2131099758;
        public static final int common_color_ffa202 = 2131099759;
        public static final int common_dark_blue = 2131099766;
        public static final int common_deep_blue = 2131099767;
        public static final int common_divider_color = 2131099773;
        public static final int common_divider_view = 2131099774;
        public static final int common_grey = 2131099775;
        public static final int common_light_blue = 2131099776;
        public static final int common_light_gray = 2131099778;
        public static final int common_middle_blue = 2131099780;
        public static final int common_orange = 2131099781;
        public static final int common_red = 2131099783;
        public static final int common_red_light = 2131099786;
        public static final int common_sky_blue = 2131099787;
        public static final int common_text_dark = 2131099789;
        public static final int common_text_dark99 = 2131099790;
        public static final int common_text_desc = 2131099791;
        public static final int common_text_gray = 2131099792;
        public static final int common_text_light = 2131099793;
        public static final int common_text_light_dark = 2131099794;
        public static final int common_text_normal = 2131099795;
        public static final int common_text_title = 2131099796;
        public static final int common_transparent = 2131099797;
        public static final int common_white = 2131099798;
        public static final int common_white25 = 2131099799;
        public static final int common_white35 = 2131099800;
        public static final int common_white50 = 2131099801;
        public static final int common_white70 = 2131099802;
        public static final int common_yellow = 2131099804;
    }

    public static final class id {
        private id() {
        }

        public static final int productView = 2131297535;
        public static final int srvb_tv_header_title = 2131297990;
        public static final int srvoc_btn_confirm_service = 2131298048;
        public static final int srvoc_btn_operate = 2131298055;
        public static final int srvoc_iv_icon = 2131298087;
        public static final int srvoc_li_order_date = 2131298106;
        public static final int srvoc_tv_name = 2131298169;
        public static final int srvoc_tv_period = 2131298173;
        public static final int srvoc_tv_price = 2131298174;
        public static final int srvoc_tv_tips = 2131298192;
        public static final int srvoc_tv_title = 2131298193;
    }

    public static final class layout {
        private layout() {
        }

        public static final int srvoc_item_failure_detail = 2131493765;
        public static final int srvoc_item_header_statement_info = 2131493767;
        public static final int srvoc_item_installation_detail = 2131493768;
        public static final int srvoc_item_left_classify = 2131493769;
        public static final int srvoc_item_order_date = 2131493770;
        public static final int srvoc_item_other_server = 2131493772;
        public static final int srvoc_item_statement_info = 2131493785;
    }
}
