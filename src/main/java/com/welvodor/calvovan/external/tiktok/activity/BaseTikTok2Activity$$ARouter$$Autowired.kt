package com.welvodor.calvovan.external.tiktok.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills BaseTikTok2Activity's @Autowired fields from the route extras (ARouter.inject finds it by this name and runs
 * the one of each superclass too): where the feed was entered from, the comment to show and the message type.
 */
public class `BaseTikTok2Activity$$ARouter$$Autowired` : ISyringe {

  public override fun inject(target: Any) {
    val substitute = target as BaseTikTok2Activity
    val extras = substitute.intent.extras ?: return
    substitute.sourceType = extras.getInt("sourceType", substitute.sourceType)
    substitute.topCommentId = extras.getString("topCommentId", substitute.topCommentId) ?: substitute.topCommentId
    substitute.msgType = extras.getString("msgType", substitute.msgType) ?: substitute.msgType
  }
}
