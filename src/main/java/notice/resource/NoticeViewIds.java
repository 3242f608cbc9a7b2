/*
 * Declares named int constants that callers read directly. The values increase in declaration
 * order and the names are sorted alphabetically. The six unprefixed names sit around the notice_
 * run, three before it and three after.
 */
package notice.resource;

/**
 * view 类
 */
public final class NoticeViewIds {
    public static final int appBarLayout = 2131296356;
    public static final int constraintToolbar = 2131296629;
    public static final int coordinatorLayout = 2131296641;
    /**
     * After notice_fl_medias at 2131297371 the next value is 2131297374. From there each notice_
     * entry adds one, up to 2131297383.
     */
    public static final int notice_fl_medias = 2131297371;
    public static final int notice_iv_avatar = 2131297374;
    public static final int notice_iv_top = 2131297375;
    public static final int notice_layout_header = 2131297376;
    public static final int notice_ll_title = 2131297377;
    public static final int notice_tv_content = 2131297378;
    public static final int notice_tv_nick_name = 2131297379;
    public static final int notice_tv_publish_date = 2131297380;
    public static final int notice_tv_tag = 2131297381;
    public static final int notice_tv_title = 2131297382;
    public static final int notice_tv_top_tag = 2131297383;
    public static final int recyclerView = 2131297588;
    public static final int refreshLayout = 2131297600;
    public static final int toolbar = 2131298398;
}
