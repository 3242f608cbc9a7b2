package com.welvodor.calvovan.user.ui.activity.bindphone

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import f.a

class `BindSuccessActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(`object`: Any) {
    serializationService = a.c().g(SerializationService::class.java)
    val substitute = `object` as BindSuccessActivity
    // Keeps the field's existing value when there are no extras or the "boundPhone" key is missing
    // or null.
    substitute.boundPhone = if (substitute.intent.extras == null) substitute.boundPhone else substitute.intent.extras!!.getString("boundPhone", substitute.boundPhone)
  }
}
