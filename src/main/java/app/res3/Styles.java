/*
 * Holds one compile-time int identifier for a style resource, with no behavior.
 */
package app.res3;

/**
 * 样式
 */
public final class Styles {

    public static final int input_dialog = 2131821640;
}
