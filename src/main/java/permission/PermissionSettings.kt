package permission

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/**
 * The app's permission requests, on XXPermissions: a request is built with the permissions and
 * the interceptor that explains and handles denials (PermissionRequestHandler), then sent with the
 * callback. The static calls check permissions and open the app's settings page.
 */
class PermissionSettings private constructor(private val permissions: XXPermissions) {

    fun interceptor(interceptor: IPermissionInterceptor) = apply { permissions.interceptor(interceptor) }
    fun handler(interceptor: IPermissionInterceptor) = interceptor(interceptor)
    fun setRequestHandler(interceptor: IPermissionInterceptor) = interceptor(interceptor)

    fun permission(vararg names: String) = apply { permissions.permission(*names) }
    fun permission(names: List<String>) = apply { permissions.permission(names) }
    fun permissions(vararg names: String) = permission(*names)
    fun permissions(names: List<String>) = permission(names)

    /** Skips the check that the permissions are declared in the manifest. */
    fun unchecked() = apply { permissions.unchecked() }

    /** Sends the request; callback hears what was granted or denied. */
    fun request(callback: OnPermissionCallback) = permissions.request(callback)
    fun callback(callback: OnPermissionCallback) = request(callback)

    companion object {
        @JvmStatic fun with(context: Context) = PermissionSettings(XXPermissions.with(context))
        @JvmStatic fun with(fragment: Fragment) = PermissionSettings(XXPermissions.with(fragment))
        @JvmStatic fun withActivity(activity: Activity) = with(activity)
        @JvmStatic fun withFragment(fragment: Fragment) = with(fragment)

        /** A request from activity (the top activity of the caller). */
        @JvmStatic fun request(activity: Activity?) = with(requireNotNull(activity) { "no activity to request permissions from" })

        @JvmStatic fun isGranted(context: Context, vararg names: String): Boolean = XXPermissions.isGranted(context, *names)
        @JvmStatic fun isGranted(context: Context, names: List<String>): Boolean = XXPermissions.isGranted(context, names)
        /** Whether every one of the permission groups is granted. */
        @JvmStatic fun isGranted(context: Context, groups: Array<Array<String>>): Boolean = groups.all { XXPermissions.isGranted(context, *it) }
        @JvmStatic fun hasPermissions(context: Context, names: Array<String>): Boolean = XXPermissions.isGranted(context, *names)

        /** Opens the app's settings page where the user can grant names. */
        @JvmStatic fun startPermissionActivity(context: Context, names: List<String>) = XXPermissions.startPermissionActivity(context, names)
        @JvmStatic fun openSettings(context: Context, names: List<String>) = startPermissionActivity(context, names)
        @JvmStatic fun openPermissionSettings(context: Context, names: List<String>) = startPermissionActivity(context, names)
        @JvmStatic fun open(context: Context, names: List<String>) = startPermissionActivity(context, names)

        /** Whether requests check that their permissions are declared in the manifest. */
        @JvmStatic fun setEnabled(enabled: Boolean) = XXPermissions.setCheckMode(enabled)
    }
}
