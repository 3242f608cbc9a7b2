/*
 * Copies the intent's isNewPhone and phoneNumber extras into a VerifyCodeActivity; each field
 * keeps its current value, acting as the default, when its extra is absent.
 */
package com.welvodor.calvovan.user.ui.activity.bindphone

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the @Autowired fields of [VerifyCodeActivity] from its intent extras.
 */
public class `VerifyCodeActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    with(target as VerifyCodeActivity) {
      isNewPhone = intent.getBooleanExtra("isNewPhone", isNewPhone)
      // With no bundle, or no such key, getString returns the current phoneNumber unchanged.
      phoneNumber = if (null == intent.extras) phoneNumber else intent.extras!!.getString("phoneNumber", phoneNumber)
    }
  }
}
