package com.welvodor.calvovan.base.bridge.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A tag shown on an item (a label, a search history word): its text and, from the server, its id. */
@Parcelize
data class TagEntity @JvmOverloads constructor(
    var title: String? = null,
    var id: String? = null,
) : Parcelable
