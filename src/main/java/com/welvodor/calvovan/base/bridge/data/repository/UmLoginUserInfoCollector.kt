/*
 * Saves each JaLoginRes as a local user record, then passes the matching module-level UserInfo
 * downstream. The response is mapped to an entity and looked up by userId in the UserDao. The
 * entity is inserted when no record exists and updated otherwise, and only after that is it mapped
 * again and emitted.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.local.dao.UserDao
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaLoginRes
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import kotlinx.coroutines.flow.FlowCollector

internal class UmLoginUserInfoCollector(
    private val downstream: FlowCollector<UserInfo>,
    private val repository: LoginRepositoryImpl
) : FlowCollector<JaLoginRes> {
    override suspend fun emit(value: JaLoginRes) {
        //存储到数据库
        val userEntity = repository.jaLoginRemote2LocalMapper.map(value)
        val dao: UserDao = repository.db.userDao()
        //先查询，再决定是插入还是更新
        val queryEntity = dao.getByUserId(userEntity.userId ?: "")
        if (queryEntity == null) {
            dao.insert(userEntity)
        } else {
            dao.update(userEntity)
        }

        //映射数据给模块层
        downstream.emit(repository.userLocal2ModuleMap.map(userEntity))
    }
}
