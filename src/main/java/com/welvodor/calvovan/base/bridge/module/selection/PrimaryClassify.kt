/*
 * Parcelable classification entry with parent and own ids, path name, value and secondary
 * children; position defaults to 0 and it starts unselected.
 */
package com.welvodor.calvovan.base.bridge.module.selection

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrimaryClassify(
    val parentId: String,
    val id: String,
    val pathName: String,
    val value: String,
    val secondaryList: List<SecondaryClassify>,
    val position: Int = 0,
    val isSelected: Boolean=false
) : Parcelable
