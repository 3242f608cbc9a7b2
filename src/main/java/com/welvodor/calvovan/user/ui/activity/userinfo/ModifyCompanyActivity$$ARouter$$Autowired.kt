/*
 * Copies the intent's company extra into a ModifyCompanyActivity: the value UserInfoActivity sends
 * when the company row is tapped.
 */
package com.welvodor.calvovan.user.ui.activity.userinfo

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the @Autowired fields of [ModifyCompanyActivity] from its intent extras.
 */
public class `ModifyCompanyActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    with(target as ModifyCompanyActivity) {
      // With no bundle, or no company key, the field stays as it was.
      company = if (null == intent.extras) company else intent.extras!!.getString("company", company)
    }
  }
}
