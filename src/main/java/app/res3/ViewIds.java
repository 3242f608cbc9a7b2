/*
 * Maps view identifier names to fixed int values. All are public static final int compile-time
 * constants, and the class has no methods or state. Values are copied into reading classes at
 * compile time, so a changed number reaches callers only after they are recompiled. Several names
 * differ only in prefix or case, such as tvContent, tv_content and tvw_content, or llContent and
 * ll_content. Each of these holds its own value and is a separate id.
 */
package app.res3;

/**
 * View IDs
 */
public final class ViewIds {

    /**
     * 通用的视图状态
     */
    public static final int stateLayout = 2131298290;

    /**
     * 通用的标题（工具条）
     */
    public static final int titleBar = 2131298390;

    /**
     * 头
     */
    public static final int headView = 2131296843;

    /**
     * ensure button
     */
    public static final int posb_btn_ensure = 2131297438;

    public static final int clContent = 2131296565;

    /**
     * 添加主题
     */
    public static final int posb_tv_add_topic = 2131297474;

    /**
     * 选择产品
     */
    public static final int posb_tv_select_product = 2131297492;

    /**
     * 内容
     */
    public static final int llContent = 2131297095;

    /**
     * tvContent (2131298431) is distinct from tv_content (2131298483) and tvw_content
     * (2131298615). The values follow character order, in which capitals sort before the
     * underscore and the underscore before lowercase letters.
     */
    public static final int tvContent = 2131298431;

    public static final int rlt_text = 2131297634;

    public static final int rlt_video = 2131297637;

    /**
     * 内容
     */
    public static final int postItemContentTextView = 2131297528;

    /**
     * 头
     */
    public static final int postItemHeadView = 2131297529;

    /**
     * The posb_ view ids take every value from 2131297435 (posb_btn_add_product) through
     * 2131297500 (posb_vp_product) in name order. So posb_btn_left, at 2131297440, sits between
     * posb_btn_hash_topic (2131297439) and posb_btn_pick_image (2131297441).
     */
    public static final int posb_btn_left = 2131297440;

    public static final int posb_btn_right = 2131297445;

    /**
     * hash topic
     */
    public static final int posb_btn_hash_topic = 2131297439;

    public static final int llIcon = 2131297098;

    /**
     * rVAttach keeps its capital V. Its value, 2131297568, falls below recyclerView (2131297588)
     * and rvContent (2131297686) because the capital sorts first.
     */
    public static final int rVAttach = 2131297568;

    public static final int posb_btn_add_product = 2131297435;

    public static final int posb_btn_at_user = 2131297436;

    /**
     * 编辑框
     */
    public static final int etContent = 2131296723;

    /**
     * postItemView (2131297531) closes the postItem run from 2131297526 to 2131297531, which also
     * holds postItemBottomCicleView, postItemCicleView, postItemContentTextView, postItemHeadView
     * and postItemRankView.
     */
    public static final int postItemView = 2131297531;

    public static final int user_input_nick_name = 2131298808;

    /**
     * ret input message
     */
    public static final int ret_input_message = 2131297604;


    /**
     * iv_like (2131296940), ll_like (2131297124) and second_iv_like (2131297726) are three
     * separate ids.
     */
    public static final int iv_like = 2131296940;


    public static final int ll_more_group = 2131297126;

    public static final int tvReply = 2131298448;

    public static final int tvReport = 2131298449;

    public static final int tvCopy = 2131298433;

    public static final int ivIcon =  2131296922;

    public static final int tvName =  2131298444;

    public static final int tvFileFormat =  2131298436;

    public static final int tvFileSize =  2131298437;

    /**
     * ivMore (2131296924), ivw_more (2131296996) and tv_more (2131298521) are three distinct ids
     * whose names differ only in prefix.
     */
    public static final int ivMore =  2131296924;

    /**
     * The second_ ids fill 2131297725 through 2131297732 in name order, even though they are
     * written apart. second_tv_like_count is 2131297729 here, and second_user_avatar is 2131297732
     * further down.
     */
    public static final int second_tv_like_count =  2131297729;

    public static final int posb_iv_secondary_classify_icon = 2131297458;

    public static final int ll_delete = 2131297115;

    public static final int user_avatar = 2131298743;

    /**
     * v_user_medal (2131299015) and posb_iv_user_medal (2131297460) are different ids.
     */
    public static final int v_user_medal = 2131299015;

    /**
     * btnCommit (2131296508) is numbered below btn_send (2131296525) because the capital C sorts
     * before the underscore.
     */
    public static final int btnCommit = 2131296508;

    public static final int btn_send = 2131296525;


    public static final int second_user_avatar = 2131297732;

    /**
     * Each llt_/ivw_/tvw_ triple, such as AddWarehouse here, takes its three values from three
     * separate bands. The ivw_ ids lie in 2131296952–2131297037, the llt_ ids in
     * 2131297151–2131297206 and the tvw_ ids in 2131298586–2131298713. The members of a triple are
     * linked only by name: here 2131296952, 2131297151 and 2131298586.
     */
    public static final int ivw_AddWarehouse = 2131296952;
    public static final int llt_AddWarehouse = 2131297151;
    public static final int tvw_AddWarehouse = 2131298586;

    /**
     * ivw_left, ivw_middle and ivw_right are 2131296990, 2131296994 and 2131297014. Other ivw_
     * names sort between them, so the gaps hold unrelated ids.
     */
    public static final int ivw_left = 2131296990;
    public static final int ivw_middle = 2131296994;
    public static final int ivw_right = 2131297014;

    public static final int llt_quote = 2131297188;
    public static final int ivw_quote = 2131297007;
    public static final int tvw_quote = 2131298673;

    public static final int llt_reward = 2131297192;
    public static final int ivw_reward = 2131297013;
    public static final int tvw_reward_name = 2131298681;

    public static final int llt_share = 2131297198;
    public static final int ivw_share = 2131297025;
    public static final int tvw_share = 2131298689;

    public static final int llt_comment = 2131297161;
    public static final int ivw_comment = 2131296970;
    public static final int tvw_comment = 2131298610;

    public static final int llt_zan = 2131297206;
    public static final int ivw_zan = 2131297037;
    public static final int tvw_zan = 2131298713;

    /**
     * llt_followed (2131297171) and llt_unfollow (2131297203) are separate ids. Likewise,
     * tvw_follow (2131298633) and tvw_followed (2131298634) below are two ids whose names differ
     * by one suffix.
     */
    public static final int llt_followed = 2131297171;
    public static final int ll_like = 2131297124;


    public static final int llt_unfollow = 2131297203;
    public static final int ivw_unfollow = 2131297032;
    public static final int tvw_unfollow = 2131298708;

    public static final int ivw_more = 2131296996;
    public static final int tvw_coin = 2131298609;

    public static final int llt_input = 2131297175;
    public static final int tvw_input = 2131298643;

    /**
     * tvw_rank and tvw_rank_num have adjacent values, 2131298674 and 2131298675. ivw_rank
     * (2131297008) and rlt_rank (2131297629) are further separate ids.
     */
    public static final int tvw_rank = 2131298674;
    public static final int tvw_rank_num = 2131298675;

    public static final int ivw_head = 2131296979;
    public static final int posb_iv_user_medal = 2131297460;
    public static final int tvw_name = 2131298658;
    public static final int tvw_desc = 2131298619;

    public static final int tvw_join = 2131298644;
    public static final int ivw_video = 2131297035;
    public static final int ivw_image_text = 2131296984;

    public static final int posb_v_indicator = 2131297497;
    public static final int posb_rv_post = 2131297464;
    public static final int posb_vp_post = 2131297499;
    public static final int posb_tab_post = 2131297473;

    public static final int llt_topic = 2131297201;
    public static final int ivw_topic = 2131297031;
    public static final int tvw_topic_name = 2131298705;

    public static final int ivw_vip = 2131297036;
    public static final int ivw_rank = 2131297008;

    public static final int posb_rv_classify = 2131297463;
    public static final int posb_srl_classify = 2131297470;
    public static final int posb_rv_serial = 2131297468;
    public static final int posb_cb_serial = 2131297448;

    public static final int posb_vp_product = 2131297500;
    public static final int posb_rv_product = 2131297466;
    public static final int posb_srl_product = 2131297472;

    public static final int llt_manage = 2131297180;
    public static final int ivw_manage = 2131296992;
    public static final int tvw_manage = 2131298649;
    public static final int tvw_title = 2131298698;

    /**
     * tvw_cancel (2131298593) differs from tvCancel (2131298424). Both are view ids, unlike
     * Strings.cancel (2131755153), which names text.
     */
    public static final int tvw_cancel = 2131298593;
    public static final int tvw_follow = 2131298633;
    public static final int tvw_followed = 2131298634;

    public static final int llt_topic_container = 2131297202;
    public static final int llt_circle = 2131297159;
    public static final int posb_number_button = 2131297462;
    public static final int posb_tv_count = 2131297476;
    public static final int posb_iv_product = 2131297457;
    public static final int posb_tv_product_desc = 2131297486;
    public static final int posb_tv_product_name = 2131297487;
    public static final int posb_tv_circle_source = 2131297475;

    public static final int search_view = 2131297722;

    public static final int tvw_content = 2131298615;

    public static final int llt_pic = 2131297184;

    public static final int tvw_product_search = 2131298671;

    public static final int llEditTitle = 2131297096;
    public static final int tv_user_name = 2131298577;
    public static final int tv_prime = 2131298539;
    public static final int tv_more = 2131298521;
    public static final int tv_time = 2131298573;
    public static final int ll_prime = 2131297130;
    /**
     * accept_answer, at 2131296280, is the lowest value in this class, since a sorts before every
     * other first letter used here.
     */
    public static final int accept_answer = 2131296280;
    public static final int ll_top = 2131297144;
    public static final int tv_top = 2131298575;

    public static final int rlt_bottom = 2131297622;


    public static final int postItemRankView = 2131297530;
    public static final int postItemBottomCicleView = 2131297526;
    public static final int postItemCicleView = 2131297527;
    public static final int tv_like_count = 2131298516;

    public static final int imageView = 2131296872;
    public static final int flt_content = 2131296808;
    public static final int tvw_from = 2131298635;
    public static final int rlt_rank = 2131297629;

    public static final int posb_rv_secondary_classify = 2131297467;
    public static final int posb_rv_template_field = 2131297469;
    public static final int posb_tv_primary_classify_name = 2131297485;
    public static final int posb_tv_post_name = 2131297483;
    public static final int posb_tv_post_desc = 2131297482;
    public static final int posb_tv_secondary_classify_name = 2131297491;

    /**
     * The posp_ ids sit just above the posb_ run: posp_iv_product is 2131297509, posp_rv_template
     * 2131297512, posp_tv_new_tag 2131297519, posp_tv_product_desc 2131297522 and
     * posp_tv_product_name 2131297523. posp_tv_new_tag is distinct from posb_tv_new_tag
     * (2131297480).
     */
    public static final int posp_rv_template = 2131297512;
    public static final int posp_iv_product = 2131297509;
    public static final int posp_tv_product_name = 2131297523;
    public static final int posp_tv_product_desc = 2131297522;

    public static final int posb_tv_post_title = 2131297484;
    public static final int posb_iv_user_avatar = 2131297459;
    public static final int posb_tv_user_name = 2131297496;
    public static final int posb_tv_publish_date = 2131297488;
    public static final int posb_tv_read_amount = 2131297489;
    public static final int posb_iv_post = 2131297456;
    public static final int posb_rv_post_detail = 2131297465;

    public static final int posb_tv_template_row_title = 2131297494;

    public static final int posb_tv_reward_coin = 2131297490;
    public static final int posb_tv_star_status = 2131297493;

    public static final int posb_srl_post = 2131297471;

    public static final int posb_tv_topic_name = 2131297495;

    public static final int second_fl_content = 2131297725;
    public static final int second_tv_time = 2131297730;
    public static final int second_tv_content = 2131297728;
    public static final int second_tv_user_name = 2131297731;
    public static final int second_iv_like = 2131297726;
    public static final int second_ll_like = 2131297727;

    public static final int posb_tv_exception = 2131297477;

    public static final int posb_iv_video = 2131297461;
    public static final int rvContent = 2131297686;

    public static final int posb_tv_item_text = 2131297479;
    public static final int posb_cb_item_text = 2131297446;
    public static final int posb_et_item_text = 2131297449;

    public static final int posb_iv_close = 2131297451;
    public static final int posb_iv_delete = 2131297452;
    public static final int posb_iv_image = 2131297454;
    public static final int posb_tv_post_content = 2131297481;
    public static final int posb_iv_play_video = 2131297455;
    public static final int posb_iv_delete_video = 2131297453;
    public static final int posb_cb_product = 2131297447;
    public static final int posb_video = 2131297498;

    public static final int posb_tv_new_tag = 2131297480;

    /**
     * rvComments (2131297685) sorts just before rvContent (2131297686) and so takes the value one
     * lower.
     */
    public static final int rvComments = 2131297685;
    public static final int verticalCommentLayout = 2131299017;

    /**
     * videoView, at 2131299021, is the highest value in this class, just above
     * verticalCommentLayout (2131299017).
     */
    public static final int videoView = 2131299021;

    public static final int ll_forbid = 2131297119;

    public static final int posb_btn_quote = 2131297443;
    public static final int posb_btn_reward = 2131297444;
    public static final int posb_btn_pick_image = 2131297441;
    public static final int posb_btn_pick_video = 2131297442;
    public static final int posb_btn_divider = 2131297437;

    /**
     * posb_ic_addition here is 2131297450, a view id. The Drawables field with the same name is
     * 2131231518, so the two are not interchangeable.
     */
    public static final int posb_ic_addition = 2131297450;

    public static final int posb_tv_hash_tag = 2131297478;

    public static final int posp_tv_new_tag = 2131297519;

    /**
     * From here the fields are written in name order. ll_content (2131297113) is a separate id
     * from llContent (2131297095).
     */
    public static final int ll_content = 2131297113;
    public static final int ll_group = 2131297120;
    public static final int recyclerView = 2131297588;
    /**
     * statusView (2131298293) and stateLayout (2131298290) are separate ids, three apart.
     */
    public static final int statusView = 2131298293;
    public static final int tag_view = 2131298333;
    /**
     * toolbar (2131298398) is a separate id from titleBar (2131298390).
     */
    public static final int toolbar = 2131298398;
    public static final int tvCancel = 2131298424;
    public static final int tv_content = 2131298483;
    public static final int tvw_product_desc = 2131298668;
    public static final int tvw_send = 2131298686;
    public static final int v_divid = 2131298996;
    public static final int v_left = 2131299004;
    public static final int v_line = 2131299005;
    public static final int v_loading = 2131299006;
    public static final int v_right = 2131299009;
}
