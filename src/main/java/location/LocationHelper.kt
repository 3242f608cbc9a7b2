/*
 * Wraps location permission checks and single AMap location fixes, and keeps the last successful
 * fix in memory. requestLocation asks for coarse and fine location through XXPermissions on the
 * top activity. LocationRequestCallback then starts a one-shot AMapLocationClient and caches the
 * result through setLastLocation. It passes the AMapLocation to the caller's callback, or null on
 * denial, failure or error. The privacy setters forward consent state to the AMap SDK.
 */
package location

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.welvodor.calvovan.base.utils.ActivityStackUtil
import com.welvodor.calvovan.base.utils.AppContextUtils
import app.permission.PermissionRequestHandler
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

object LocationHelper {
    /**
     * Stored as (longitude, latitude), so first is the longitude; it is reset to null after a
     * failed fix.
     */
    private var lastLocation: Pair<Double, Double>? = null

    fun hasLocationPermission(): Boolean {
        // True only when both coarse and fine location are granted for the top activity.
        return XXPermissions.isGranted(
            ActivityStackUtil.topActivity(),
            *arrayOf(
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION"
            )
        )
    }

    fun requestLocation(callback: ((AMapLocation?) -> Unit)?) {
        XXPermissions
            .with(ActivityStackUtil.topActivity())
            .interceptor(PermissionRequestHandler(false))
            .permission(
                *arrayOf(
                    "android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.ACCESS_FINE_LOCATION"
                )
            )
            .request(LocationRequestCallback(callback))
    }

    fun getLastLocation(): Pair<Double, Double>? = lastLocation

    fun setLastLocation(location: Pair<Double, Double>?) {
        lastLocation = location
    }

    fun setPrivacyAgreed(agreed: Boolean) {
        AMapLocationClient.updatePrivacyAgree(AppContextUtils.getApplication(), agreed)
    }

    fun updatePrivacyState(show: Boolean, agree: Boolean) {
        AMapLocationClient.updatePrivacyShow(AppContextUtils.getApplication(), show, agree)
    }

    private class LocationRequestCallback(
        private val callback: ((AMapLocation?) -> Unit)?
    ) : OnPermissionCallback {

        /**
         * Starts a location request only when all permissions are granted; otherwise onDenied
         * delivers the result.
         */
        override fun onGranted(permissions: List<String>, all: Boolean) {
            if (!all) return
            val option = AMapLocationClientOption().apply {
                locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
                // Asks for one fix per start in high-accuracy mode, and cached locations may be
                // used.
                isOnceLocation = true
                isLocationCacheEnable = true
            }

            try {
                val locationClient = AMapLocationClient(AppContextUtils.getApplication()).apply {
                    setLocationOption(option)
                    setLocationListener { location ->
                        handleLocationResult(this, location)
                    }
                }
                locationClient.startLocation()
            } catch (e: Exception) {
                callback?.invoke(null)
            }
        }

        override fun onDenied(permissions: List<String>, never: Boolean) {
            callback?.invoke(null)
        }

        private fun handleLocationResult(locationClient: AMapLocationClient, location: AMapLocation) {
            // errorCode 0 means success; any other code stores null and hands the callback null
            // instead of the failed location.
            val isSuccess = location.errorCode == 0
            setLastLocation(
                if (isSuccess) Pair(location.longitude, location.latitude) else null
            )
            callback?.invoke(if (isSuccess) location else null)
            // Stopped and destroyed after the callback runs, so the client ends after its first result.
            locationClient.stopLocation()
            locationClient.onDestroy()
        }
    }
}
