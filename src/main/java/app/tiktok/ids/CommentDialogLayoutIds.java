/*
 * Fixed integer ids named after the comment input and long-click dialog layouts.
 */
package app.tiktok.ids;

public final class CommentDialogLayoutIds {

    public static final int comment_input_dialog = 2131821638;
    public static final int comment_long_click_dialog = 2131821639;
}
