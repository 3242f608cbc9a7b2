package com.welvodor.calvovan.favorite.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.welvodor.calvovan.base.bridge.module.favorite.Favorite

/**
 * Fills the @Autowired fields of [FavoriteDetailInfoActivity] from its intent extras.
 */
public class `FavoriteDetailInfoActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    with(target as FavoriteDetailInfoActivity) {
      favInfo = intent.getSerializableExtra("favInfo") as Favorite?
    }
  }
}
