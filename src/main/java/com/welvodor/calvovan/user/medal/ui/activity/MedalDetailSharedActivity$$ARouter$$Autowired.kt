/*
 * Fills MedalDetailSharedActivity.shareId from the launching intent's "shareId" extra when ARouter
 * injects the activity.
 */
package com.welvodor.calvovan.user.medal.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Autowired is generated code, DO NOT MODIFY!!!
 */
public class `MedalDetailSharedActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  public override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as MedalDetailSharedActivity
    // The current field value is both the getString default and the null fallback, so missing
    // extras or a missing key leave shareId unchanged, which is empty unless already set.
    substitute.shareId = substitute.intent.extras?.getString("shareId",
            substitute.shareId) ?: substitute.shareId
  }
}
