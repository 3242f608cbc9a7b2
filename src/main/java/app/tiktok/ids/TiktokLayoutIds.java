/*
 * Fixed integer ids named after the short-video layouts: activity layouts, item and controller
 * views, side action views, and the comment dialog with its list items, replies, input and
 * long-click dialogs. The 25 values cover every number from 2131493852 to 2131493876 exactly once,
 * but they are listed out of numeric order. The tiktok2_ entries hold the three lowest values.
 */
package app.tiktok.ids;

public final class TiktokLayoutIds {

    public static final int tiktok_dialog_comment = 2131493864;
    public static final int tiktok_activity = 2131493855;
    public static final int tiktok_reply_more_layout = 2131493872;
    public static final int tiktok_comment_input_dialog_layout = 2131493860;
    public static final int tiktok_long_click_dialog_layout = 2131493869;
    public static final int tiktok_second_level_comment_item_layout = 2131493873;
    public static final int tiktok_avatar_view = 2131493857;
    public static final int tiktok_comment_bottom = 2131493858;
    public static final int tiktok_comment_layout = 2131493861;
    public static final int tiktok_progress_view = 2131493871;
    public static final int tiktok_comment_detail_layout = 2131493859;
    public static final int tiktok_comments_item_layout = 2131493863;
    public static final int tiktok_comment_view = 2131493862;
    public static final int tiktok_like_view = 2131493868;
    public static final int tiktok_look_view = 2131493870;
    public static final int tiktok_item = 2131493865;
    public static final int tiktok_item_mention_user = 2131493866;
    public static final int tiktok_share_view = 2131493874;
    public static final int tiktok_video_intro = 2131493875;
    public static final int tiktok_view_controller = 2131493876;
    public static final int tiktok_layout = 2131493867;
    /**
     * tiktok_activity2 falls numerically between the tiktok2_ entries and tiktok_activity, at
     * 2131493856.
     */
    public static final int tiktok_activity2 = 2131493856;
    public static final int tiktok2_item = 2131493852;
    public static final int tiktok2_layout = 2131493853;
    public static final int tiktok2_view_controller = 2131493854;
}
