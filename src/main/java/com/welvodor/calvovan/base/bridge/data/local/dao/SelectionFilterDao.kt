/*
 * Stores selection filter entities in Room: a full read, replacing inserts and a full delete.
 */
package com.welvodor.calvovan.base.bridge.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.welvodor.calvovan.base.bridge.data.local.entity.SelectionFilterEntity

@Dao
interface SelectionFilterDao {
    /**
     * Loads the whole table at once; an empty table gives an empty list.
     */
    @Query("SELECT * FROM selection_filter_entity")
    suspend fun getAll(): List<SelectionFilterEntity>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(vararg selectionFilterEntity: SelectionFilterEntity)

    /**
     * The vararg insertAll above and this single insert both overwrite rows that share a primary
     * key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(selectionFilterEntity: SelectionFilterEntity)

    @Query("DELETE FROM selection_filter_entity")
    suspend fun deleteAll()
}
