/*
 * Copies the intent's job extra into a ModifyJobActivity: the text UserInfoActivity's job row
 * showed when it was tapped.
 */
package com.welvodor.calvovan.user.ui.activity.userinfo

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the @Autowired fields of [ModifyJobActivity] from its intent extras.
 */
public class `ModifyJobActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    with(target as ModifyJobActivity) {
      // With no bundle, or no job key, the current job value stays as the default.
      job = if (null == intent.extras) job else intent.extras!!.getString("job", job)
    }
  }
}
