package com.welvodor.calvovan.external.tiktok.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills TikTok2Activity's @Autowired fields from the route extras (ARouter.inject finds it by this name and runs
 * the one of each superclass too): the post whose video comes first.
 */
public class `TikTok2Activity$$ARouter$$Autowired` : ISyringe {

  public override fun inject(target: Any) {
    val substitute = target as TikTok2Activity
    val extras = substitute.intent.extras ?: return
    substitute.topId = extras.getString("topId", substitute.topId) ?: substitute.topId
  }
}
