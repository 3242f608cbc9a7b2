/*
 * Holds int compile-time constants whose names carry view-style prefixes such as tv, iv, rv, ll
 * and btn, grouped loosely by screen. As with the other constant holders, callers get the values
 * copied in at compile time. Several names that look alike across screens carry different values,
 * so a constant must be picked by its exact name.
 */
package app.resources;

public final class IdRes2 {

    public static final int nsvView = 2131297389;
    public static final int statusView = 2131298293;
    public static final int taskListTop = 2131298335;

    public static final int tvScore = 2131298452;

    public static final int tvUnit = 2131298458;
    public static final int btnCharge = 2131296506;
    public static final int allTaskRv = 2131296350;

    public static final int llAllTask = 2131297093;

    public static final int rvTask = 2131297690;

    /**
     * The 26 level_ constants form one unbroken run, from 2131297055 for level_btn_ensure through
     * 2131297080 for level_vp, ascending in name order.
     */
    public static final int level_btn_ensure = 2131297055;
    public static final int level_btn_upgrade = 2131297056;
    public static final int level_iv_close = 2131297057;
    public static final int level_iv_icon = 2131297058;
    public static final int level_iv_rights_icon = 2131297059;

    public static final int level_iv_top_shadow = 2131297060;

    public static final int level_layout = 2131297061;

    /**
     * level_ll_all_task (2131297062) differs from llAllTask (2131297093), so the two names cannot
     * stand in for each other.
     */
    public static final int level_ll_all_task = 2131297062;

    public static final int level_ll_growth_value = 2131297063;

    public static final int level_ll_upgrade = 2131297064;

    public static final int level_progress = 2131297065;

    public static final int level_rv_rights = 2131297066;

    /**
     * level_rv_task (2131297067), rvTask (2131297690) and taskRv (2131298337) are three distinct
     * values.
     */
    public static final int level_rv_task = 2131297067;

    public static final int level_tv_big_current = 2131297068;
    public static final int level_tv_congratulation = 2131297069;
    public static final int level_tv_current_flag = 2131297070;

    public static final int level_tv_growth_max_value = 2131297071;

    public static final int level_tv_growth_value = 2131297072;
    /**
     * level_tv_level is 2131297073 while tvLevel is 2131298442; they are separate constants.
     */
    public static final int level_tv_level = 2131297073;
    public static final int level_tv_name = 2131297074;
    public static final int level_tv_rights_name = 2131297075;
    public static final int level_tv_small_current = 2131297076;
    public static final int level_tv_small_next = 2131297077;

    public static final int level_tv_task = 2131297078;

    public static final int level_v_bottom = 2131297079;

    public static final int level_vp = 2131297080;
    public static final int llContent = 2131297095;
    public static final int llGift = 2131297097;

    /**
     * The two order status constants are consecutive, at 2131297101 and 2131297102.
     */
    public static final int llOrderStatus1 = 2131297101;
    public static final int llOrderStatus2 = 2131297102;
    public static final int tvOrderNum = 2131298445;
    public static final int tvCopy = 2131298433;

    public static final int tvConvertNum = 2131298432;
    public static final int orderIcon = 2131297396;
    public static final int orderStatus = 2131297398;
    public static final int rl_item = 2131297615;


    public static final int giftRv = 2131296831;
    public static final int ivIcon = 2131296922;
    public static final int ivTopBg = 2131296928;
    public static final int refreshLayout = 2131297600;

    public static final int rlScore = 2131297613;

    public static final int rvCheckIn = 2131297684;

    public static final int rvIncome = 2131297688;

    public static final int rvOrder = 2131297689;

    public static final int tabLayout = 2131298312;
    public static final int tvCheckInTitle = 2131298427;
    public static final int tvCheckInValue = 2131298428;
    public static final int tvTitle = 2131298456;
    public static final int tvLevel = 2131298442;
    public static final int tvRule = 2131298451;
    public static final int toolbar = 2131298398;
    public static final int v_loading = 2131299006;


    /**
     * iv is 2131296914, distinct from ivIcon at 2131296922 and ivTaskIcon at 2131296927.
     */
    public static final int iv = 2131296914;
    public static final int ivTaskIcon = 2131296927;
    public static final int tvTaskDesc = 2131298453;
    public static final int tvTaskName = 2131298454;
    /**
     * taskRv (2131298337) is one above taskName and two above taskListTop (2131298335), even
     * though it is listed first here.
     */
    public static final int taskRv = 2131298337;
    public static final int taskName = 2131298336;
    public static final int btnSure = 2131296514;

    /**
     * tvGiftPrice (2131298439) is one above tvGiftName, despite being listed before it.
     */
    public static final int tvGiftPrice = 2131298439;
    public static final int tvGiftName = 2131298438;
    public static final int tvMoreGift = 2131298443;

    public static final int ivGiftIcon = 2131296920;
    public static final int tvTips = 2131298455;

    public static final int tvExchangeTitle = 2131298435;
    public static final int tvAmount = 2131298421;
    public static final int tvCategory = 2131298425;
    public static final int tvAction = 2131298420;
    public static final int tvDate = 2131298434;
}
