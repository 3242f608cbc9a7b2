/*
 * Declares one named int constant, 2131231463, which callers read directly by name.
 */
package notice.resource;

/**
 * drawable 类
 */
public final class NoticeDrawableIds {
    public static final int notice_ic_top_header = 2131231463;
}
