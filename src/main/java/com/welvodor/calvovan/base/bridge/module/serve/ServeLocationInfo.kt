/*
 * Carries a service location's city, province, shop flag, coordinates, distance and engineer count
 * between Android components as a Parcelable; CREATOR rebuilds instances through the Parcel
 * constructor, which must mirror writeToParcel.
 */
package com.welvodor.calvovan.base.bridge.module.serve

import android.os.Parcel
import android.os.Parcelable

/**
 * 服务定位赋值对象
 */
data class ServeLocationInfo(
    var cityAreaCode: String? = null,
    var cityAreaName: String? = null,
    var provinceAreaName: String? = null,
    var hasShop: Boolean = false,
    var latitude: Double? = null,
    var longitude: Double? = null,
    var distance: Double? = null,
    var engineerCount: String? = null
) : Parcelable {
    /**
     * Each read must match the write order in writeToParcel; swapping two strings would silently
     * assign values to the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readString() // 读取engineerCount
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cityAreaCode)
        parcel.writeString(cityAreaName)
        parcel.writeString(provinceAreaName)
        // Boolean stored as one byte, 1 or 0, decoded by comparing against zero.
        parcel.writeByte(if (hasShop) 1 else 0)
        // writeValue keeps a null Double as null, unlike writeDouble, matching the nullable
        // readValue cast.
        parcel.writeValue(latitude)
        parcel.writeValue(longitude)
        parcel.writeValue(distance)
        parcel.writeString(engineerCount) // 写入engineerCount
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ServeLocationInfo> {
        override fun createFromParcel(parcel: Parcel): ServeLocationInfo {
            return ServeLocationInfo(parcel)
        }

        override fun newArray(size: Int): Array<ServeLocationInfo?> {
            return arrayOfNulls(size)
        }
    }
}
