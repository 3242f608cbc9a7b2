/*
 * Copies the route's extras into ChangeProductActivity's two @Autowired fields when ARouter.inject
 * is called on that activity.
 */
package com.welvodor.calvovan.pk.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPkProductListReq

class `ChangeProductActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast assumes the injected object is a ChangeProductActivity; any other type throws
        // ClassCastException.
        val substitute = `object` as ChangeProductActivity
        // When there are no extras, or the "curPkId" key is absent, the field keeps its current
        // value, which starts as an empty string.
        substitute.curPkId =
            if (substitute.intent.extras == null) substitute.curPkId else substitute.intent.extras!!
                .getString("curPkId", substitute.curPkId)
        // A missing extra yields null, and the nullable cast stores that null instead of throwing.
        val serializableExtra = substitute.intent.getSerializableExtra("pkProductListReq");
        substitute.pkProductListReq = serializableExtra as JaPkProductListReq?;
    }
}
