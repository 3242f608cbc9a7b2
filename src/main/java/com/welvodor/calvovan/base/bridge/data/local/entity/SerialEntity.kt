package com.welvodor.calvovan.base.bridge.data.local.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.welvodor.calvovan.base.bridge.data.local.StringListConverter
import com.welvodor.calvovan.base.bridge.module.selection.Tag

/**
 * <p>
 * 系列
 *
 */
@Entity(tableName = "serial_entity")
@TypeConverters(StringListConverter::class)
data class SerialEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    val serialId: String,
    val publicTime: String,
    val labelId: String,
    val value: String,
    val desc: String,
    val detailUrl: String,
    val iconUrl: String,
    val pictureUrl: List<String>,
    val identifier: String,
    val isCommend: String,
    val status: String,
) {
    /**
     * Ignored by Room, so tags is never stored and a loaded row holds an empty list until code
     * assigns it.
     */
    @Ignore
    var tags: List<Tag> = listOf()
}
