/*
 * Turns each WeChat login response into a WXLoginInfo and passes it downstream, saving the
 * returned user to the local database first through the repository's mapper, DAO and model mapper.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaWXLoginRes
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import com.welvodor.calvovan.base.bridge.module.user.WXLoginInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * JaLoginRepositoryImpl.wxLogin 中的微信登录结果映射
 */
class WxLoginMapCollector<T>(
    private val downstream: FlowCollector<WXLoginInfo>,
    private val repository: JaLoginRepositoryImpl
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Unchecked cast: despite the generic T, a value that is not a JaWXLoginRes fails here
        // with ClassCastException.
        val source = value as JaWXLoginRes
        var userInfo: UserInfo? = null
        source.user?.let { userBean ->
            // 数据库中存在该用户，就覆盖数据；不存在，插入数据
            val userEntity = repository.jaLoginRemote2LocalMapper.map(userBean)
            val userDao = repository.db.userDao()
            // A null userId is looked up as an empty string; an existing row is updated, otherwise
            // one is inserted.
            if (userDao.getByUserId(userEntity.userId.orEmpty()) == null) {
                userDao.insert(userEntity)
            } else {
                userDao.update(userEntity)
            }
            // userInfo stays null when the response has no user, yet openid and unionid are still
            // emitted.
            userInfo = repository.userLocal2ModuleMap.map(userEntity)
        }
        downstream.emit(
            WXLoginInfo(
                openid = source.openid.orEmpty(),
                unionid = source.unionid.orEmpty(),
                isRegister = source.status == 1, // status 为 1 时视为已绑定
                userInfo = userInfo
            )
        )
    }
}
