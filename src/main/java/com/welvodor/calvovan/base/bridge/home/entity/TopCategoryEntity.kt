/*
 * Carries a category id and name, both nullable, that can be passed between Android components
 * through a Parcel.
 */
package com.welvodor.calvovan.base.bridge.home.entity

import android.os.Parcel
import android.os.Parcelable

data class TopCategoryEntity(var id : String? = "",
                             var name : String? = "") : Parcelable {
    /**
     * Reads id and then name, the same order in which writeToParcel writes them; reordering either
     * side would swap the two fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    /**
     * Returns zero because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TopCategoryEntity> {
        override fun createFromParcel(parcel: Parcel): TopCategoryEntity {
            return TopCategoryEntity(parcel)
        }

        override fun newArray(size: Int): Array<TopCategoryEntity?> {
            return arrayOfNulls(size)
        }
    }
}
