/*
 * Copies the intent's nickName extra into a ModifyNameActivity; UserInfoActivity sends the
 * nickname row's text under this key.
 */
package com.welvodor.calvovan.user.ui.activity.userinfo

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the @Autowired fields of [ModifyNameActivity] from its intent extras.
 */
public class `ModifyNameActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    // The service is fetched from ARouter anew on each inject call, before the target is touched.
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    with(target as ModifyNameActivity) {
      nickName = if (null == intent.extras) nickName else intent.extras!!.getString("nickName", nickName)
    }
  }
}
