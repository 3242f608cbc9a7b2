/*
 * Keeps the current service location in memory and mirrors it into CacheManager's cache under the
 * key "location". getLocation reads only memory, so a value from loadLocation must be passed to
 * setLocation before getLocation sees it.
 */
package app.serve.text

import app.imagecache.CacheManager
import com.welvodor.calvovan.base.bridge.module.serve.ServeLocationInfo

object ServeLocationStore {

    private var location: ServeLocationInfo? = null


    fun setLocation(value: ServeLocationInfo?) {
        location = value
        saveLocation()
    }

    fun getLocation(): ServeLocationInfo? = location

    fun createDefaultLocation(): ServeLocationInfo {
        return ServeLocationInfo(
            cityAreaName = "苏州市",
            provinceAreaName = "江苏省",
            hasShop = true
        )
    }

    fun loadLocation(): ServeLocationInfo? {
        return CacheManager.getCache().getParcelable(
            "location",
            ServeLocationInfo.CREATOR
        )
    }

    fun saveLocation() {
        CacheManager.getCache().put("location", location)
    }

}
