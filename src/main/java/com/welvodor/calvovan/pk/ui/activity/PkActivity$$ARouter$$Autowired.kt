package com.welvodor.calvovan.pk.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills PkActivity's @Autowired fields from the route extras (ARouter.inject finds it by this name):
 * the class whose compare list it shows and the detail it came from.
 */
public class `PkActivity$$ARouter$$Autowired` : ISyringe {

  public override fun inject(target: Any) {
    val substitute = target as PkActivity
    // Keeps the current value when there are no extras, the key is absent, or it maps to null.
    substitute.pkClassId = substitute.intent.extras?.getString("pkClassId", substitute.pkClassId) ?: substitute.pkClassId
    substitute.detailTitleEntity = substitute.intent.getParcelableExtra("detailTitleEntity")
  }
}
