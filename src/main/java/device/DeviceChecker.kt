/*
 * Identifies one device by exact brand and case-insensitive model, returning a length limit of 100
 * there and 300 elsewhere.
 */
package device

import app.screen.DeviceInfoProvider
import java.util.Locale

object DeviceChecker {
    fun isBlackBerryBbf100(): Boolean {
        val deviceInfoBean = DeviceInfoProvider.getDeviceInfo()
        return deviceInfoBean.brand == "blackberry" && deviceInfoBean.model
            ?.lowercase(Locale.ROOT)?.contains("bbf100") == true
    }

    fun getMaxLength(): Int {
        return if (isBlackBerryBbf100()) 100 else 300
    }
}
