/*
 * Displays the name of the favorite passed in through the route argument favInfo and opens the
 * rename screen when that row is tapped. ARouter fills favInfo in initInject, and if the argument
 * is absent the row shows an empty string.
 */
package com.welvodor.calvovan.favorite.activity

import app.binding.CalleLiaBinding
import app.res.style.ColorIds
import app.res6.FavoriteLayoutRes
import app.statusbar.ActivityStatusBar
import app.statusbar.BarConfig
import app.viewbinding3.viewBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.welvodor.calvovan.base.bridge.module.favorite.Favorite
import com.welvodor.calvovan.base.bridge.utils.FavoriteJumpUtil
import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity
import kotlin.jvm.JvmField

@Route(path = "/module_favorite/favorite/detail/info")
class FavoriteDetailInfoActivity : BaseActivity() {
    override fun getLayoutId(): Int = FavoriteLayoutRes.favorite_detail_info_activity

    private val binding by viewBinding(CalleLiaBinding::bind)

    @Autowired
    @JvmField
    var favInfo: Favorite? = null

    override fun initView() {
        binding.warehouseNameItem.setContentText(favInfo?.name ?: "")
    }

    override fun initListener() {
        binding.warehouseNameItem.setOnClickListener {
            // Passes the possibly null favInfo on unchanged; after a successful save the rename
            // screen finishes this activity, so the name shown here is not updated in place.
            FavoriteJumpUtil.jumpFavoriteModifyNameActivity(favInfo)
        }
    }

    override fun initInject() {
        ARouter.getInstance().inject(this)
    }

    override fun getBarConfig(): BarConfig {
        return ActivityStatusBar(getColor(ColorIds.common_bg_gray), this)
    }
}
