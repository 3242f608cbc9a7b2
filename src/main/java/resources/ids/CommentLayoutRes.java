/*
 * Two int constants named for comment dialog layouts; as compile-time constants, their values are
 * copied into every class that reads them.
 */
package resources.ids;

public final class CommentLayoutRes {

    public

    static final int comment_input_dialog = 2131821638;
    public static final int comment_long_click_dialog = 2131821639;
}
