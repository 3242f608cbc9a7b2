/*
 * Room access to primary_classify_entity: bulk or single replacing inserts, a full read and a full
 * wipe.
 */
package com.welvodor.calvovan.base.bridge.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.welvodor.calvovan.base.bridge.data.local.entity.PrimaryClassifyEntity

@Dao
interface PrimaryClassifyDao {
    /**
     * Room returns an empty list, not null, when the table has no rows.
     */
    @Query("SELECT * FROM primary_classify_entity")
    suspend fun getAll(): List<PrimaryClassifyEntity>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(vararg primaryClassifyEntity: PrimaryClassifyEntity)

    /**
     * REPLACE deletes any row with the same primary key before inserting, so reinserting a row
     * updates it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(primaryClassifyEntity: PrimaryClassifyEntity)

    @Query("DELETE FROM primary_classify_entity")
    suspend fun deleteAll()
}
