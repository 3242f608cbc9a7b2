package com.welvodor.calvovan.external.tiktok.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills BaseTikTokActivity's @Autowired fields from the route extras (ARouter.inject finds it by this name and runs
 * the one of each superclass too): where the feed was entered from, the resource, the comment to show and the message type.
 */
public class `BaseTikTokActivity$$ARouter$$Autowired` : ISyringe {

  public override fun inject(target: Any) {
    val substitute = target as BaseTikTokActivity
    val extras = substitute.intent.extras ?: return
    substitute.sourceType = extras.getInt("sourceType", substitute.sourceType)
    substitute.resourceId = extras.getString("resourceId", substitute.resourceId) ?: substitute.resourceId
    substitute.topCommentId = extras.getString("topCommentId", substitute.topCommentId) ?: substitute.topCommentId
    substitute.msgType = extras.getString("msgType", substitute.msgType) ?: substitute.msgType
    substitute.feedbackEntity = substitute.intent.getParcelableExtra("feedbackEntity")
  }
}
