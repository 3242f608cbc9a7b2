/*
 * Copies the "userId" string extra from the activity's intent into MedalWallActivity.userId,
 * keeping the existing value when there are no extras or the key is absent.
 */
package com.welvodor.calvovan.user.medal.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MedalWallActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type throws here.
        val substitute: MedalWallActivity = target as MedalWallActivity
        substitute.userId =
            if (null != substitute.intent.extras) substitute.intent.extras!!
                .getString("userId", substitute.userId) else substitute.userId
    }
}
