package com.welvodor.calvovan.favorite.activity

import com.alibaba.android.arouter.facade.template.ISyringe
import com.welvodor.calvovan.base.bridge.module.favorite.Favorite

/**
 * Fills the @Autowired fields of [FavoriteDetailInfoActivity] from its intent extras.
 */
public class `FavoriteDetailInfoActivity$$ARouter$$Autowired` : ISyringe {
  override fun inject(target: Any) {
    with(target as FavoriteDetailInfoActivity) {
      favInfo = intent.getSerializableExtra("favInfo") as Favorite?
    }
  }
}
