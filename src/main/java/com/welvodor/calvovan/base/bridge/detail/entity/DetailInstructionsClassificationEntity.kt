/*
 * Holds a selectable classification (id, title, selected flag) that can be passed between Android
 * components as a Parcelable. The Parcel constructor reads the three fields back in the order
 * writeToParcel writes them.
 */
package com.welvodor.calvovan.base.bridge.detail.entity

import android.os.Parcel
import android.os.Parcelable

data class DetailInstructionsClassificationEntity(
    var classificationId:String? ="",
    var title:String?="",
    var isSelect:Boolean? =false
)  : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(classificationId)
        parcel.writeString(title)
        // writeValue rather than a byte keeps a null isSelect null after reading, and the
        // constructor's as? cast gives null for any non-Boolean value.
        parcel.writeValue(isSelect)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DetailInstructionsClassificationEntity> {
        override fun createFromParcel(parcel: Parcel): DetailInstructionsClassificationEntity {
            return DetailInstructionsClassificationEntity(parcel)
        }

        override fun newArray(size: Int): Array<DetailInstructionsClassificationEntity?> {
            return arrayOfNulls(size)
        }
    }
}
