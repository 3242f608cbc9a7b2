/*
 * Holds integer constants named after layouts, for code that passes layout ids by these names. As
 * compile-time constants the values are copied into calling classes, so changing one requires
 * recompiling its users.
 */
package app.post.res;

public final class LayoutRes2 {

    public static final int posp_layout_post_content = 2131493473;
    public static final int posp_item_post_draft_date = 2131493471;
    public static final int posp_item_post_draft = 2131493470;
    public static final int posp_layout_post_title_addition = 2131493474;
    public static final int posp_panel_add_layout = 2131493475;
    public static final int posp_layout_edit_title = 2131493472;
    public static final int posp_activity_post_draft_list = 2131493468;
    public static final int posp_activity_post_publish = 2131493469;
    public static final int posp_activity_draft_detail = 2131493467;

}
