/*
 * Holds fixed int identifiers for views in the message screens, such as list containers, refresh
 * layouts, images and text fields; all but one carry the msg_ prefix.
 */
package app.message.ids;

/**
 * The msg_ values run consecutively, one apart, from msg_fl_fans to msg_v_vertical_divider, in the
 * same alphabetical order as the names. As constant variables they are embedded in any class that
 * reads them, so a change here takes effect elsewhere only once those classes are rebuilt.
 */
public final class MessageViewIds {

    public static final int msg_fl_fans = 2131297289;
    public static final int msg_fl_mention = 2131297290;
    public static final int msg_fl_reply = 2131297291;
    public static final int msg_fl_zang = 2131297292;
    public static final int msg_item_layout = 2131297293;
    public static final int msg_iv_avatar = 2131297294;
    public static final int msg_iv_like = 2131297295;
    public static final int msg_iv_post_cover = 2131297296;
    public static final int msg_iv_type = 2131297297;
    public static final int msg_rv_child_message = 2131297298;
    public static final int msg_rv_message = 2131297299;
    public static final int msg_srl_child_message = 2131297300;
    public static final int msg_srl_list = 2131297301;
    public static final int msg_tv_accepted = 2131297302;
    public static final int msg_tv_author_name = 2131297303;
    public static final int msg_tv_count = 2131297304;
    public static final int msg_tv_date = 2131297305;
    public static final int msg_tv_desc = 2131297306;
    public static final int msg_tv_fans = 2131297307;
    public static final int msg_tv_fans_amount = 2131297308;
    public static final int msg_tv_mention = 2131297309;
    public static final int msg_tv_mention_amount = 2131297310;
    public static final int msg_tv_pass = 2131297311;
    public static final int msg_tv_passed = 2131297312;
    public static final int msg_tv_reject = 2131297313;
    public static final int msg_tv_reply = 2131297314;
    public static final int msg_tv_reply_amount = 2131297315;
    public static final int msg_tv_reply_content = 2131297316;
    public static final int msg_tv_reply_quote_content = 2131297317;
    public static final int msg_tv_title = 2131297318;
    public static final int msg_tv_user_name = 2131297319;
    public static final int msg_tv_view_detail = 2131297320;
    public static final int msg_tv_view_statement = 2131297321;
    public static final int msg_tv_zang = 2131297322;
    public static final int msg_tv_zang_amount = 2131297323;
    public static final int msg_v_divider = 2131297324;
    public static final int msg_v_vertical_divider = 2131297325;
    /**
     * toolbar is the one field without the msg_ prefix, and it has a larger value than the rest;
     * it is a different field from ViewIds.toolbar, which the bindings read.
     */
    public static final int toolbar = 2131298398;

}
