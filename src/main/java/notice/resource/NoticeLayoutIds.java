/*
 * Declares three named int constants with consecutive values, 2131493364 to 2131493366, which
 * callers read directly.
 */
package notice.resource;

/**
 * layout 类
 */
public final class NoticeLayoutIds {
    public static final int notice_activity_home = 2131493364;
    public static final int notice_item_home = 2131493365;
    public static final int notice_item_home_header = 2131493366;
}
