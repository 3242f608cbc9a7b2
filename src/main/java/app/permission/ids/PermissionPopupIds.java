/*
 * Holds a single named int constant for the permission description popup.
 */
package app.permission.ids;

public final class PermissionPopupIds {
    public static final int permission_description_popup = 2131493382;
}
