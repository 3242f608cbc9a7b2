/*
 * Implements GioService by forwarding user-id set and clear calls to the GrowingIO SDK's shared
 * instance; init does nothing.
 */
package com.welvodor.calvovan.external.statistics

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.growingio.android.sdk.collection.AbstractGrowingIO
import com.welvodor.calvovan.service.GioService

/**
 * Registers the service with ARouter under this path, so it can be looked up by path.
 */
@Route(path = "/palm_statistics/service/gio")
class GioServiceImpl : GioService {
    override fun init(context: Context?) {
    }

    override fun setUserId(userId: String) {
        AbstractGrowingIO.getInstance().setUserId(userId)
    }

    override fun clearUserId() {
        AbstractGrowingIO.getInstance().clearUserId()
    }
}
