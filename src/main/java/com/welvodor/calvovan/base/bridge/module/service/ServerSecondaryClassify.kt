/*
 * Secondary category entry with an icon and parentId, unchecked by default; Parcelable so it can
 * travel inside ServerPrimaryClassify lists.
 */
package com.welvodor.calvovan.base.bridge.module.service

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ServerSecondaryClassify(
    val id: String,
    val parentId: String,
    val value: String,
    val iconUrl: String,
    val isChecked: Boolean = false
) : Parcelable
