package com.welvodor.calvovan.base.bridge.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * <p>
 * 二级分类
 *
 */
@Entity(tableName = "secondary_classify_entity")
data class SecondaryClassifyEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    val classifyId: String,
    val parentId: String,
    val value: String,
    val desc: String,
    val identifier: String,
    val pathName: String,
    val iconUrl: String,
)
