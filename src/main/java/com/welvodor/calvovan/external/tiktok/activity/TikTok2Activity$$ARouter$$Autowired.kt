package com.welvodor.calvovan.external.tiktok.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the @Autowired fields of [TikTok2Activity] from its intent extras.
 */
public class `TikTok2Activity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    with(target as TikTok2Activity) {
      topId = if (null == intent.extras) topId else intent.extras!!.getString("topId", topId)
    }
  }
}
