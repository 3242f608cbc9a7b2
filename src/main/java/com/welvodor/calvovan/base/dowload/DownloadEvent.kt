/*
 * Carries the state of one download (status code, url, file name, byte counts, progress and a
 * resource id) as a Parcelable so it can be passed between Android components, with value equality
 * over all seven properties. Parcelling writes and reads five of those properties in a fixed order
 * through writeToParcel and the Parcel constructor, and CREATOR gives the platform access to that
 * constructor.
 */
package com.welvodor.calvovan.base.dowload

import android.os.Parcel
import android.os.Parcelable

class DownloadEvent(

    var status: Int = 1,

    var url: String? = "",

    var fileName: String? = "",

    var totalSize: Long = 0,

    var currentSize: Long = 0,

    var currentProgress: Long = 0,

    var resourceId: String = ""

) : Parcelable {

    @Suppress("UNUSED")
    val statusCode: Int
        get() = status


    /**
     * Reads fields in exactly the order writeToParcel writes them; currentProgress and resourceId
     * are not read here, so they come back as 0 and an empty string.
     */
    constructor(parcel: Parcel) : this(
        status = parcel.readInt(),
        url = parcel.readString(),
        fileName = parcel.readString(),
        totalSize = parcel.readLong(),
        currentSize = parcel.readLong()
    )

    /**
     * Any change to this order or to the set of written fields must be mirrored in the Parcel
     * constructor, or later reads shift onto the wrong values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(status)
        dest.writeString(url)
        dest.writeString(fileName)
        dest.writeLong(totalSize)
        dest.writeLong(currentSize)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DownloadEvent) return false
        if (status != other.status) return false
        if (url != other.url) return false
        if (fileName != other.fileName) return false
        if (totalSize != other.totalSize) return false
        if (currentSize != other.currentSize) return false
        if (currentProgress != other.currentProgress) return false
        if (resourceId != other.resourceId) return false

        return true
    }

    /**
     * Combines the same seven properties that equals compares, so equal events hash alike; a null
     * url or fileName contributes 0.
     */
    override fun hashCode(): Int {
        var result = status
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (fileName?.hashCode() ?: 0)
        result = 31 * result + totalSize.hashCode()
        result = 31 * result + currentSize.hashCode()
        result = 31 * result + currentProgress.hashCode()
        result = 31 * result + resourceId.hashCode()
        return result
    }

    override fun toString(): String {
        return "DownloadEvent(status=$status, url=$url, fileName=$fileName, totalSize=$totalSize, " +
                "currentSize=$currentSize, currentProgress=$currentProgress, resourceId=$resourceId)"
    }

    @Suppress("UNUSED")
    class ParcelCreator : Parcelable.Creator<DownloadEvent> {

        override fun createFromParcel(parcel: Parcel): DownloadEvent {
            return DownloadEvent(parcel)
        }

        override fun newArray(size: Int): Array<DownloadEvent?> {
            return arrayOfNulls(size)
        }

    }

    companion object {

        /**
         * Android looks up this static field by name when it rebuilds the object from a parcel,
         * which is why it is exposed with JvmField.
         */
        @Suppress("UNUSED")
        @JvmField
        val CREATOR: ParcelCreator = ParcelCreator()

    }
}
