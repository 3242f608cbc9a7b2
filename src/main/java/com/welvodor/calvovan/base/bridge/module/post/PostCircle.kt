/*
 * Parcelable circle that a post belongs to.
 */
package com.welvodor.calvovan.base.bridge.module.post

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostCircle(
    val id: String,
    val name: String,
    val icon: String
):Parcelable{
    /**
     * An empty name gives an empty label rather than a bare prefix.
     */
    val formatCircleName: String
        get() = if (name.isEmpty()) "" else "来自 $name"
}
