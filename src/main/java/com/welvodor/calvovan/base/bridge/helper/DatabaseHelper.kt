/*
 * Holds one lazily created instance that owns a Room database named "palm-house", built from the
 * application context, and passes user inserts and bulk deletes to its user DAO.
 */
package com.welvodor.calvovan.base.bridge.helper

import androidx.room.Room
import com.welvodor.calvovan.base.bridge.data.local.AppDatabase
import com.welvodor.calvovan.base.bridge.data.local.entity.UserEntity
import com.welvodor.calvovan.base.utils.AppContextUtils

class DatabaseHelper {

    companion object {
        /**
         * Synchronized lazy init builds exactly one instance for all threads.
         */
        val INSTANCE: DatabaseHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            DatabaseHelper()
        }
    }

    private val database: AppDatabase = Room.databaseBuilder(
        AppContextUtils.getApplication(), AppDatabase::class.java, "palm-house"
    ).build()

    suspend fun addUser(user: UserEntity) {
        database.userDao().insert(user)
    }

    fun deleteAllUser() {
        database.userDao().deleteAll()
    }
}
