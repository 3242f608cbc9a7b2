/*
 * Registers a LoginService implementation under an ARouter path, and its init does nothing.
 */
package com.welvodor.calvovan.user

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.service.LoginService

@Route(path = "/palm_user/service/login")
class LoginServiceImpl : LoginService {
    override fun init(context: Context?) {

    }
}
