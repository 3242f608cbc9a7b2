/*
 * Copies the phoneNumber extra from the launching intent into BindPhoneActivity when ARouter
 * injects that activity.
 */
package com.welvodor.calvovan.user.ui.activity.bindphone

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BindPhoneActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(`object`: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws a ClassCastException if any other object is passed in.
    val substitute = `object` as BindPhoneActivity
    // If there are no extras, or no phoneNumber key, the field keeps its current value, which is
    // empty by default.
    substitute.phoneNumber = if (substitute.intent.extras == null) substitute.phoneNumber else substitute.intent.extras!!.getString("phoneNumber", substitute.phoneNumber)
  }
}
