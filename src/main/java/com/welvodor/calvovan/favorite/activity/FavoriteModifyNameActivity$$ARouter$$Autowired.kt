package com.welvodor.calvovan.favorite.activity

import com.alibaba.android.arouter.facade.template.ISyringe
import com.welvodor.calvovan.base.bridge.module.favorite.Favorite

/**
 * Fills the @Autowired fields of [FavoriteModifyNameActivity] from its intent extras.
 */
public class `FavoriteModifyNameActivity$$ARouter$$Autowired` : ISyringe {
  override fun inject(target: Any) {
    with(target as FavoriteModifyNameActivity) {
      favInfo = intent.getSerializableExtra("favInfo") as Favorite?
    }
  }
}
