package com.welvodor.calvovan.external.tiktok.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.welvodor.calvovan.base.bridge.module.FeedbackEntity

/**
 * Fills the @Autowired fields of [BaseTikTokActivity] from its intent extras.
 */
public class `BaseTikTokActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    with(target as BaseTikTokActivity) {
      sourceType = intent.getIntExtra("sourceType", sourceType)
      resourceId = if (null == intent.extras) resourceId else intent.extras!!.getString("resourceId", resourceId)
      topCommentId = if (null == intent.extras) topCommentId else intent.extras!!.getString("topCommentId", topCommentId)
      msgType = if (null == intent.extras) msgType else intent.extras!!.getString("msgType", msgType)
      feedbackEntity = intent.getParcelableExtra<FeedbackEntity>("feedbackEntity")
    }
  }
}
