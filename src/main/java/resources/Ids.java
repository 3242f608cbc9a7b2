/*
 * View ids as static int constants, mixing level_-prefixed and camel-case names; each value must
 * equal the compiled id for its name, and, being compile-time constants, they are copied into
 * callers when those compile, so a changed value needs them rebuilt.
 */
package resources;

/** View ids; each value is the one the app's resource table gives the name. */
public final class Ids {
    /**
     * Private so the holder is never instantiated.
     */
    private Ids() {
    }

    public static final int btnCharge = 2131296506;
    public static final int giftRv = 2131296831;
    public static final int ivTopBg = 2131296928;
    public static final int level_btn_ensure = 2131297055;
    public static final int level_btn_upgrade = 2131297056;
    public static final int level_iv_close = 2131297057;
    public static final int level_iv_icon = 2131297058;
    public static final int level_iv_top_shadow = 2131297060;
    public static final int level_layout = 2131297061;
    public static final int level_ll_all_task = 2131297062;
    public static final int level_ll_growth_value = 2131297063;
    public static final int level_ll_upgrade = 2131297064;
    public static final int level_progress = 2131297065;
    public static final int level_rv_rights = 2131297066;
    public static final int level_rv_task = 2131297067;
    public static final int level_tv_big_current = 2131297068;
    public static final int level_tv_congratulation = 2131297069;
    public static final int level_tv_current_flag = 2131297070;
    public static final int level_tv_growth_max_value = 2131297071;
    public static final int level_tv_growth_value = 2131297072;
    public static final int level_tv_level = 2131297073;
    public static final int level_tv_name = 2131297074;
    public static final int level_tv_small_current = 2131297076;
    public static final int level_tv_small_next = 2131297077;
    public static final int level_tv_task = 2131297078;
    public static final int level_v_bottom = 2131297079;
    public static final int level_vp = 2131297080;
    /**
     * Not the same id as level_ll_all_task (2131297062); a lookup by one of them never returns the
     * view named by the other.
     */
    public static final int llAllTask = 2131297093;
    public static final int llGift = 2131297097;
    public static final int nsvView = 2131297389;
    public static final int refreshLayout = 2131297600;
    public static final int rlScore = 2131297613;
    /**
     * rvTask differs from level_rv_task (2131297067), so each names its own view.
     */
    public static final int rvTask = 2131297690;
    public static final int statusView = 2131298293;
    public static final int taskListTop = 2131298335;
    public static final int toolbar = 2131298398;
    public static final int tvExchangeTitle = 2131298435;
    /**
     * tvLevel is 2131298442 while level_tv_level is 2131297073; the two are separate views and
     * cannot stand in for each other.
     */
    public static final int tvLevel = 2131298442;
    public static final int tvMoreGift = 2131298443;
    public static final int tvScore = 2131298452;
    public static final int tvUnit = 2131298458;
    public static final int v_loading = 2131299006;
}
