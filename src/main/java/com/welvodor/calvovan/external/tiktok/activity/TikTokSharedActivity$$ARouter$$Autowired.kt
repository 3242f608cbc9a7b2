package com.welvodor.calvovan.external.tiktok.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills TikTokSharedActivity's @Autowired fields from the route extras (ARouter.inject finds it by this name and runs
 * the one of each superclass too): the share whose videos it shows.
 */
public class `TikTokSharedActivity$$ARouter$$Autowired` : ISyringe {

  public override fun inject(target: Any) {
    val substitute = target as TikTokSharedActivity
    val extras = substitute.intent.extras ?: return
    substitute.shareId = extras.getString("shareId", substitute.shareId) ?: substitute.shareId
  }
}
