/*
 * Checks whether the user allows this app's notifications, and opens the system settings page
 * where the user can turn them on.
 */
package com.welvodor.calvovan.base.utils

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import kotlin.jvm.JvmStatic

object NotificationUtils {

    @JvmStatic
    fun isNotificationEnabled(): Boolean = NotificationManagerCompat.from(AppContextUtils.getApplication()).areNotificationsEnabled()

    /** Opens the system page of the app's notification settings. */
    @JvmStatic
    fun openNotificationSettings(activity: Activity) {
        // The settings screen needs the package extra to know which app's page to show.
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        activity.startActivity(intent)
    }
}
