package com.welvodor.calvovan.user.ui.activity.warehouse

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills the @Autowired fields of [WarehouseBatchActivity] from its intent extras.
 */
public class `WarehouseBatchActivity$$ARouter$$Autowired` : ISyringe {
  override fun inject(target: Any) {
    with(target as WarehouseBatchActivity) {
      warehouseId = intent.getStringExtra("warehouseId") ?: warehouseId
      listType = intent.getIntExtra("listType", listType)
    }
  }
}
