/*
 * Holds two named int constants for a TV permission description's title and message.
 */
package app.permission.ids;

public final class TvPermissionDescIds {
    public static final int tv_permission_description_title = 2131298533;
    public static final int tv_permission_description_message = 2131298532;
}
