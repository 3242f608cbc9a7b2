/*
 * Turns the server's records of the user's primary classifications into a list of PrimaryClassify
 * objects. For each emitted list it picks one of three repository flows and passes all of that
 * flow's output downstream.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.remote.response.MyPrimaryClassifyIdRes
import com.welvodor.calvovan.base.bridge.module.selection.PrimaryClassify
import com.welvodor.calvovan.base.bridge.module.user.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transform

/**
 * 获取我的主分类
 *
 * 分支逻辑：
 *  1、判断在服务器中，当前用户id是否在主分类接口中出现过：若没有出现过，则走添加默认主分类逻辑
 *  2、若已经出现过，则判断我的主分类是否存在：若不存在，则走编辑默认主分类逻辑（即更新默认主分类逻辑）；若存在，则直接根据我的主分类Id获取我的主分类
 */
internal fun SelectionRepositoryImpl.getMyPrimaryClassifyTransform(src: Flow<List<MyPrimaryClassifyIdRes>>, userInfo: UserInfo?): Flow<List<PrimaryClassify>> {
    return src.transform {
        when {
            // An empty record list means the user has never appeared on the server, so default
            // classifications are added.
            it.isEmpty() -> {
                emitAll(addMyPrimaryClassifyDefault(userInfo))
            }

            // Only the last record decides the branch. For example, with records [a, b] where b
            // has a null or empty myClass, this path runs even if a has ids.
            it.last().myClass.isNullOrEmpty() -> {
                emitAll(editMyPrimaryClassifyDefault(userInfo))
            }

            else -> {
                // The !! cannot fail here, because a null myClass on the last record was routed to
                // the previous branch.
                emitAll(getMyPrimaryClassify(it.last().myClass!!))
            }
        }
    }
}
