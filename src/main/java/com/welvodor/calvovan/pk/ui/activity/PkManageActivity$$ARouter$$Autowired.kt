/*
 * Copies the "pkClassId" string extra into PkManageActivity when ARouter injects that activity.
 */
package com.welvodor.calvovan.pk.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the @Autowired fields of [PkManageActivity] from its intent extras.
 */
public class `PkManageActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    with(target as PkManageActivity) {
      // If the intent has no extras, or has no such key, pkClassId keeps its current value, which
      // starts as an empty string.
      pkClassId = if (null == intent.extras) pkClassId else intent.extras!!.getString("pkClassId", pkClassId)
    }
  }
}
