package app.res6;

/**
 * View IDs used by the favorite screens. Each value must equal the ID the resource build assigns
 * to that name, or lookups return another view or null. As static final ints they are inlined into
 * calling classes, so an edited value reaches only code that is recompiled. IDs form one app-wide
 * namespace, so names without the favorite_ prefix carry the same value in every layout that
 * declares them. Entries are kept in name order, and values rise in that same order.
 */
public final class FavoriteIdRes {

    /**
     *  data = id
     */
    public static final int constraintToolbar = 2131296629;

    /**
     *  data = id
     */
    public static final int end = 2131296717;

    /**
     *  data = id
     */
    public static final int favorite_app_bar = 2131296735;

    /**
     *  data = id
     */
    public static final int favorite_btn_add_favorite = 2131296736;

    /**
     *  data = id
     */
    public static final int favorite_btn_copy = 2131296737;

    /**
     *  data = id
     */
    public static final int favorite_btn_delete = 2131296738;

    /**
     *  data = id
     */
    public static final int favorite_btn_menu = 2131296739;

    /**
     *  data = id
     */
    public static final int favorite_btn_move = 2131296740;

    /**
     *  data = id
     */
    public static final int favorite_cb_all = 2131296741;

    /**
     *  data = id
     */
    public static final int favorite_cb_item = 2131296742;

    /**
     *  data = id
     */
    public static final int favorite_iv_back = 2131296743;

    /**
     *  data = id
     */
    public static final int favorite_iv_case = 2131296744;

    /**
     *  data = id
     */
    public static final int favorite_iv_cover = 2131296745;

    /**
     *  data = id
     */
    public static final int favorite_iv_more = 2131296746;

    /**
     *  data = id
     */
    public static final int favorite_iv_post = 2131296747;

    /**
     *  data = id
     */
    public static final int favorite_iv_search = 2131296748;

    /**
     *  data = id
     */
    public static final int favorite_iv_solution = 2131296749;

    /**
     *  data = id
     */
    public static final int favorite_rv_batch = 2131296750;

    /**
     *  data = id
     */
    public static final int favorite_rv_desc = 2131296751;

    /**
     *  data = id
     */
    public static final int favorite_rv_favorite_tab = 2131296752;

    /**
     *  data = id
     */
    public static final int favorite_rv_warehouse = 2131296753;

    /**
     *  data = id
     */
    public static final int favorite_srl_batch = 2131296754;

    /**
     *  data = id
     */
    public static final int favorite_srl_favorite_tab = 2131296755;

    /**
     *  data = id
     */
    public static final int favorite_srl_warehouse = 2131296756;

    /**
     *  data = id
     */
    public static final int favorite_tab = 2131296757;

    /**
     *  data = id
     */
    public static final int favorite_tab_content = 2131296758;

    /**
     *  data = id
     */
    public static final int favorite_tag_view = 2131296759;

    /**
     *  data = id
     */
    public static final int favorite_toolbar = 2131296760;

    /**
     *  data = id
     */
    public static final int favorite_tv_case_content = 2131296761;

    /**
     *  data = id
     */
    public static final int favorite_tv_case_name = 2131296762;

    /**
     *  data = id
     */
    public static final int favorite_tv_circle_source = 2131296763;

    /**
     *  data = id
     */
    public static final int favorite_tv_delete = 2131296764;

    /**
     *  data = id
     */
    public static final int favorite_tv_desc = 2131296765;

    /**
     *  data = id
     */
    public static final int favorite_tv_download = 2131296766;

    /**
     *  data = id
     */
    public static final int favorite_tv_name = 2131296767;

    /**
     *  data = id
     */
    public static final int favorite_tv_post_content = 2131296768;

    /**
     *  data = id
     */
    public static final int favorite_tv_post_name = 2131296769;

    /**
     *  data = id
     */
    public static final int favorite_tv_share = 2131296770;

    /**
     *  data = id
     */
    public static final int favorite_tv_solution_content = 2131296771;

    /**
     *  data = id
     */
    public static final int favorite_tv_solution_name = 2131296772;

    /**
     *  data = id
     */
    public static final int favorite_tv_title = 2131296773;

    /**
     *  data = id
     */
    public static final int favorite_vp = 2131296774;

    /**
     *  data = id
     */
    public static final int favorite_vp_content = 2131296775;

    /**
     *  data = id
     */
    public static final int layoutHeader = 2131297042;

    /**
     *  data = id
     */
    public static final int start = 2131298285;

    /**
     *  data = id
     */
    public static final int user_batch = 2131298745;

    /**
     *  data = id
     */
    public static final int user_cancel = 2131298767;

    /**
     *  data = id
     */
    public static final int user_clear = 2131298777;

    /**
     *  data = id
     */
    public static final int user_delete = 2131298784;

    /**
     *  data = id
     */
    public static final int user_edit = 2131298790;

    /**
     *  data = id
     */
    public static final int user_input_warehouse_name = 2131298813;

    /**
     *  data = id
     */
    public static final int user_li_warehouse_name = 2131298838;

    /**
     *  data = id
     */
    public static final int user_toolbar = 2131298916;

    /**
     *  data = id
     */
    public static final int v_divider = 2131298999;

    /**
     *  data = id
     */
    public static final int v_loading = 2131299006;
}
