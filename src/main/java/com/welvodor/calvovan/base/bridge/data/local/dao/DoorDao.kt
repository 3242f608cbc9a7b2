/*
 * Room queries for door_entity, which is read as a single record.
 */
package com.welvodor.calvovan.base.bridge.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.welvodor.calvovan.base.bridge.data.local.entity.DoorEntity

@Dao
interface DoorDao {
    /**
     * Yields null on an empty table; LIMIT 1 returns at most one row even when several are stored.
     */
    @Query("SELECT * FROM door_entity LIMIT 1")
    suspend fun getFirst(): DoorEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(doorEntity: DoorEntity)

    /**
     * Clears all rows in one statement, which is how DoorCache.clear empties the cache.
     */
    @Query("DELETE FROM door_entity")
    suspend fun deleteAll()
}
