package com.welvodor.calvovan.user.ui.activity.cart

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills the @Autowired fields of [OrderDetailActivity] from its intent extras.
 */
public class `OrderDetailActivity$$ARouter$$Autowired` : ISyringe {
  override fun inject(target: Any) {
    with(target as OrderDetailActivity) {
      orderId = if (null == intent.extras) orderId else intent.extras!!.getString("orderId", orderId)
    }
  }
}
