/*
 * Turns Android permission strings into the names shown to the user, using a fixed table from each
 * permission to a string resource id. getPermissionLabels looks each permission up and reads the
 * text through the given Context, and buildDescription returns exactly that text.
 * getManualAssignPermissions uses the same table only as a filter and keeps the listed permissions
 * in their given order. The table is the only state and never changes, so the calls need no order.
 */
package app.init

import android.content.Context
import app.permission.ids.CommonPermissionIds
import kotlin.jvm.JvmStatic

/**
 * The names the user knows the Android permissions by (位置, 相机 …), for the permission popups
 * and hints.
 */
object PermissionLabelUtils {

    /**
     * Several permissions share one resource: ACCESS_COARSE_LOCATION and ACCESS_FINE_LOCATION both
     * give common_permission_location, so getPermissionLabels reads the same text twice and
     * distinct keeps it once, at its first place. Tracing [CAMERA, ACCESS_FINE_LOCATION,
     * ACCESS_COARSE_LOCATION] gives camera, location, location, then camera and location joined by
     * the comma resource. A permission missing here reads as common_permission_unknown, several
     * missing ones collapse into one such name, and getManualAssignPermissions drops them. Keys
     * must match the full permission string exactly.
     */
    private val labels = mapOf(
        "android.permission.ACCESS_COARSE_LOCATION" to CommonPermissionIds.common_permission_location,
        "android.permission.ACCESS_FINE_LOCATION" to CommonPermissionIds.common_permission_location,
        "android.permission.ACCESS_BACKGROUND_LOCATION" to CommonPermissionIds.common_permission_location_background,
        "android.permission.ACCESS_MEDIA_LOCATION" to CommonPermissionIds.common_permission_access_media_location,
        "android.permission.CAMERA" to CommonPermissionIds.common_permission_camera,
        "android.permission.RECORD_AUDIO" to CommonPermissionIds.common_permission_microphone,
        "android.permission.READ_EXTERNAL_STORAGE" to CommonPermissionIds.common_permission_storage,
        "android.permission.WRITE_EXTERNAL_STORAGE" to CommonPermissionIds.common_permission_storage,
        "android.permission.MANAGE_EXTERNAL_STORAGE" to CommonPermissionIds.common_permission_all_file_access,
        "android.permission.READ_MEDIA_IMAGES" to CommonPermissionIds.common_permission_image_and_video,
        "android.permission.READ_MEDIA_VIDEO" to CommonPermissionIds.common_permission_image_and_video,
        "android.permission.READ_MEDIA_AUDIO" to CommonPermissionIds.common_permission_music_and_audio,
        "android.permission.POST_NOTIFICATIONS" to CommonPermissionIds.common_permission_post_notifications,
        "android.permission.READ_PHONE_STATE" to CommonPermissionIds.common_permission_phone,
        "android.permission.CALL_PHONE" to CommonPermissionIds.common_permission_phone,
        "android.permission.READ_CONTACTS" to CommonPermissionIds.common_permission_contacts,
        "android.permission.READ_CALENDAR" to CommonPermissionIds.common_permission_calendar,
        "android.permission.WRITE_CALENDAR" to CommonPermissionIds.common_permission_calendar,
        "android.permission.BODY_SENSORS" to CommonPermissionIds.common_permission_body_sensors,
        "android.permission.BODY_SENSORS_BACKGROUND" to CommonPermissionIds.common_permission_body_sensors_background,
        "android.permission.SYSTEM_ALERT_WINDOW" to CommonPermissionIds.common_permission_display_over_other_apps,
        "android.permission.REQUEST_INSTALL_PACKAGES" to CommonPermissionIds.common_permission_install_unknown_apps,
        "android.permission.WRITE_SETTINGS" to CommonPermissionIds.common_permission_modify_system_settings,
        "android.permission.BLUETOOTH_SCAN" to CommonPermissionIds.common_permission_nearby_devices,
        "android.permission.BLUETOOTH_CONNECT" to CommonPermissionIds.common_permission_nearby_devices
    )

    /** The permissions of the list that the user can find by name in the settings. */
    @JvmStatic
    fun getManualAssignPermissions(context: Context, permissions: List<String>): List<String> =
        permissions.filter { labels.containsKey(it) }

    /** The names of the permissions, each once, joined with "、". */
    @JvmStatic
    fun getPermissionLabels(context: Context, permissions: List<String>): String =
        permissions.map { context.getString(labels[it] ?: CommonPermissionIds.common_permission_unknown) }
            .distinct()
            .joinToString(context.getString(CommonPermissionIds.common_permission_comma))

    /** The text of the popup that explains a request: the names of the permissions asked for. */
    @JvmStatic
    fun buildDescription(context: Context, permissions: List<String>): String =
        getPermissionLabels(context, permissions)
}
