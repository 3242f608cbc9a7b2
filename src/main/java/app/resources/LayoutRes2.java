/*
 * Holds int compile-time constants named for the layouts of activities, dialogs, fragments and
 * list items. Values rise with name order, so a screen and its item layout often sit side by side,
 * as with convert_order_activity at 2131493148 and convert_order_item_layout at 2131493149.
 */
package app.resources;

public final class LayoutRes2 {

    public static final int user_score_home_activity = 2131493918;
    public static final int convert_order_activity = 2131493148;
    public static final int user_task_item_layout = 2131493928;
    public static final int check_in_dialog = 2131493050;
    public static final int check_in_item_layout = 2131493051;

    public static final int income_detail_activity = 2131493269;

    public static final int income_detail_item_layout = 2131493270;


    /**
     * The level_ layouts fill 2131493288 to 2131493292 with no gaps, counting level_dialog_update,
     * which is listed further down.
     */
    public static final int level_activity_home = 2131493288;

    public static final int level_fragment_transparent = 2131493290;

    public static final int level_item_layout = 2131493291;



    public static final int all_user_task_activity = 2131492898;

    public static final int all_user_task_item_layout = 2131492899;

    public static final int level_dialog_update = 2131493289;

    public static final int convert_order_item_layout = 2131493149;

    public static final int gift_item_layout = 2131493256;

    public static final int level_item_rights = 2131493292;

}
