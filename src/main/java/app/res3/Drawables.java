/*
 * Maps image resource names to fixed int identifiers. The class holds only public static final int
 * constants, with no methods and no mutable state, so callers just read the fields by name and no
 * call order applies. Each initializer is a constant expression, so javac copies the value into
 * every class that reads it. A changed number therefore reaches callers only after they are
 * recompiled.
 */
package app.res3;

/**
 * 图片
 */
public final class Drawables {

    public static final int dark_zan = 2131231273;

    /**
     * store
     */
    public static final int store = 2131231814;

    public static final int detail_check3 = 2131231293;

    /**
     * "更多"图标
     */
    public static final int detail_more = 2131231305;

    /**
     * 评论输入框背景
     */
    public static final int comment_input_box_bg = 2131231225;

    /**
     * posb_ic_reward is 2131231528, between posb_ic_quote_post (2131231527) and
     * posb_ic_right_arrow (2131231529). Across the posb_ and posd_ entries the values rise in the
     * alphabetical order of the names, not in the order they are written here.
     */
    public static final int posb_ic_reward = 2131231528;

    public static final int posb_ic_best_post = 2131231521;

    public static final int posb_cb_drawable_end = 2131231509;

    public static final int posb_content_reward_bg = 2131231510;

    public static final int posb_content_reward_success_bg = 2131231511;

    public static final int posb_content_topic_bg = 2131231512;

    public static final int posb_content_topic_invalid_bg = 2131231513;

    public static final int posb_new_goods_bg = 2131231534;

    public static final int posb_album_bg = 2131231505;

    public static final int posb_attach_item_bg = 2131231506;

    public static final int posb_bottom_input_bg = 2131231507;

    public static final int posb_bottom_join_circle_bg = 2131231508;

    /**
     * posb_cursor_color is kept with the images here as 2131231514, even though its name mentions
     * a color.
     */
    public static final int posb_cursor_color = 2131231514;

    /**
     * cancel follow
     */
    public static final int posb_head_cancel_follow_bg = 2131231515;

    /**
     * head follow
     */
    public static final int posb_head_follow_bg = 2131231516;

    public static final int posb_ic_add_product = 2131231517;

    /**
     * addition
     */
    public static final int posb_ic_addition = 2131231518;

    /**
     * 添加引用帖子
     */
    public static final int posb_ic_addtion_quote_post = 2131231519;


    /**
     * 艾特用户
     */
    public static final int posb_ic_at_user = 2131231520;

    /**
     * blue clear
     */
    public static final int posb_ic_blue_clear = 2131231522;

    /**
     * 插入产品
     */
    public static final int posb_ic_insert_product = 2131231523;

    /**
     * 艾特用户
     */
    public static final int posb_ic_mention = 2131231524;

    /**
     * 选择图片
     */
    public static final int posb_ic_pick_image = 2131231525;

    /**
     * 选择视频
     */
    public static final int posb_ic_pick_video = 2131231526;

    /**
     * 引用帖子
     */
    public static final int posb_ic_quote_post = 2131231527;

    /**
     * posb_ic_topic (2131231531) sorts between posb_ic_right_blue_arrow (2131231530) and
     * posb_ic_video_delete (2131231532), so it takes the value between theirs.
     */
    public static final int posb_ic_topic = 2131231531;

    /**
     * 删除视频
     */
    public static final int posb_ic_video_delete = 2131231532;

    /**
     * 播放视频
     */
    public static final int posb_ic_video_play = 2131231533;

    /**
     * right arrow
     */
    public static final int posb_ic_right_arrow = 2131231529;

    /**
     * right arrow
     */
    public static final int posb_ic_right_blue_arrow = 2131231530;

    /**
     * attach_bg
     */
    public static final int post_detail_attach_bg = 2131231540;

    /**
     * 用户关注状态
     */
    public static final int posb_user_followed_bg = 2131231535;

    /**
     * 用户关注状态
     */
    public static final int posb_user_unfollowed_bg = 2131231536;

    /**
     * The four report_ entries take 2131231636 through 2131231639 in name order. So
     * report_item_bg_selected (…638) and report_item_bg_unselected (…639) are adjacent to each
     * other but distinct from report_item_bg (…637).
     */
    public static final int report_item_bg_selected = 2131231638;

    public static final int report_item_bg_unselected = 2131231639;

    public static final int report_edit_bg = 2131231636;


    public static final int report_item_bg = 2131231637;

    /**
     * posd_add_to_arsenal
     */
    public static final int posd_add_to_arsenal = 2131231537;

    /**
     * posd_reference
     */
    public static final int posd_reference = 2131231538;

    /**
     * ic_point_more (2131231349) and detail_more (2131231305) are separate entries with different
     * values, so swapping one name for the other selects a different image.
     */
    public static final int ic_point_more = 2131231349;
}
