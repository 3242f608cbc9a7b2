/*
 * Holds one mutable address record with region, road, contact, industryAttr, enterpriseType, tags
 * and a default flag.
 */
package com.welvodor.calvovan.base.bridge.module.address

import android.os.Parcelable
import com.welvodor.calvovan.base.bridge.common.entity.TagEntity
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds parceling from the constructor properties; omitting tags gives a fresh empty
 * list.
 */
@Parcelize
data class AddressInfo(
    var id: String, //id
    var province: String,
    var city: String,
    var district: String,
    var road: String,
    var name: String,
    var phone: String,
    var industryAttr: String,
    var enterpriseType: String,
    var tags: MutableList<TagEntity> = mutableListOf(),
    var isDefault: Boolean
) :Parcelable
