/*
 * Carries a part's id, name, amount, description and icon URL, and lets Android pass it between
 * components as a Parcel.
 */
package com.welvodor.calvovan.base.bridge.module.cart

import android.os.Parcel
import android.os.Parcelable

data class Parts(
    val id: String,
    val name: String,
    var amount: Int,
    val desc: String,
    val iconUrl: String
) : Parcelable {
    /**
     * Reads in the order writeToParcel writes; a null string becomes empty, so no field ends up
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(amount)
        parcel.writeString(desc)
        parcel.writeString(iconUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion by the name CREATOR to rebuild Parts and make arrays.
     */
    companion object CREATOR : Parcelable.Creator<Parts> {
        override fun createFromParcel(parcel: Parcel): Parts {
            return Parts(parcel)
        }

        override fun newArray(size: Int): Array<Parts?> {
            return arrayOfNulls(size)
        }
    }

}
