package com.welvodor.calvovan.base.bridge.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * <p>
 * 选型筛选控件
 *
 */
@Entity(tableName = "selection_filter_entity")
data class SelectionFilterEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    val filterId: String,
    val parentId: String,
    val type: Int,
    val desc: String,
    val name: String,
    val value: String,
    val isShowSelection: Boolean
) {
    /**
     * Any type other than 1, 2 or 3 makes all three checks return false.
     */
    fun isPrimary(): Boolean {
        return type == 1
    }

    fun isSecondary(): Boolean {
        return type == 2
    }

    fun isThird(): Boolean {
        return type == 3
    }
}
