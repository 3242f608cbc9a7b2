/*
 * Room database that ties seven entity tables to their DAOs; Room generates the implementation,
 * and each abstract accessor returns the DAO that reads and writes one of those tables.
 */
package com.welvodor.calvovan.base.bridge.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import com.welvodor.calvovan.base.bridge.data.local.dao.DoorDao
import com.welvodor.calvovan.base.bridge.data.local.dao.PrimaryClassifyDao
import com.welvodor.calvovan.base.bridge.data.local.dao.ProductDao
import com.welvodor.calvovan.base.bridge.data.local.dao.SecondaryClassifyDao
import com.welvodor.calvovan.base.bridge.data.local.dao.SelectionFilterDao
import com.welvodor.calvovan.base.bridge.data.local.dao.SerialDao
import com.welvodor.calvovan.base.bridge.data.local.dao.UserDao
import com.welvodor.calvovan.base.bridge.data.local.entity.DoorEntity
import com.welvodor.calvovan.base.bridge.data.local.entity.PrimaryClassifyEntity
import com.welvodor.calvovan.base.bridge.data.local.entity.ProductEntity
import com.welvodor.calvovan.base.bridge.data.local.entity.SecondaryClassifyEntity
import com.welvodor.calvovan.base.bridge.data.local.entity.SelectionFilterEntity
import com.welvodor.calvovan.base.bridge.data.local.entity.SerialEntity
import com.welvodor.calvovan.base.bridge.data.local.entity.UserEntity

/**
 * Every entity listed here becomes a table. Adding one or changing its columns requires a higher
 * version, because Room checks the stored schema against this number and fails on a mismatch
 * unless migrations or a destructive fallback are configured where the database is built. With
 * exportSchema false, no schema JSON is written at build time.
 */
@Database(
    entities = [UserEntity::class, DoorEntity::class, PrimaryClassifyEntity::class, SecondaryClassifyEntity::class,
        SelectionFilterEntity::class, ProductEntity::class, SerialEntity::class],
    version = 13,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao
    abstract fun doorDao(): DoorDao
    abstract fun primaryClassifyDao(): PrimaryClassifyDao
    abstract fun secondaryClassifyDao(): SecondaryClassifyDao
    abstract fun filterDao(): SelectionFilterDao
    abstract fun productDao(): ProductDao
    abstract fun serialDao(): SerialDao
}
