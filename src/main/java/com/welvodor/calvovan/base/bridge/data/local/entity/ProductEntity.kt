/*
 * Room row for a product, made of string columns plus a list of picture URLs.
 */
package com.welvodor.calvovan.base.bridge.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.welvodor.calvovan.base.bridge.data.local.StringListConverter

/**
 * The class-level StringListConverter lets Room persist the List<String> pictureUrl field, which
 * Room cannot store as a column by itself.
 */
@Entity(tableName = "product_entity")
@TypeConverters(StringListConverter::class)
data class ProductEntity(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    val productId:String,
    val parentId: String,
    val publicTime: String,
    val labelIds: String,
    val partsIds: String,
    val value:String,
    val iconUrl: String,
    val pictureUrl: List<String>,
    val desc: String,
    val isExternally:String,
    val insideFlag:String,
    val status:String
)
