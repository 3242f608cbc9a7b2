package com.welvodor.calvovan.external.tiktok.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the @Autowired fields of [TikTokActivity] from its intent extras.
 */
public class `TikTokActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    with(target as TikTokActivity) {
      topId = if (null == intent.extras) topId else intent.extras!!.getString("topId", topId)
    }
  }
}
