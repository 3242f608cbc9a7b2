/*
 * Saves each bind-phone login response to the local user table, then emits it downstream as a
 * UserInfo mapped from the saved record.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaLoginRes
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import kotlinx.coroutines.flow.FlowCollector

class WxBindPhoneMapCollector(
    private val collector: FlowCollector<UserInfo>,
    private val impl: JaLoginRepositoryImpl,
) : FlowCollector<JaLoginRes> {

    override suspend fun emit(value: JaLoginRes) {
        val local2ModuleReq = impl.jaLoginRemote2LocalMapper.map(value)
        val userDao = impl.db.userDao()
        // A null userId is looked up as an empty string; a missing row is inserted, and an
        // existing one is updated.
        if (userDao.getByUserId(local2ModuleReq.userId ?: "") == null) {
            userDao.insert(local2ModuleReq)
        } else {
            userDao.update(local2ModuleReq)
        }
        val userInfo = impl.userLocal2ModuleMap.map(local2ModuleReq)
        collector.emit(userInfo)
    }
}
