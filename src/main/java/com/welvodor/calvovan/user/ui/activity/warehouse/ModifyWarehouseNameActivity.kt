/*
 * Renames a warehouse. ARouter fills warehouseInfo when injectRoute calls inject, and initViews
 * and the click handler both read that field. The input starts with the current name. A toolbar
 * right click checks that the new name is not empty, then asks WarehouseViewModel to modify the
 * warehouse with its id and default flag unchanged. When the view model reports a result, the
 * screen shows a toast, closes itself and the warehouse info screen, and posts a pack list event.
 */
package com.welvodor.calvovan.user.ui.activity.warehouse

import androidx.activity.viewModels
import app.binding2.WarehouseSearchBinding
import app.res.style.ColorIds
import app.statusbar.ActivityStatusBar
import app.statusbar.BarConfig
import app.toast.ToastHelper
import app.user.res.LayoutIds
import app.viewbinding3.viewBindingActivity
import edittext.textString
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.bridge.module.warehouse.WareHouse
import com.welvodor.calvovan.base.utils.ActivityStackUtil
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.dialog.warehouse.WarehouseViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.alibaba.android.arouter.launcher.ARouter
import kotlin.jvm.JvmField
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import user.warehouse.injection.ModifyWarehouseNameBaseActivity

@Route(path = "/module_user/warehouse/modifyName")
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class ModifyWarehouseNameActivity : ModifyWarehouseNameBaseActivity() {


    @Autowired
    @JvmField
    var warehouseInfo: WareHouse? = null

    private val binding by viewBindingActivity(WarehouseSearchBinding::bind)
    private val viewModel by viewModels<WarehouseViewModel>()


    override fun initListeners() {
        binding.toolbar.setRightClickListener {
            // With no routed warehouse, the click does nothing.
            val info = warehouseInfo ?: return@setRightClickListener
            val newName = binding.input.textString()
            // An empty name shows a warning toast, and no request is sent.
            if (newName.isEmpty()) {
                ToastHelper.showPlainFormattedText("装备包名称不能为空")
                return@setRightClickListener
            }
            // The default flag is passed back as it was, so only the name changes.
            viewModel.modifyWarehouse(info.id, newName, info.isDefault)
        }
    }

    override fun createTitleBar(): BarConfig {
        return ActivityStatusBar(getColor(ColorIds.common_bg_gray), this)
    }

    override fun getLayoutId(): Int {
        return LayoutIds.user_modify_warehouse_name_activity
    }

    override fun injectRoute() {
        ARouter.getInstance().inject(this)
    }

    override fun initViews() {
        // Fills in the current name, or leaves the input blank when no warehouse was routed; the
        // next line moves the cursor to the end of that text.
        binding.input.setText(warehouseInfo?.name ?: "")
        binding.input.setSelection(binding.input.length())
    }

    override fun initObservers() {
        // Loading state from the view model is shown on this activity.
        viewModel.observeLoading(this)
        // Each value emitted by updateResult counts as a successful rename.
        viewModel.updateResult.collectIn(this) {
            ToastHelper.showFormattedText("修改成功")
            finish()
            // The detail screen shows the old name, so close it as well
            ActivityStackUtil.finishActivitiesOf(WarehouseInfoActivity::class.java)
            // Notifies other screens through EventHelper that the pack list changed, after the
            // affected screens are closed.
            EventHelper.refreshPackList(
                3,
                "编辑信息 - 修改装备包名"
            )
        }
    }
}
