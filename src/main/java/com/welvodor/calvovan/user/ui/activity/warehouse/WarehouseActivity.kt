/*
 * Shows a grid list of warehouse entries that loads page by page. The refresh layout's request
 * block calls viewModel.getWarehouseList, and the pageState collector either replaces or appends
 * the adapter data. The toolbar's right button opens an input dialog that calls addWarehouse. Each
 * row's menu button opens a popup, then a confirm dialog that calls deleteWarehouse. Both results
 * show a toast and call EventHelper.refreshWarehouseList, and a main-thread
 * RefreshListEvent.WAREHOUSE subscriber reloads the list.
 */
package com.welvodor.calvovan.user.ui.activity.warehouse

import user.adapter.WarehouseAdapter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import user.warehouse.injection.WarehouseBaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.bridge.event.pk.RefreshListEvent
import com.welvodor.calvovan.base.bridge.utils.UserJumpUtil
import com.welvodor.calvovan.base.lifecycle.EventBusLifecycleObserver
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.controller.observePageListStatus
import com.welvodor.calvovan.base.widget.dialog.warehouse.WarehouseViewModel
import com.welvodor.calvovan.base.widget.helper.DialogHelper
import com.welvodor.calvovan.user.R
import app.binding2.WarehouseListBinding
import dagger.hilt.android.AndroidEntryPoint
import app.context.tintResource
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.callelia.popup.WarehouseMenuPopup
import app.recyclerview.DividerDecoration
import app.recyclerview.setGridLayout
import app.toast.ToastHelper
import app.viewbinding3.viewBinding

@AndroidEntryPoint
@Route(path = "/module_user/warehouse")
@ExperimentalCoroutinesApi
@FlowPreview
class WarehouseActivity : WarehouseBaseActivity() {

    private val viewModel by viewModels<WarehouseViewModel>()
    private val mBinding by viewBinding(WarehouseListBinding::bind)
    private val warehouseAdapter by lazy { WarehouseAdapter() }


    /**
     * Created once on first use and shared by every row's menu button, so each show call reuses
     * the same popup instance.
     */
    private val popupWindow by lazy { WarehouseMenuPopup(this@WarehouseActivity) }

    /**
     * Built once and reused. An empty name shows a toast and never reaches the view model. The
     * callback returns false in both branches, and the dialog is only dismissed in the addResult
     * collector.
     */
    private val addDialog by lazy {
        DialogHelper.createInputDialog(this@WarehouseActivity, "新增装备包", "默认装备包") { _, text ->
            if (text.isEmpty()) {
                ToastHelper.showPlainText("装备包名称不能为空")
            } else {
                viewModel.addWarehouse(text)
            }
            false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // refreshList is a @Subscribe method, so event delivery depends on the EventBus
        // registration handled by this observer.
        lifecycle.addObserver(EventBusLifecycleObserver())
    }

    override fun initObserver() {
        viewModel.observeLoading(this)
        viewModel.observePageListStatus(mBinding.refreshLayout, this)
        viewModel.pageState.collectIn(this) {
            // A first-page result replaces everything. For example, 10 items from page 1 become
            // the whole list, and 10 more from a later page are appended to give 20.
            if (it.isFirstPage) {
                warehouseAdapter.setList(it.list)
            } else {
                warehouseAdapter.addData(it.list)
            }
        }
        // addDialog must already exist here, because a successful add can only start from that
        // dialog's callback.
        viewModel.addResult.collectIn(this) {
            addDialog.dismiss()
            ToastHelper.showIconToast("创建成功", R.drawable.base_toast_success)
            EventHelper.refreshWarehouseList(
                1,
                "装备库 - +"
            )
        }
        viewModel.deleteResult.collectIn(this) {
            ToastHelper.showIconToast("删除成功", R.drawable.base_toast_success)
            EventHelper.refreshWarehouseList(
                2,
                "装备库 - 。。。"
            )
        }
    }

    override fun initView() {
        mBinding.warehouseList.setGridLayout(warehouseAdapter, emptyViewType = 5) { rv ->
            val divider = DividerDecoration(this@WarehouseActivity)
            divider.setDividerDrawableRes(R.drawable.base_inset_rv_1dp_divider)
            divider.setShowLastDivider(false)
            rv.addItemDecoration(divider)
        }

        mBinding.toolbar.setRightClickListener {
            addDialog.show()
        }
        // getDrawable can return null, so the icon is tinted and placed on the right only when it
        // resolves.
        val uploadIcon =
            ContextCompat.getDrawable(this, R.drawable.base_dialog_add_icon)
                ?.tintResource(R.color.common_text_normal)
        if (uploadIcon != null) {
            mBinding.toolbar.rightView.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                uploadIcon,
                null
            )
        }

        // Only views registered here trigger the child-click listener below.
        warehouseAdapter.addChildClickViewIds(R.id.user_btn_menu)
        warehouseAdapter.setOnItemChildClickListener { adapter, view, position ->
            val id = warehouseAdapter.getItem(position).id
            popupWindow.show(view, {
                popupWindow.dismiss()
                //删除dialog
                DialogHelper.createConfirmDialog(view.context, "是否确定删除") {
                    viewModel.deleteWarehouse(id)
                }.show()
            })
        }

        warehouseAdapter.setOnItemClickListener { adapter, view, position ->
            UserJumpUtil.jumpWarehouseDetailActivity(warehouseAdapter.data[position])
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshList(event: RefreshListEvent.WAREHOUSE) {
        // Takes the same reload path as refreshData.
        mBinding.refreshLayout.autoRefresh()
    }

    override fun initListener() {
        // The page and size come from the refresh layout, and the results come back through the
        // pageState collector in initObserver.
        mBinding.refreshLayout.setOnRequestBlock { page, size ->
            viewModel.getWarehouseList(page, size)
        }
    }

    override fun refreshData() {
        mBinding.refreshLayout.autoRefresh()
    }

    override fun getLayoutId(): Int {
        return R.layout.user_warehouse_activity
    }


}
