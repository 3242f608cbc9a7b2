/*
 * ARouter provider contract grouping push operations: register, unregister, enable toggle, tag
 * sync, resume and unbind.
 */
package com.welvodor.calvovan.service

import com.alibaba.android.arouter.facade.template.IProvider

interface PushService : IProvider {
    fun setPushEnabled(enabled: Boolean)
    fun unregisterPush()
    fun syncPushTags()
    fun resumePush()
    fun unbindPush()

    fun registerPush()
}
