/*
 * Room access to user_entity keyed by userId: a lookup, a whole-row update and an insert, plus
 * single-column updates for profile fields.
 */
package com.welvodor.calvovan.base.bridge.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.welvodor.calvovan.base.bridge.data.local.entity.UserEntity

/**
 * 定义与数据库交互的方法。
 */
@Dao
interface UserDao {
    /**
     * Like most methods here this is blocking, not suspend, so Room rejects calls on the main
     * thread unless main-thread queries are allowed. It returns null when no row has this userId.
     */
    @Query("SELECT * FROM user_entity where userId = :userId LIMIT 1")
    fun getByUserId(userId: String): UserEntity?

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(userEntity: UserEntity): Int;

    /**
     * Unlike update above, which returns how many rows matched by primary key, this insert uses
     * the default ABORT strategy, so a duplicate primary key throws.
     */
    @Insert
    suspend fun insert(userEntity: UserEntity)

    /**
     * Removes every stored user, not just one userId.
     */
    @Query("DELETE FROM user_entity")
    fun deleteAll()

    /**
     * This and the single-column updates below change nothing when no row has the given userId,
     * and they report no row count.
     */
    @Query("UPDATE user_entity SET nickName = :nickName where userId = :userId")
    fun updateNickName(nickName: String, userId: String)

    @Query("UPDATE user_entity SET mobile = :mobile where userId = :userId")
    fun updateMobile(mobile: String, userId: String)

    @Query("UPDATE user_entity SET company = :companyName where userId = :userId")
    fun updateCompanyName(companyName: String, userId: String)

    @Query("UPDATE user_entity SET job = :jobName where userId = :userId")
    fun updateJobName(jobName: String, userId: String)

    @Query("UPDATE user_entity SET industry = :industryName where userId = :userId")
    fun updateIndustryName(industryName: String, userId: String)

    @Query("UPDATE user_entity SET avatarUrl = :avatarUrl where userId = :userId")
    fun updateAvatar(avatarUrl: String, userId: String)
}
