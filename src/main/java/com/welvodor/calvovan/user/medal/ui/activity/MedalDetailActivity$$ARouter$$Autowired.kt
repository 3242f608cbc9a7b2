package com.welvodor.calvovan.user.medal.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills MedalDetailActivity's @Autowired fields from the route extras (ARouter.inject finds it by
 * this name): the medal passed as a parcelable and the user whose medal it is.
 */
public class `MedalDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  public override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as MedalDetailActivity
    substitute.medal = substitute.intent.getParcelableExtra("medal")
    // Keeps the current value when there are no extras, the key is absent, or it maps to null.
    substitute.userId = substitute.intent.extras?.getString("userId", substitute.userId) ?: substitute.userId
  }
}
