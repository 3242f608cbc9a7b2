/*
 * Parcelable right entry holding an id, name and description; @Parcelize generates the code that
 * writes and reads it.
 */
package com.welvodor.calvovan.base.bridge.module.rights

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RightModule(
    val id: String,
    val name: String,
    val desc: String
) : Parcelable
