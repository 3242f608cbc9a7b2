package com.welvodor.calvovan.external.tiktok.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the @Autowired fields of [TikTok2SharedActivity] from its intent extras.
 */
public class `TikTok2SharedActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    with(target as TikTok2SharedActivity) {
      shareId = if (null == intent.extras) shareId else intent.extras!!.getString("shareId", shareId)
    }
  }
}
