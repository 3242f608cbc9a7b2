package com.welvodor.calvovan.base.bridge.module.service.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 需求信息
 * @property desc String
 * @property videos List<ServerVideo>
 * @property images List<String>
 * @property devices List<String>
 * @property remark String
 * @property isSupplement Boolean
 */
@Parcelize
data class RequirementInfo(
    val desc: String,
    val videos: List<ServerVideo>,
    val images: List<String>,
    val devices: List<String>,
    val remark: String = "",
    var isSupplement: Boolean = false
) : Parcelable
