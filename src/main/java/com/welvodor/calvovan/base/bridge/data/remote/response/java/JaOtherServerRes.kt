/*
 * Holds a name, a numeric type and a url, each defaulting to null.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class JaOtherServerRes(
    val name: String? = null,
    val type: Int? = null,
    val url: String? = null

) : Parcelable
