package com.welvodor.calvovan.external.tiktok.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the @Autowired fields of [BaseTikTok2Activity] from its intent extras.
 */
public class `BaseTikTok2Activity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    with(target as BaseTikTok2Activity) {
      sourceType = intent.getIntExtra("sourceType", sourceType)
      topCommentId = if (null == intent.extras) topCommentId else intent.extras!!.getString("topCommentId", topCommentId)
      msgType = if (null == intent.extras) msgType else intent.extras!!.getString("msgType", msgType)
    }
  }
}
