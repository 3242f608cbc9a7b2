/*
 * Named int constants for twenty layout resource identifiers, with no logic; the values run
 * consecutively, rising by one in the order the fields are declared.
 */
package app.res6;

/**
 * Each field is a public static final int with a constant initializer, so code that uses one gets
 * the value copied in when it is compiled; changing a value here therefore needs the using classes
 * recompiled too. The class is final, so it cannot be subclassed, and it keeps the implicit public
 * constructor but has no instance state, so an instance serves no purpose.
 */
public final class FavoriteLayoutRes {

    /**
     *  data = layout
     */
    public static final int favorite_activity = 2131493235;

    /**
     *  data = layout
     */
    public static final int favorite_batch_dialog = 2131493236;

    /**
     *  data = layout
     */
    public static final int favorite_desc_item = 2131493237;

    /**
     *  data = layout
     */
    public static final int favorite_detail_activity = 2131493238;

    /**
     *  data = layout
     */
    public static final int favorite_detail_batch_activity = 2131493239;

    /**
     *  data = layout
     */
    public static final int favorite_detail_batch_case_item = 2131493240;

    /**
     *  data = layout
     */
    public static final int favorite_detail_batch_post_item = 2131493241;

    /**
     *  data = layout
     */
    public static final int favorite_detail_batch_solution_item = 2131493242;

    /**
     *  data = layout
     */
    public static final int favorite_detail_case_item = 2131493243;

    /**
     *  data = layout
     */
    public static final int favorite_detail_fragment = 2131493244;

    /**
     *  data = layout
     */
    public static final int favorite_detail_info_activity = 2131493245;

    /**
     *  data = layout
     */
    public static final int favorite_detail_post_item = 2131493246;

    /**
     *  data = layout
     */
    public static final int favorite_detail_shared_fragment = 2131493247;

    /**
     *  data = layout
     */
    public static final int favorite_detail_solution_item = 2131493248;

    /**
     *  data = layout
     */
    public static final int favorite_item = 2131493249;

    /**
     *  data = layout
     */
    public static final int favorite_modify_name_activity = 2131493250;

    /**
     *  data = layout
     */
    public static final int favorite_motion_coordinator_header = 2131493251;

    /**
     *  data = layout
     */
    public static final int favorite_popup = 2131493252;

    /**
     *  data = layout
     */
    public static final int favorite_shared_detail_activity = 2131493253;

    /**
     *  data = layout
     */
    public static final int favorite_shared_motion_coordinator_header = 2131493254;
}
