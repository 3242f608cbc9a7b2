package com.welvodor.calvovan.user.ui.activity.cart

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the @Autowired fields of [BaseOrderDetailActivity] from its intent extras.
 */
public class `BaseOrderDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    with(target as BaseOrderDetailActivity) {
      orderId = if (null == intent.extras) orderId else intent.extras!!.getString("orderId", orderId)
    }
  }
}
