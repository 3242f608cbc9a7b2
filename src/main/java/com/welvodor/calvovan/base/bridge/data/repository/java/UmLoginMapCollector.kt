/*
 * Converts each login response to a local user record, inserts or updates it in the repository's
 * database, then maps it to UserInfo and emits that downstream.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaLoginRes
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import kotlinx.coroutines.flow.FlowCollector

class UmLoginMapCollector<T>(
    private val collector: FlowCollector<UserInfo>,
    private val repo: JaLoginRepositoryImpl
) : FlowCollector<T> {


    override suspend fun emit(value: T) {
        // Values must be JaLoginRes; any other type fails this cast with
        // ClassCastException.
        val info = value as JaLoginRes
        val local = repo.jaLoginRemote2LocalMapper.map(info)
        val userDao = repo.db.userDao()
        // A null userId is looked up as the empty string. An existing row is updated, otherwise a
        // new one is inserted.
        val userLocal = userDao.getByUserId(local.userId ?: "")
        if (userLocal == null) {
            userDao.insert(local)
        } else {
            userDao.update(local)
        }

        val userInfo = repo.userLocal2ModuleMap.map(local)

        collector.emit(userInfo)
    }
}
