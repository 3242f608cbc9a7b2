/*
 * Room row for one classification entry, holding its own id, parent id, value, names and
 * timestamps.
 */
package com.welvodor.calvovan.base.bridge.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Times are kept as plain strings, so Room does no date conversion.
 */
@Entity(tableName = "primary_classify_entity")
data class PrimaryClassifyEntity(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    val classifyId: String,
    val parentId: String,
    val value: String,
    val desc: String,
    val identifier: String,
    val name: String,
    val pathName: String,
    val createTime: String,
    val updateTime: String,

    )
