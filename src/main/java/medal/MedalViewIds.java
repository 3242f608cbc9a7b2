/*
 * Int constants naming views by resource id, kept in a class that cannot be instantiated.
 */
package medal;

/** View ids; each value is the one the app's resource table gives the name. */
public final class MedalViewIds {
    private MedalViewIds() {
    }

    /**
     * Each value must be the id the resource table assigns to the name; with any other value, a
     * lookup by it finds a different view or none.
     */
    public static final int layoutHeader = 2131297042;
    public static final int medal_btn_share = 2131299058;
    public static final int medal_btn_wear = 2131299059;
    public static final int medal_fl_flag = 2131299060;
    public static final int medal_iv_avatar = 2131299061;
    public static final int medal_iv_back = 2131299062;
    public static final int medal_iv_flag = 2131297248;
    public static final int medal_rv_tab = 2131299063;
    public static final int medal_rv_task = 2131299064;
    public static final int medal_tab = 2131299065;
    public static final int medal_tv_amount = 2131299066;
    public static final int medal_tv_condition = 2131299067;
    public static final int medal_tv_date = 2131299068;
    public static final int medal_tv_mine = 2131299069;
    public static final int medal_tv_name = 2131299070;
    public static final int medal_tv_tips = 2131299071;
    public static final int medal_tv_unit = 2131299072;
    public static final int medal_tv_wear_status = 2131299073;
    public static final int medal_vp = 2131299074;
    public static final int toolbar = 2131298398;
    public static final int user_app_bar = 2131299075;
}
