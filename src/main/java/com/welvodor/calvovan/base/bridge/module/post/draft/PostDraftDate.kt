/*
 * Date entry for the draft list that passes item type 0 to the base, while PostDraft passes 1.
 */
package com.welvodor.calvovan.base.bridge.module.post.draft

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PostDraftDate(override val createDate: String) :
    BaseDraftGroupItem(0, createDate),
    Parcelable
