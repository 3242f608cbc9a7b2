/*
 * Room access to product_entity rows: read all, upsert one or many, delete all.
 */
package com.welvodor.calvovan.base.bridge.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.welvodor.calvovan.base.bridge.data.local.entity.ProductEntity

@Dao
interface ProductDao {
    @Query("SELECT * FROM product_entity")
    suspend fun getAll(): List<ProductEntity>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(vararg productEntity: ProductEntity)

    /**
     * A row whose primary key already exists is replaced rather than raising a constraint error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(productEntity: ProductEntity)

    /**
     * Removes every product row, so calling it before insertAll rewrites the whole table.
     */
    @Query("DELETE FROM product_entity")
    suspend fun deleteAll()
}
