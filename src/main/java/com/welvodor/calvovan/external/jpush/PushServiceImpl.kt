/*
 * Implements the app's PushService contract by forwarding calls to PushSettings or to JPush's
 * collection-authorization switch. Registering it with ARouter lets callers obtain it through a
 * route lookup.
 */
package com.welvodor.calvovan.external.jpush

import android.content.Context

import cn.jiguang.api.utils.JCollectionAuth

import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.utils.AppContextUtils
import com.welvodor.calvovan.service.PushService

import app.push.PushSettings

/**
 * Callers resolve this implementation through ARouter using this path, not by constructing it.
 */
@Route(path = "/palm_external/service/push")
class PushServiceImpl : PushService {
    /**
     * The supplied context is ignored, and no setup runs here.
     */
    override fun init(context: Context?) {}

    override fun resumePush() {
        PushSettings.resumePush()
    }

    override fun setPushEnabled(enabled: Boolean) {
        // Applies the data-collection authorization to the application context rather than any
        // caller context.
        JCollectionAuth.setAuth(AppContextUtils.getApplication(), enabled)
    }

    override fun unbindPush() {
        PushSettings.init()
    }

    override fun registerPush() {
        PushSettings.stopPush()
    }


    override fun unregisterPush() {
        PushSettings.bindUserAlias()
    }

    override fun syncPushTags() {
        PushSettings.clearUserAlias()
    }
}
