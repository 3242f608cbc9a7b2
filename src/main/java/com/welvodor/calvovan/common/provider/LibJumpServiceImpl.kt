/*
 * Implements the jump service registered with ARouter. jumpToLib only calls LoginHelper.logout,
 * and the empty init means no setup is needed first.
 */
package com.welvodor.calvovan.common.provider

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.service.LibJumpService

/**
 * Description: bridge 组件提供的能力
 */
@Route(path = "/palm_lib/bridge/jump")
class LibJumpServiceImpl: LibJumpService {
    override fun jumpToLib() {
        LoginHelper.logout()
    }

    override fun init(context: Context?) {

    }
}
