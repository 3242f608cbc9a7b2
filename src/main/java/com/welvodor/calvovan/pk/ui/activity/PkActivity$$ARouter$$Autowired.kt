package com.welvodor.calvovan.pk.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.welvodor.calvovan.base.bridge.detail.entity.DetailTitleEntity

/**
 * Fills the @Autowired fields of [PkActivity] from its intent extras.
 */
public class `PkActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    with(target as PkActivity) {
      pkClassId = if (null == intent.extras) pkClassId else intent.extras!!.getString("pkClassId", pkClassId)
      detailTitleEntity = intent.getParcelableExtra<DetailTitleEntity>("detailTitleEntity")
    }
  }
}
