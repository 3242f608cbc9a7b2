/*
 * Eleven int constants named for layouts. Their values cover 2131493456 to 2131493466 with no gap
 * or repeat but are declared out of numeric order, and as compile-time constants they are inlined
 * into callers.
 */
package resources.ids;

public final class PosdLayoutRes {

    public static final int posd_act_detail = 2131493456;
    public static final int posd_item_comment_empty = 2131493457;
    public static final int posd_item_comment_more = 2131493458;
    public static final int posd_view_detail_top = 2131493466;
    public static final int posd_item_comment_title = 2131493459;
    public static final int posd_item_text = 2131493461;
    public static final int posd_item_pic = 2131493460;
    public static final int posd_item_video = 2131493462;
    public static final int posd_view_detail_title = 2131493465;
    public static final int posd_view_detail_bottom = 2131493464;
    public static final int posd_layout_empty_comment = 2131493463;
}
