/*
 * Room DAO over serial_entity offering a full read, upserting inserts and a table wipe.
 */
package com.welvodor.calvovan.base.bridge.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.welvodor.calvovan.base.bridge.data.local.entity.SerialEntity

@Dao
interface SerialDao {
    @Query("SELECT * FROM serial_entity")
    suspend fun getAll(): List<SerialEntity>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(vararg serialEntity: SerialEntity)

    /**
     * A conflict on the primary key replaces the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(serialEntity: SerialEntity)

    /**
     * Deletes all serial rows in one SQL statement.
     */
    @Query("DELETE FROM serial_entity")
    suspend fun deleteAll()
}
