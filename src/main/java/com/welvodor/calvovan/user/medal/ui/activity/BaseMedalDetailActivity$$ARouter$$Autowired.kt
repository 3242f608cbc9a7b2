package com.welvodor.calvovan.user.medal.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.welvodor.calvovan.base.bridge.module.medal.Medal

/**
 * Fills the @Autowired fields of [BaseMedalDetailActivity] from its intent extras.
 */
public class `BaseMedalDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    with(target as BaseMedalDetailActivity) {
      medal = intent.getParcelableExtra<Medal>("medal")
      userId = if (null == intent.extras) userId else intent.extras!!.getString("userId", userId)
    }
  }
}
