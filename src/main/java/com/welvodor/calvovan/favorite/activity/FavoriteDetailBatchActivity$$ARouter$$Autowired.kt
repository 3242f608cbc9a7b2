/*
 * Reads the "favId" and "listType" intent extras into a FavoriteDetailBatchActivity when ARouter
 * injects it, and looks up the serialization service first.
 */
package com.welvodor.calvovan.favorite.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter注入
 */
class `FavoriteDetailBatchActivity$$ARouter$$Autowired` : ISyringe{


    private var serializationService: SerializationService? = null

    /**
     * 注入方法
     */
    override fun inject(target: Any?) {

        // 获取服务
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val blankFragment = target as FavoriteDetailBatchActivity

        //注入收藏夹ID
        blankFragment.favId = if(null == blankFragment.intent.extras) blankFragment.favId else blankFragment.intent.extras?.getString(
            "favId", blankFragment.favId) as String
        // Without a "listType" extra the field keeps its current value.
        blankFragment.listType = blankFragment.intent.getIntExtra("listType", blankFragment.listType)
    }
}
