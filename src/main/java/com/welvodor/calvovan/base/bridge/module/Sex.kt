package com.welvodor.calvovan.base.bridge.module

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 性别数据
 *
 */
@Parcelize
data class Sex(val name: String, val isSelected: Boolean = false) : Parcelable
