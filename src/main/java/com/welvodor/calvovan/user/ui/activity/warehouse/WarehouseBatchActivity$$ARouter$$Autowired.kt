package com.welvodor.calvovan.user.ui.activity.warehouse

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the @Autowired fields of [WarehouseBatchActivity] from its intent extras.
 */
public class `WarehouseBatchActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    with(target as WarehouseBatchActivity) {
      warehouseId = if (null == intent.extras) warehouseId else intent.extras!!.getString("warehouseId", warehouseId)
      listType = intent.getIntExtra("listType", listType)
    }
  }
}
