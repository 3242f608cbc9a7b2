/*
 * Holds the module's view ids as int constants, 121 of them, each with its own value in 2131296348
 * to 2131299025, a range apart from the layout and image id classes. Many ids come in groups of
 * one base name plus _circle_home and _no_power variants with adjacent values, so code must name
 * the exact variant it means; a check against the base id never matches the others.
 */
package community.res;

/**
 * Only static final int fields; their values are inlined into each caller at compile time, so a
 * changed value reaches callers only after they are rebuilt.
 */
public final class ViewIds {
    public static final int ivw_more = 2131296996;
    public static final int toolbar = 2131298398;
    public static final int tvw_edit = 2131298624;
    public static final int tvw_title = 2131298698;
    public static final int tvw_title_no_power = 2131298701;
    public static final int refreshLayout = 2131297600;
    public static final int allCircleHorizontView = 2131296348;
    public static final int recyclerView = 2131297588;
    public static final int llt_cancel_join_circle_home = 2131297157;
    /**
     * llt_join, llt_join_circle_home and llt_join_no_power are 2131297176, 2131297177 and
     * 2131297178; a switch on a clicked id needs a case for each one it serves.
     */
    public static final int llt_join_circle_home = 2131297177;
    /**
     * Same pattern for ivw_join: 2131296987 for the base, 2131296988 here, 2131296989 for the
     * _no_power variant.
     */
    public static final int ivw_join_circle_home = 2131296988;
    /**
     * tvw_cancel_join_circle_home sits one above tvw_cancel_join, 2131298595, so the two differ
     * only by the suffix and by one.
     */
    public static final int tvw_cancel_join_circle_home = 2131298596;
    public static final int tvw_join_circle_home = 2131298645;
    public static final int tvw_circle_name = 2131298605;
    public static final int tvw_circle_num_circle_home = 2131298606;
    public static final int tvw_circle_content = 2131298600;
    public static final int iv_icon = 2131296936;
    public static final int tv_status = 2131298569;
    public static final int ivw_join = 2131296987;
    public static final int ivw_join_no_power = 2131296989;
    public static final int tvw_name = 2131298658;
    public static final int tvw_join = 2131298644;
    public static final int tvw_no_powero = 2131298660;
    public static final int tvw_join_no_power = 2131298646;
    public static final int tvw_circle_num_no_power = 2131298607;
    public static final int tvw_circle_desc_title = 2131298604;
    public static final int tvw_circle_desc_no_power = 2131298603;
    public static final int tvw_member_num = 2131298654;
    public static final int flt_join = 2131296812;
    public static final int llt_join = 2131297176;
    public static final int tvw_cancel_join = 2131298595;
    public static final int nsvStatus = 2131297388;
    public static final int statusView = 2131298293;
    public static final int v_bottom = 2131298991;
    public static final int v_bottom_circle_home = 2131298992;
    public static final int llt_content = 2131297163;
    public static final int ivw_top = 2131297030;
    public static final int flTab = 2131296793;
    public static final int tvw_hot = 2131298641;
    public static final int v_divider = 2131298999;
    public static final int tabLayout = 2131298312;
    public static final int viewPager = 2131299025;
    public static final int ivw_back_circle_home = 2131296960;
    public static final int msgView_circle_home = 2131297287;
    public static final int tvw_title_circle_home = 2131298699;
    public static final int tvw_circle_desc_circle_home = 2131298602;
    /**
     * The four circleData ids hold 2131296560 through 2131296563 in the order Desc, Head, Member,
     * Ringmaster, not the declared order.
     */
    public static final int circleDataHeadView = 2131296561;
    public static final int circleDataMemberView = 2131296562;
    public static final int circleDataDescView = 2131296560;
    public static final int circleDataRingmasterView = 2131296563;
    public static final int ivw_circle = 2131296967;
    public static final int tvw_sure = 2131298692;
    public static final int llt_join_no_power = 2131297178;
    public static final int ivw_bg = 2131296963;
    public static final int topMarginView = 2131298401;
    /**
     * start, 2131298285, is larger than end, 2131296717; the names say nothing about numeric
     * order, so never compare these ids as a range.
     */
    public static final int start = 2131298285;
    public static final int end = 2131296717;
    /**
     * msgView, msgView_circle_home and msgView_no_power take 2131297286, 2131297287 and
     * 2131297288.
     */
    public static final int msgView = 2131297286;
    public static final int ivw_calendar = 2131296965;
    public static final int tvw_calendar = 2131298592;
    public static final int ivw_search = 2131297019;
    public static final int llt_search = 2131297196;
    public static final int ivw_arrow = 2131296958;
    public static final int llNum = 2131297100;
    public static final int sticky_header = 2131298303;
    public static final int coordinatorLayout = 2131296641;
    public static final int hsv_search = 2131296864;
    public static final int llt_more = 2131297182;
    public static final int constraintToolbar = 2131296629;
    public static final int flt_rank_topic = 2131296817;
    public static final int rankTopicView = 2131297571;
    public static final int tvw_topic_name = 2131298705;
    public static final int tvw_topic_desc = 2131298704;
    public static final int tvw_topic_read = 2131298706;
    public static final int editText = 2131296708;
    public static final int tvw_editText_tip = 2131298625;
    public static final int tvw_remove = 2131298678;
    public static final int tvw_more = 2131298656;
    /**
     * ivw_rank, ivw_rank_left and ivw_rank_right are 2131297008, 2131297009 and 2131297010, three
     * separate ids.
     */
    public static final int ivw_rank_left = 2131297009;
    public static final int ivw_rank_right = 2131297010;
    public static final int scrollView = 2131297708;
    public static final int headerView = 2131296844;
    public static final int container = 2131296632;
    public static final int scrollerLayout = 2131297710;
    /**
     * ivw_head1 to ivw_head3 are 2131296980, 2131296981 and 2131296982, stepping up by one from
     * ivw_head at 2131296979.
     */
    public static final int ivw_head1 = 2131296980;
    public static final int ivw_head2 = 2131296981;
    public static final int ivw_head3 = 2131296982;
    public static final int tvw_num = 2131298661;
    public static final int llt_rank = 2131297189;
    public static final int ivw_head = 2131296979;
    public static final int tvw_rank = 2131298674;
    public static final int layoutHeader = 2131297042;
    public static final int llt_scroll_top = 2131297195;
    public static final int appBarLayout = 2131296356;
    public static final int homeRankView = 2131296854;
    public static final int ivw_topic = 2131297031;
    public static final int ivw_rank = 2131297008;
    public static final int ivw_publish = 2131297006;
    public static final int ivw_post = 2131297004;
    /**
     * rankPostView and flt_rank_post each sit one below their topic counterparts, rankTopicView at
     * 2131297571 and flt_rank_topic at 2131296817.
     */
    public static final int rankPostView = 2131297570;
    public static final int flt_rank_post = 2131296816;
    public static final int rlt_content = 2131297624;
    public static final int leftRecyclerView = 2131297048;
    public static final int ivw_pic = 2131297000;
    public static final int imageView = 2131296872;
    public static final int tv_desc = 2131298493;
    public static final int tv_name = 2131298524;
    /**
     * ivw_pic_circle_home, 2131297001, lies between ivw_pic and ivw_pic_no_power in value although
     * declared apart from them; related ids are not kept together in this list.
     */
    public static final int ivw_pic_circle_home = 2131297001;
    public static final int ivw_search_circle_home = 2131297020;
    public static final int msgView_no_power = 2131297288;
    public static final int constraintLayout_no_power = 2131296628;
    public static final int ivw_back_no_power = 2131296961;
    public static final int ivw_pic_no_power = 2131297002;
    public static final int v_top_no_power = 2131299014;
    public static final int ivw_search_no_power = 2131297021;
    public static final int flt_join_circle_home = 2131296813;
    public static final int ivw_no_powero = 2131296998;
    public static final int llt_cancel_join = 2131297156;
    public static final int noPowerView = 2131297364;
    public static final int titleView = 2131298393;
    /**
     * Declared last but valued 2131298601, between tvw_circle_content, 2131298600, and
     * tvw_circle_desc_circle_home, 2131298602; placement here says nothing about value.
     */
    public static final int tvw_circle_desc = 2131298601;
}
