/*
 * Base for warehouse detail screens: it keeps the routed WareHouse, exposes its id, copies its
 * name and description into text views each subclass supplies, and sets a white status bar on the
 * user app bar view.
 */
package com.welvodor.calvovan.user.ui.activity.warehouse

import android.widget.TextView
import app.res.style.ColorIds
import app.statusbar.BarConfig
import app.statusbar.ViewStatusBar
import app.user.res.ViewIds
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.welvodor.calvovan.base.bridge.module.warehouse.WareHouse
import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity
import kotlin.jvm.JvmField

abstract class BaseWarehouseDetailActivity : BaseActivity() {

    fun getWarehouseId(): String {
        // Yields an empty string, never null, when no warehouse is set.
        return warehouseInfo?.id ?: ""
    }

    @Autowired
    @JvmField
    var warehouseInfo: WareHouse? = null

    open fun setWarehouseInfo(warehouse: WareHouse?) {
        warehouseInfo = warehouse
        // A null warehouse is still stored but leaves the views untouched, so they keep any
        // earlier text.
        warehouse?.let { info ->
            getNameView().text = (info.name)
            getDescView().text = (info.desc)
        }
    }

    abstract fun getNameView(): TextView
    abstract fun getDescView(): TextView

    override fun createTitleBar(): BarConfig {
        return ViewStatusBar(
            ViewIds.user_app_bar,
            true,
            getColor(ColorIds.common_white),
            this,
        )
    }
}
