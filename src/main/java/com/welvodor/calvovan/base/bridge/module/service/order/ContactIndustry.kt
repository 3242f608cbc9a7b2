package com.welvodor.calvovan.base.bridge.module.service.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 功能描述：行业
 */
@Parcelize
data class ContactIndustry(var id: String, var value: String) : Parcelable
