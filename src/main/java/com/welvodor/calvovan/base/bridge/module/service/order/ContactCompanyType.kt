/*
 * Pairs a company type id with a value string in a mutable Parcelable, used as
 * ContactAddress.companyType.
 */
package com.welvodor.calvovan.base.bridge.module.service.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContactCompanyType(var id: String, var value: String) : Parcelable
