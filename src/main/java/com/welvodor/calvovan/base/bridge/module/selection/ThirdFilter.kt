/*
 * Parcelable filter option tied to its parent by id and value; the three indices default to 0, and
 * isChecked is the only mutable field.
 */
package com.welvodor.calvovan.base.bridge.module.selection

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ThirdFilter(
    val parentId: String,
    val id: String,
    val parentValue: String,
    val value: String,
    val name: String,
    val primaryIndex: Int = 0,
    val secondaryIndex: Int = 0,
    val index: Int = 0,
    val isDefaultFilter: Boolean = false,
    var isChecked: Boolean = false
) : Parcelable
