package com.welvodor.calvovan.base.bridge.net

import android.util.Base64
import com.welvodor.calvovan.base.bridge.data.ApiEncryptHelper
import com.welvodor.calvovan.base.bridge.data.remote.request.FilterReq
import org.mindrot.jbcrypt.BCrypt

/**
 * model/instances 与 auth 服务接口的参数生成。
 */
object HttpParamGenerate {

    /**
     * 列表排序：按 seq 升序
     */
    fun getOrderBy(): String = "seq asc"

    /**
     * 筛选条件：每项 "id in 值1|值2,"，逗号结尾，调用方直接拼接后续条件。
     */
    fun generateFilter(filter: List<FilterReq>?): String =
        filter.orEmpty().joinToString("") { "${it.id} in ${it.name.joinToString("|")}," }

    /**
     * client id 与 secret 生成的 Basic 认证信息
     */
    fun generateAuthorization(clientId: String, clientSecret: String): String =
        "Basic " + Base64.encodeToString("$clientId:$clientSecret".toByteArray(), Base64.NO_WRAP)

    /**
     * 账号登录（rsa_password）提交的密码
     */
    fun generateEncryptPassword(password: String): String = ApiEncryptHelper.encryptRSA(password)

    /**
     * 注册时提交的密码（BCrypt 散列）
     */
    fun generateBcryptPassword(password: String): String = BCrypt.hashpw(password, BCrypt.gensalt())
}
