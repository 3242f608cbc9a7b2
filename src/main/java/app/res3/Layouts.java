/*
 * Maps layout resource names to fixed int identifiers as compile-time constants, with no methods
 * or state. Callers read the fields by name. javac inlines each value into the reading class, so a
 * changed number takes effect only where callers are recompiled.
 */
package app.res3;

/**
 * 布局
 */
public final class Layouts {

    /**
     * post_detail_attach_item_layout (2131493476) and post_detail_attach_item_layout2 (2131493477)
     * are separate layouts with adjacent values. The post_detail_ group runs from 2131493476 to
     * 2131493481 in name order, with attach_layout at 2131493478 before the three comment layouts.
     */
    public static final int post_detail_attach_item_layout =
            2131493476;
    public static final int post_detail_attach_item_layout2 =
            2131493477;
    public static final int report_item_layout =
            2131493523;
    /**
     * report_activity (2131493522) comes just before report_item_layout (2131493523). The values
     * follow name order, not the order in which the fields are written.
     */
    public static final int report_activity =
            2131493522;
    public static final int post_detail_attach_layout =
            2131493478;
    public static final int second_level_comment_item_layout =
            2131493546;
    public static final int second_level_comment_more_layout =
            2131493547;

    /**
     * The two comment dialog layouts have adjacent values: comment_input_dialog_layout is
     * 2131493053 and comment_long_click_dialog_layout is 2131493054.
     */
    public static final int comment_long_click_dialog_layout =
            2131493054;
    public static final int comment_input_dialog_layout =
            2131493053;
    /**
     * base_dialog_circle_manager, at 2131492922, is the smallest value in this class.
     */
    public static final int base_dialog_circle_manager =
            2131492922;

    /**
     * The posb_ layouts fill every value from 2131493407 (posb_activity_choose_classify) through
     * 2131493455 (posb_view_user_follow), 49 entries in name order. For example, posb_view_head is
     * 2131493446 and posb_view_item is 2131493447, so the written order here does not match the
     * numeric order.
     */
    public static final int posb_view_item_head = 2131493453;
    public static final int posb_view_head = 2131493446;
    public static final int posb_view_item_rank = 2131493454;
    public static final int posb_view_item_content_pic = 2131493450;
    public static final int posb_view_item_content_text = 2131493451;
    public static final int posb_view_item_content_video = 2131493452;
    public static final int posb_view_item = 2131493447;
    public static final int posb_view_item_bottom = 2131493448;
    public static final int posb_view_item_circle = 2131493449;
    public static final int posb_view_detail_bottom = 2131493445;
    public static final int posb_view_user_follow = 2131493455;
    public static final int post_detail_comment_layout = 2131493480;
    public static final int post_detail_comment_attach_item_layout = 2131493479;
    public static final int post_detail_comments_item_layout = 2131493481;
    public static final int posb_dialog_reward = 2131493411;
    public static final int posb_layout_search_header = 2131493444;
    public static final int posb_item_pack_post = 2131493430;
    public static final int posb_item_new_post_topic = 2131493429;
    public static final int posb_item_searched_post_topic = 2131493434;
    public static final int posb_item_mention_user = 2131493428;
    public static final int posb_item_primary_classify = 2131493431;
    public static final int posb_item_secondary_classify = 2131493435;
    public static final int posb_item_left_serial = 2131493427;
    public static final int posb_item_content_image = 2131493420;
    public static final int posb_item_content_text = 2131493423;
    public static final int posb_item_content_product = 2131493422;
    public static final int posb_item_content_post = 2131493421;
    public static final int posb_layout_edit_reward = 2131493440;
    public static final int posb_fragment_post_detail = 2131493414;
    public static final int posb_item_detail_content_text = 2131493425;
    public static final int posb_item_detail_content_image = 2131493424;
    public static final int posb_item_detail_template_field = 2131493426;
    public static final int posb_header_post_title = 2131493417;
    public static final int posb_header_post_author = 2131493415;
    public static final int posb_header_post_reward = 2131493416;
    public static final int posb_header_post_video = 2131493418;
    public static final int posb_layout_post_video = 2131493443;
    public static final int posb_ada_post = 2131493410;
    public static final int posb_layout_post_template = 2131493442;
    /**
     * posb_item_template, _all, _field and _product take 2131493436 to 2131493439 in that name
     * order. That is why the field entry's value is below the product entry's, even though the
     * field entry is written after it.
     */
    public static final int posb_item_template = 2131493436;
    public static final int posb_item_template_all = 2131493437;
    public static final int posb_item_template_product = 2131493439;
    public static final int posb_item_template_field = 2131493438;

    public static final int posb_item_choose_product = 2131493419;
    public static final int posb_item_right_product = 2131493432;
    public static final int posb_fragment_choose_product = 2131493412;
    public static final int posb_activity_choose_product = 2131493408;
    public static final int posb_layout_post_bottom_action = 2131493441;
    public static final int posb_activity_choose_quote_post = 2131493409;
    public static final int posb_fragment_choose_quote_post = 2131493413;
    public static final int posb_item_search_product = 2131493433;
    public static final int posb_activity_choose_classify = 2131493407;

    /**
     * community_item_circle_home_all_top (2131493130) is below community_view_circle_home_all_top
     * (2131493142) because item sorts before view. detail_item_data_more_pop follows at
     * 2131493186.
     */
    public static final int community_view_circle_home_all_top = 2131493142;
    public static final int community_item_circle_home_all_top = 2131493130;
    public static final int detail_item_data_more_pop = 2131493186;
}
