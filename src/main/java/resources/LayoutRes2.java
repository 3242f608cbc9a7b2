package resources;

/** Layout resource ids; each value is the one the app's resource table gives the name. */
public final class LayoutRes2 {
    private LayoutRes2() {
    }

    public static final int all_user_task_item_layout = 2131492899;
    public static final int check_in_item_layout = 2131493051;
    public static final int gift_item_layout = 2131493256;
    public static final int income_detail_item_layout = 2131493270;
    public static final int user_task_item_layout = 2131493928;
}
