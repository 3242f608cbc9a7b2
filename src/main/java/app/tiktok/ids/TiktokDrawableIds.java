/*
 * Fixed integer ids named after drawables for the comment input box and for the short-video
 * screen's icons, seek bar thumbs, play button and backgrounds. The constants are plain literals,
 * so nothing here checks them against any resource table.
 */
package app.tiktok.ids;

public final class TiktokDrawableIds {

    public static final int comment_input_box_bg = 2131231225;

    /**
     * The tiktok_ entries run consecutively from 2131231819 to 2131231834, in alphabetical name
     * order. The comment_input_box_bg value above sits apart from them.
     */
    public static final int tiktok_guide = 2131231819;
    public static final int tiktok_ic_add_star = 2131231820;
    public static final int tiktok_ic_comment = 2131231821;
    public static final int tiktok_ic_like = 2131231822;
    public static final int tiktok_ic_look = 2131231823;
    public static final int tiktok_ic_share = 2131231824;
    public static final int tiktok_ic_unlike = 2131231825;
    public static final int tiktok_ic_vip = 2131231826;
    public static final int tiktok_layer_progress_bar = 2131231827;
    public static final int tiktok_seekbar_thumb = 2131231828;
    public static final int tiktok_seekbar_thumb_normal = 2131231829;
    public static final int tiktok_seekbar_thumb_pressed = 2131231830;
    public static final int tiktok_selector_play_button = 2131231831;
    public static final int tiktok_shape_play_bg = 2131231832;
    public static final int tiktok_shape_stardard_controller_bottom_bg = 2131231833;
    public static final int tiktok_top_round_white = 2131231834;
}
