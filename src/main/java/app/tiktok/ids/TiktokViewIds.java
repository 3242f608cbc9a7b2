/*
 * Fixed integer ids named after views across the short-video screens: the comment input and
 * long-click dialogs, the player controller with its seek bar, times and progress, the side action
 * buttons with their counts, and the comment lists with first- and second-level items. The
 * constants are plain literals listed in no single numeric order, so finding a value means
 * scanning the whole class.
 */
package app.tiktok.ids;

public final class TiktokViewIds {

    /**
     * Ids for the comment input and long-click dialogs: the send button, the input field, and the
     * copy, reply, report and cancel options.
     */
    public static final int btn_send = 2131296525;
    public static final int ret_input_message = 2131297604;
    public static final int tvBottom = 2131298422;
    public static final int tvCancel = 2131298424;
    public static final int tvCopy = 2131298433;
    public static final int tvReply = 2131298448;
    public static final int tvReport = 2131298449;
    public static final int tv_bottom_view_dialog = 2131298473;
    /**
     * Ids for the player controller and screen containers, including the seek bar, the current and
     * total time labels, the loading frame and the refresh layout.
     */
    public static final int bottom_container = 2131296497;
    public static final int bottom_progress = 2131296500;
    public static final int bottom_view = 2131296501;
    public static final int container = 2131296632;
    public static final int curr_time = 2131296647;
    public static final int flLoading = 2131296791;
    public static final int ivBg = 2131296915;
    public static final int ivClose = 2131296917;
    public static final int refreshLayout = 2131297600;
    public static final int rlt_container = 2131297623;
    public static final int seekBar = 2131297735;
    /**
     * The 24 tiktok_ entries through tiktok_v_zang hold consecutive values from 2131298364 to
     * 2131298387, in the same alphabetical order as their numbers.
     */
    public static final int tiktok_View = 2131298364;
    public static final int tiktok_btn_play = 2131298365;
    public static final int tiktok_controller = 2131298366;
    public static final int tiktok_iv_add_star = 2131298367;
    public static final int tiktok_iv_comment = 2131298368;
    public static final int tiktok_iv_look = 2131298369;
    public static final int tiktok_iv_share = 2131298370;
    public static final int tiktok_iv_thumb = 2131298371;
    public static final int tiktok_iv_user_avatar = 2131298372;
    public static final int tiktok_iv_zan = 2131298373;
    public static final int tiktok_tv_comment_count = 2131298374;
    public static final int tiktok_tv_look_count = 2131298375;
    public static final int tiktok_tv_nick_name = 2131298376;
    public static final int tiktok_tv_share_count = 2131298377;
    public static final int tiktok_tv_title = 2131298378;
    public static final int tiktok_tv_zan_count = 2131298379;
    public static final int tiktok_v_avatar = 2131298380;
    public static final int tiktok_v_comment = 2131298381;
    public static final int tiktok_v_intro = 2131298382;
    public static final int tiktok_v_like = 2131298383;
    public static final int tiktok_v_look = 2131298384;
    public static final int tiktok_v_progress = 2131298385;
    public static final int tiktok_v_share = 2131298386;
    public static final int tiktok_v_zang = 2131298387;
    public static final int toolbar = 2131298398;
    public static final int total_time = 2131298409;
    public static final int tvTitle = 2131298456;
    public static final int tv_more = 2131298521;
    public static final int user_avatar = 2131298743;
    public static final int viewPager = 2131299025;
    public static final int viewPager2 = 2131299026;
    /**
     * Comment row ids for the avatar, like icon, content frame and more group.
     */
    public static final int fl_content = 2131296796;
    public static final int iv_like = 2131296940;
    public static final int ll_group = 2131297120;
    public static final int ll_more_group = 2131297126;
    public static final int rlNoComment = 2131297611;
    public static final int rvComments = 2131297685;
    /**
     * The second_ entries, together with second_tv_like_count further down, fill 2131297724 to
     * 2131297732 without gaps, one entry per value.
     */
    public static final int secondCommentLayout = 2131297724;
    public static final int second_fl_content = 2131297725;
    public static final int second_iv_like = 2131297726;
    public static final int second_ll_like = 2131297727;
    public static final int second_tv_content = 2131297728;
    public static final int second_tv_time = 2131297730;
    public static final int second_tv_user_name = 2131297731;
    public static final int second_user_avatar = 2131297732;
    public static final int posb_iv_user_avatar = 2131297459;
    public static final int posb_tv_user_name = 2131297496;
    public static final int flComment = 2131296789;
    public static final int flContent = 2131296790;
    /**
     * tvContent and tv_content below are separate constants with different values, so the spelling
     * chosen decides which view is found.
     */
    public static final int tvCommentCount = 2131298429;
    public static final int tvContent = 2131298431;
    public static final int second_tv_like_count = 2131297729;
    public static final int tv_content = 2131298483;
    public static final int cl_comment_top = 2131296566;
    public static final int ll_like = 2131297124;
    public static final int tv_like_count = 2131298516;
    /**
     * Ids for the nested scroll view, the state layout, and the time and user name labels.
     */
    public static final int nsvView = 2131297389;
    public static final int stateLayout = 2131298290;
    public static final int tv_time = 2131298573;
    public static final int tv_user_name = 2131298577;

    /**
     * These three stand apart from the view ids above, after a blank line, and their names follow
     * no other entry's pattern.
     */
    public static final int rectangle = 2131297585;
    public static final int round = 2131297641;
    public static final int none = 2131297367;

}
