/*
 * Named int constants for four drawable resource identifiers; the class only holds values and has
 * no methods or state.
 */
package app.res6;

public final class FavoriteDrawableRes {

    /**
     *  data = drawable
     */
    public static final int favorite_tab_bg = 2131231320;

    /**
     *  data = drawable
     */
    public static final int favorite_detail_top_bg = 2131231317;

    /**
     *  data = drawable
     */
    public static final int favorite_ic_default = 2131231318;

    /**
     *  data = drawable
     */
    public static final int favorite_popup_bg = 2131231319;
}
