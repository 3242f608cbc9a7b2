package com.welvodor.calvovan.pk.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills AddAllModelsActivity's @Autowired fields from the route extras (ARouter.inject finds it by this name):
 * the class to add to, the detail it came from and the compare pack, if any.
 */
public class `AddAllModelsActivity$$ARouter$$Autowired` : ISyringe {

  public override fun inject(target: Any) {
    val substitute = target as AddAllModelsActivity
    // Keeps the current value when there are no extras, the key is absent, or it maps to null.
    substitute.pkClassId = substitute.intent.extras?.getString("pkClassId", substitute.pkClassId) ?: substitute.pkClassId
    substitute.detailTitleEntity = substitute.intent.getParcelableExtra("detailTitleEntity")
    // A compare pack, when the params comparison of a pack adds to it.
    substitute.packPkId = substitute.intent.extras?.getString("packPkId", substitute.packPkId) ?: substitute.packPkId
  }
}
