/*
 * Base activity for favorite detail screens: it holds the Favorite that ARouter injects, and it
 * fills in the name and description TextViews that each subclass supplies. The status bar is set
 * up against the favorite_app_bar view in white.
 */
package com.welvodor.calvovan.favorite.activity

import android.widget.TextView
import app.res.style.ColorIds
import app.res6.FavoriteIdRes
import app.statusbar.BarConfig
import app.statusbar.ViewStatusBar
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.welvodor.calvovan.base.bridge.module.favorite.Favorite
import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity
import kotlin.jvm.JvmField

/**
 * 收藏夹详情页的基类
 */
abstract class BaseFavoriteDetailActivity : BaseActivity() {

    @JvmField
    @Autowired
    var favInfo: Favorite? = null

    abstract fun getDescView(): TextView

    abstract fun getNameView(): TextView


    /**
     * A null favorite is still stored, but the two text views keep their current text.
     */
    open fun bindFavorite(favInfo: Favorite?) {
        this.favInfo = favInfo
        favInfo?.run  {
            getNameView().text = name
            getDescView().text = desc
        }
    }

    fun getFavoriteId(): String {
        // The result is an empty string when no favorite is bound.
        return favInfo?.id ?: ""
    }

    override fun getBarConfig(): BarConfig {
        return ViewStatusBar(FavoriteIdRes.favorite_app_bar, true, getColor(ColorIds.common_white), this)
    }
}
