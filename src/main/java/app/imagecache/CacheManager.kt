package app.imagecache

import android.os.Parcel
import android.os.Parcelable
import android.util.Base64
import com.welvodor.calvovan.base.utils.KeyValueStore
import kotlin.jvm.JvmStatic

/**
 * The app's cache of objects kept across launches (the last service address …): each value is
 * stored as its parcel bytes under its key.
 */
object CacheManager {

    private val defaultCache by lazy { Cache(KeyValueStore.getInstance("file_cache")) }

    @JvmStatic
    fun getCache(): Cache = defaultCache

    class Cache internal constructor(private val store: KeyValueStore) {

        /** A null value removes the key. */
        fun put(key: String, value: Parcelable?) {
            if (value == null) {
                store.remove(key)
                return
            }
            val parcel = Parcel.obtain()
            try {
                value.writeToParcel(parcel, 0)
                store.put(key, Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP))
            } finally {
                parcel.recycle()
            }
        }

        /** The value stored under the key, or null when there is none. */
        fun <T> getParcelable(key: String, creator: Parcelable.Creator<T>): T? {
            val text = store.getString(key)
            if (text.isEmpty()) return null
            val bytes = Base64.decode(text, Base64.NO_WRAP)
            val parcel = Parcel.obtain()
            try {
                parcel.unmarshall(bytes, 0, bytes.size)
                parcel.setDataPosition(0)
                return creator.createFromParcel(parcel)
            } finally {
                parcel.recycle()
            }
        }
    }
}
