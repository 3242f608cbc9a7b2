/*
 * Holds int IDs for views as static fields, grouped by blank lines. Twelve fields get their value
 * at declaration and are compile-time constants that callers copy in. The rest are blank finals
 * set in the static block, whose groups follow the same order as the field groups, and they are
 * read from this class at run time.
 */
package app.product.res;

public final class ViewIds {

    /**
     * The blank-line groups have no meaning to Java. They keep each group of fields next to a
     * matching group of assignments in the static block, which makes a missing assignment easier
     * to spot.
     */
    public static final int refreshLayout;
    public static final int table_params;
    public static final int layout_fullscreen;

    public static final int pk_srl_product;
    public static final int tv_change;
    public static final int tv_product_name;
    public static final int tag_view;
    public static final int tv_product_desc;
    public static final int iv_product;

    /**
     * This group contains no constants: every field in it is assigned in the static block, so each
     * read goes through this class at run time.
     */
    public static final int ivw_fullscreen;
    public static final int ivw_bg;
    public static final int tvw_fullscreen;
    public static final int ivw_close;
    public static final int fl_img;
    public static final int ivw_pic;
    public static final int tvw_num;
    public static final int ivw_num;
    public static final int ivw_img;
    public static final int ivw_spot;
    public static final int tvw_desc;
    public static final int tvw_title;

    /**
     * tv_primary_value and tv_group_value are constants while user_iv_add just below is not, so
     * whether a field is a constant has to be checked field by field rather than assumed from its
     * group.
     */
    public static final int tv_primary_value = 2131298538;
    public static final int tv_group_value = 2131298510;
    public static final int user_iv_add;
    public static final int tvw_add_model = 2131298590;
    public static final int user_ll_history_pk;
    public static final int user_ll_history_pk_header;
    public static final int user_rv_history_pk;
    public static final int user_ll_recommend_pk_header;
    public static final int user_ll_recommend_pk;
    public static final int user_rv_recommend_pk;
    public static final int user_ll_my_pk_header;
    public static final int user_ll_my_pk;
    public static final int user_cb_all;
    public static final int user_btn_delete;
    public static final int user_btn_menu = 2131298758;
    public static final int user_cb_item;
    public static final int user_rv_my_pk;
    public static final int user_rv_pk;
    public static final int user_srl_pk;
    public static final int user_nsl_list;
    public static final int user_special_btn;
    public static final int user_tab_pk;
    public static final int user_toolbar;
    public static final int user_pk_quarevex;

    /**
     * Read from ViewIds, toolbar yields 2131298398, as set in the static block. The
     * RptpIdRes.toolbar used by the binding classes is a separate field in another class, and
     * nothing here links the two.
     */
    public static final int toolbar;
    public static final int statusView;

    /**
     * A switch over view IDs could use flt_wrap, content or cb_filter as case labels, but the
     * compiler would reject rv_filter a few lines below, because it is a blank final set in the
     * static block.
     */
    public static final int flt_wrap = 2131296819;
    public static final int content = 2131296634;
    public static final int llt_content = 2131297163;
    public static final int llt_hide_same = 2131297173;
    public static final int cb_filter = 2131296540;
    public static final int rv_filter;
    public static final int tv_my_primary;
    public static final int tv_history_primary;
    public static final int tv_recommend_primary;
    public static final int ll_filter_result;
    public static final int tvw_screen;
    public static final int ivw_screen;
    public static final int tvw_screen_num;
    public static final int tvw_new;
    public static final int flt_content;
    public static final int flt_top;
    public static final int rv_filter_more = 2131297693;
    public static final int tvw_reset;
    public static final int special_btn = 2131297819;
    public static final int rv = 2131297682;
    public static final int rv_product;
    public static final int params_switch;
    public static final int rv_recommend_header;
    public static final int rv_secondary;
    public static final int v_divid;

    /**
     * These fields are set at the end of the static block; appBarLayout and recyclerView are among
     * them and are loaded at run time like the rest of the blank finals.
     */
    public static final int llt_screen;
    public static final int v_start;
    public static final int v_end;
    public static final int v_more_list;
    public static final int llt_scroll;
    public static final int appBarLayout;
    public static final int recyclerView;

    // Assigned here, so these are not compile-time constants.
    static {
        // Each blank final declared above must be assigned exactly once before the block ends, or
        // the class does not compile. Adding a field therefore means adding its assignment here
        // too, in any order.
        refreshLayout = 2131297600;
        table_params = 2131298318;
        layout_fullscreen = 2131297045;

        pk_srl_product = 2131297430;
        tv_change = 2131298475;
        tv_product_name = 2131298541;
        tag_view = 2131298333;
        tv_product_desc = 2131298540;
        iv_product = 2131296945;

        ivw_fullscreen = 2131296977;
        ivw_bg = 2131296963;
        tvw_fullscreen = 2131298636;
        ivw_close = 2131296969;
        fl_img = 2131296799;
        ivw_pic = 2131297000;
        tvw_num = 2131298661;
        ivw_num = 2131296999;
        ivw_img = 2131296985;
        ivw_spot = 2131297027;
        tvw_desc = 2131298619;
        tvw_title = 2131298698;

        user_iv_add = 2131298815;
        user_ll_history_pk = 2131298844;
        user_ll_history_pk_header = 2131298845;
        user_rv_history_pk = 2131298872;
        user_ll_recommend_pk_header = 2131298849;
        user_ll_recommend_pk = 2131298848;
        user_rv_recommend_pk = 2131298879;
        user_ll_my_pk_header = 2131298847;
        user_ll_my_pk = 2131298846;
        user_cb_all = 2131298768;
        user_btn_delete = 2131298751;
        user_cb_item = 2131298771;
        user_rv_my_pk = 2131298874;
        user_rv_pk = 2131298878;
        user_srl_pk = 2131298899;
        user_nsl_list = 2131298857;
        user_special_btn = 2131298895;
        user_tab_pk = 2131298912;
        user_toolbar = 2131298916;
        user_pk_quarevex = 2131298861;

        toolbar = 2131298398;
        statusView = 2131298293;

        rv_filter = 2131297692;
        tv_my_primary = 2131298523;
        tv_history_primary = 2131298511;
        tv_recommend_primary = 2131298548;
        ll_filter_result = 2131297117;
        tvw_screen = 2131298682;
        ivw_screen = 2131297018;
        tvw_screen_num = 2131298683;
        tvw_new = 2131298659;
        flt_content = 2131296808;
        flt_top = 2131296818;
        tvw_reset = 2131298679;
        rv_product = 2131297696;
        params_switch = 2131297414;
        rv_recommend_header = 2131297697;
        rv_secondary = 2131297698;
        v_divid = 2131298996;

        llt_screen = 2131297193;
        v_start = 2131299012;
        v_end = 2131299003;
        v_more_list = 2131299008;
        llt_scroll = 2131297194;
        appBarLayout = 2131296356;
        recyclerView = 2131297588;
    }
}
