/*
 * Parcelable high-risk server option; isSelected defaults to false when the constructor omits it.
 */
package com.welvodor.calvovan.base.bridge.module.service.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HighRiskServer(
    val id: String,
    val name: String,
    val desc: String,
    val price: String,
    val isSelected: Boolean = false
) : Parcelable
