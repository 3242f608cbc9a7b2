/*
 * Turns each JaUserInfoRes into a UserEntity, upserts it into the user table and forwards it
 * downstream.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.local.entity.UserEntity
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaUserInfoRes
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import kotlinx.coroutines.flow.FlowCollector

class JaUserRepositoryImplGetUserInfoMap1Collector(

    val downstream: FlowCollector<UserEntity>,
    val repository: JaUserRepositoryImpl,
    val localUserInfo: UserInfo?
) : FlowCollector<JaUserInfoRes> {
    override suspend fun emit(value: JaUserInfoRes) {

        val res = value
        var user = repository.jaUserRemote2LocalMapper.map(res)
        // Tokens come from localUserInfo, not the response; with no local user both become empty
        // strings.
        user = user.copy(
            token = localUserInfo?.token ?: "",
            jaToken = localUserInfo?.jaToken ?: ""
        )

        repository.db.userDao().run {
            // A null user id is looked up as an empty string; insert runs only when no row
            // matches.
            if (getByUserId(user.userId ?: "") == null) {
                insert(user)
            } else {
                update(user)
            }
        }
        downstream.emit(user)
    }
}
