/*
 * Turns each remote user-info response into a local user entity carrying the caller's token, saves
 * it to the user table, and then passes it downstream, so the row is stored before the next stage
 * sees it.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.local.entity.UserEntity
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaUserInfoRes
import com.welvodor.calvovan.base.bridge.module.user.UserInfo

import kotlinx.coroutines.flow.FlowCollector

internal class ChangePhoneUserEntityCollector(
    private val downstream: FlowCollector<UserEntity>,
    private val repo: JaUserRepositoryImpl,
    private val userInfo: UserInfo?
) : FlowCollector<JaUserInfoRes> {

    override suspend fun emit(value: JaUserInfoRes) {
        val mapped = repo.jaUserRemote2LocalMapper.map(value)
        val token = userInfo?.token ?: ""
        val completedUserEntity = mapped.copy(token = token)
        val db = repo.db
        val userDao = db.userDao()
        // Looking the id up first decides between insert and update, so a repeat emission for the
        // same user updates the existing row.
        if (userDao.getByUserId(completedUserEntity.userId ?: "") == null) {
            userDao.insert(completedUserEntity)
        } else {
            userDao.update(completedUserEntity)
        }
        downstream.emit(completedUserEntity)
    }
}
