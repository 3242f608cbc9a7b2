/*
 * Room queries for secondary_classify_entity with the same read-all, replace-on-conflict insert
 * and delete-all set as the primary classify DAO.
 */
package com.welvodor.calvovan.base.bridge.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.welvodor.calvovan.base.bridge.data.local.entity.SecondaryClassifyEntity

@Dao
interface SecondaryClassifyDao {
    /**
     * With no WHERE or ORDER BY, every row is returned and their order is not fixed.
     */
    @Query("SELECT * FROM secondary_classify_entity")
    suspend fun getAll(): List<SecondaryClassifyEntity>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(vararg secondaryClassifyEntity: SecondaryClassifyEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(secondaryClassifyEntity: SecondaryClassifyEntity)

    /**
     * Empties the table, so later inserts start from no rows.
     */
    @Query("DELETE FROM secondary_classify_entity")
    suspend fun deleteAll()
}
