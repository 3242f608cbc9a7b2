/*
 * Carries one displayable item across Android components as a Parcelable: a show flag, id, integer
 * image id or image URL, name and description. The Parcel constructor must read fields in the
 * exact order writeToParcel writes them.
 */
package com.welvodor.calvovan.base.bridge.detail.entity

import android.os.Parcel
import android.os.Parcelable

data class DetailInsParDatEntity(
    var isShow: Boolean = true,
    var id: String? = "",
    var imageId: Int? = null,
    var imageUrl: String? = "",
    var name: String? = "",
    var desc: String? = "",
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag is stored as one byte, and the constructor reads any nonzero byte as true.
        dest.writeByte(if (isShow) 1 else 0)
        dest.writeString(id)
        // writeValue tags the type, so a null imageId comes back as null.
        dest.writeValue(imageId)
        dest.writeString(imageUrl)
        dest.writeString(name)
        dest.writeString(desc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DetailInsParDatEntity> {
        override fun createFromParcel(parcel: Parcel): DetailInsParDatEntity {
            return DetailInsParDatEntity(parcel)
        }

        override fun newArray(size: Int): Array<DetailInsParDatEntity?> {
            return arrayOfNulls(size)
        }
    }
}
