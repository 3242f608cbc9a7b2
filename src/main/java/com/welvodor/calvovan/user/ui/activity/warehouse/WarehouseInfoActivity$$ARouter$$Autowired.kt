package com.welvodor.calvovan.user.ui.activity.warehouse

import com.alibaba.android.arouter.facade.template.ISyringe
import com.welvodor.calvovan.base.bridge.module.warehouse.WareHouse

/**
 * Fills the @Autowired fields of [WarehouseInfoActivity] from its intent extras.
 */
public class `WarehouseInfoActivity$$ARouter$$Autowired` : ISyringe {
  override fun inject(target: Any) {
    with(target as WarehouseInfoActivity) {
      warehouseInfo = intent.getSerializableExtra("warehouseInfo") as WareHouse?
    }
  }
}
