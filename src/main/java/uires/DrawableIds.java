/*
 * Id constants for the rating star drawables and rating bar drawables in sizes 12, 16, 24 (two of
 * each) and 28. The private constructor keeps the class uninstantiable, so the ids are only read
 * statically.
 */
package uires;

/** Drawable resource ids; each value is the one the app's resource table gives the name. */
public final class DrawableIds {
    private DrawableIds() {
    }

    public static final int base_ic_rating_on12 = 2131231013;
    public static final int base_ic_rating_on16 = 2131231014;
    public static final int base_ic_rating_on24_1 = 2131231015;
    public static final int base_ic_rating_on24_2 = 2131231016;
    public static final int base_ic_rating_on28 = 2131231017;
    public static final int base_rating_bar_drawable12 = 2131231080;
    public static final int base_rating_bar_drawable16 = 2131231081;
    public static final int base_rating_bar_drawable24_1 = 2131231082;
    public static final int base_rating_bar_drawable24_2 = 2131231083;
    public static final int base_rating_bar_drawable28 = 2131231084;
}
