package com.welvodor.calvovan.user.ui.activity.cart

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills the @Autowired fields of [HistoryOrderDetailActivity] from its intent extras.
 */
public class `HistoryOrderDetailActivity$$ARouter$$Autowired` : ISyringe {
  override fun inject(target: Any) {
    with(target as HistoryOrderDetailActivity) {
      orderId = if (null == intent.extras) orderId else intent.extras!!.getString("orderId", orderId)
    }
  }
}
