package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerRoleInfoRes
import com.welvodor.calvovan.base.bridge.module.service.ServerRoleInfo

/**
 * A null response still yields a ServerRoleInfo with empty strings. roleType is always 0 and never read
 * from the response.
 */
class JaServerRoleInfoRemote2ModuleMapper : Mapper<JaServerRoleInfoRes?, ServerRoleInfo> {
    override fun map(input: JaServerRoleInfoRes?) = ServerRoleInfo(
        roleType = 0,
        userId = input?.userId ?: "",
        userName = input?.userName ?: "",
        nickName = input?.nickName ?: "",
        avatar = input?.avatar ?: "",
        introduce = input?.description ?: ""
    )
}
