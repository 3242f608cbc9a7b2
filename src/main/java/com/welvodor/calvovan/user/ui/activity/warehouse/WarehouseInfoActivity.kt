/*
 * Shows a warehouse's basic info as a single name row that opens the rename screen when clicked.
 * The warehouse arrives as an ARouter-injected extra, which is filled in doInitView. refreshData
 * writes its name into the row, falling back to an empty string while it is null.
 */
package com.welvodor.calvovan.user.ui.activity.warehouse

import android.view.View
import androidx.core.app.ComponentActivity
import app.binding2.WarehouseNameBinding
import app.res.style.ColorIds
import app.statusbar.ActivityStatusBar
import app.statusbar.BarConfig
import app.user.res.LayoutIds
import app.viewbinding3.getSingleContentView
import app.viewbinding3.viewBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.module.warehouse.WareHouse
import com.welvodor.calvovan.base.bridge.utils.UserJumpUtil
import com.welvodor.calvovan.base.widget.controller.activity.BaseActivity
import kotlin.jvm.JvmField

/**
 * 功能：仓库基本信息
 */
@Route(path = "/module_user/warehouse/info")
class WarehouseInfoActivity : BaseActivity() {

    /**
     * Filled by ARouter.inject in doInitView, and stays null if the launch extras carry no
     * warehouse.
     */
    @Autowired
    @JvmField
    var warehouseInfo: WareHouse? = null

    private val binding: WarehouseNameBinding by viewBinding { activity: ComponentActivity ->
        WarehouseNameBinding.bind(getSingleContentView(activity))
    }

    override fun createTitleBar(): BarConfig {
        return ActivityStatusBar(getColor(ColorIds.common_bg_gray), this)
    }

    override fun getLayoutId(): Int = LayoutIds.user_warehouse_info_activity

    private fun onModifyNameClick(view: View) {
        // Passes the warehouse on to the rename screen, even when it is null.
        UserJumpUtil.jumpModifyWarehouseNameActivity(warehouseInfo)
    }
    override fun doInitView() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this)
    }

    override fun initListeners() {
        binding.warehouseNameItem.setOnClickListener(::onModifyNameClick)
    }

    override fun refreshData() {
        binding.warehouseNameItem.setContentText(warehouseInfo?.name ?: "")
    }
}
