/*
 * Copies the boundPhone extra from the launching intent into BindSuccessActivity when ARouter
 * injects that activity.
 */
package com.welvodor.calvovan.user.ui.activity.bindphone

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BindSuccessActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(`object`: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws a ClassCastException if any other object is passed in.
    val substitute = `object` as BindSuccessActivity
    // With no extras, or no boundPhone key, the field keeps its current value, which is empty by
    // default.
    substitute.boundPhone = if (substitute.intent.extras == null) substitute.boundPhone else substitute.intent.extras!!.getString("boundPhone", substitute.boundPhone)
  }
}
