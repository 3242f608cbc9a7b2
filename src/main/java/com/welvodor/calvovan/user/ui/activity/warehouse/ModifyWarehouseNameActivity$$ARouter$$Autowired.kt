package com.welvodor.calvovan.user.ui.activity.warehouse

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.welvodor.calvovan.base.bridge.module.warehouse.WareHouse

/**
 * Fills the @Autowired fields of [ModifyWarehouseNameActivity] from its intent extras.
 */
public class `ModifyWarehouseNameActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    with(target as ModifyWarehouseNameActivity) {
      warehouseInfo = intent.getSerializableExtra("warehouseInfo") as WareHouse?
    }
  }
}
