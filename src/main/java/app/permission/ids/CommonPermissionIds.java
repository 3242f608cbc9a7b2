/*
 * Holds fifty named int constants, named after permissions, hints and status words such as
 * granted, denied and unknown. Other code can use these names instead of literal numbers. Both the
 * names and the values run in order: names are alphabetical, and each value is one more than the
 * line above. So no two names share a value. The class declares only static fields and no methods.
 */
package app.permission.ids;

/**
 * Being final, the class cannot be subclassed. Every member is static, so callers read the fields
 * through the class name and never need an instance.
 */
public final class CommonPermissionIds {
    /**
     * Each field is a static final int set from a constant expression, so the Java compiler copies
     * its value into every class that reads it. After a value changes here, those classes must be
     * recompiled or they keep the old number. The same property lets these names serve as case
     * labels in a switch.
     */
    public static final int common_permission_access_media_location = 2131755172;
    /**
     * The api29 and api30 activity-recognition entries are two distinct values, so a comparison
     * against one never matches the other.
     */
    public static final int common_permission_activity_recognition_api29 = 2131755173;
    public static final int common_permission_activity_recognition_api30 = 2131755174;
    public static final int common_permission_alarms_reminders = 2131755175;
    public static final int common_permission_alert = 2131755176;
    public static final int common_permission_all_file_access = 2131755177;
    public static final int common_permission_allow_notifications = 2131755178;
    public static final int common_permission_allow_notifications_access = 2131755179;
    public static final int common_permission_apps_with_usage_access = 2131755180;
    public static final int common_permission_background_default_option_label = 2131755181;
    public static final int common_permission_background_location_fail_hint = 2131755182;
    public static final int common_permission_background_sensors_fail_hint = 2131755183;
    public static final int common_permission_body_sensors = 2131755184;
    public static final int common_permission_body_sensors_background = 2131755185;
    public static final int common_permission_calendar = 2131755186;
    public static final int common_permission_call_logs = 2131755187;
    public static final int common_permission_camera = 2131755188;
    /**
     * Not every entry names a permission: comma, description, denied, granted and the hint entries
     * sit in the same run alongside the permission names.
     */
    public static final int common_permission_comma = 2131755189;
    public static final int common_permission_contacts = 2131755190;
    public static final int common_permission_denied = 2131755191;
    public static final int common_permission_description = 2131755192;
    public static final int common_permission_display_over_other_apps = 2131755193;
    public static final int common_permission_do_not_disturb_access = 2131755194;
    public static final int common_permission_fail_assign_hint = 2131755195;
    public static final int common_permission_fail_hint = 2131755196;
    public static final int common_permission_get_installed_apps = 2131755197;
    public static final int common_permission_goto_setting_page = 2131755198;
    public static final int common_permission_granted = 2131755199;
    public static final int common_permission_ignore_battery_optimize = 2131755200;
    public static final int common_permission_image_and_video = 2131755201;
    public static final int common_permission_install_unknown_apps = 2131755202;
    public static final int common_permission_location = 2131755203;
    public static final int common_permission_location_background = 2131755204;
    public static final int common_permission_manual_assign_fail_background_location_hint = 2131755205;
    public static final int common_permission_manual_assign_fail_background_sensors_hint = 2131755206;
    public static final int common_permission_manual_assign_fail_hint = 2131755207;
    public static final int common_permission_manual_fail_hint = 2131755208;
    public static final int common_permission_media_location_hint_fail = 2131755209;
    public static final int common_permission_message = 2131755210;
    public static final int common_permission_microphone = 2131755211;
    public static final int common_permission_modify_system_settings = 2131755212;
    public static final int common_permission_music_and_audio = 2131755213;
    public static final int common_permission_nearby_devices = 2131755214;
    public static final int common_permission_phone = 2131755215;
    public static final int common_permission_picture_in_picture = 2131755216;
    public static final int common_permission_post_notifications = 2131755217;
    public static final int common_permission_sms = 2131755218;
    public static final int common_permission_storage = 2131755219;
    public static final int common_permission_unknown = 2131755220;
    public static final int common_permission_vpn = 2131755221;
}
