/*
 * Shows a warehouse's packs as a checkable list and lets the user copy, move or delete the checked
 * ones. The swipe-refresh layout asks WarehousePackViewModel.getPackList for each page. Results on
 * packPages replace the adapter's data on the first page and are appended on later pages, and then
 * the select-all box is recomputed. A delete goes through the confirm dialog and the view model;
 * its result on deletePackResults closes the dialog, re-enables the title bar's right view and
 * reloads the list.
 */
package com.welvodor.calvovan.user.ui.activity.warehouse

import android.os.Bundle
import androidx.activity.viewModels
import app.recyclerview.DividerDecoration
import app.recyclerview.setLinearLayout
import app.res.style.ColorIds
import app.res.style.DrawableIds
import app.statusbar.ActivityStatusBar
import app.statusbar.BarConfig
import app.toast.ToastHelper
import app.user.res.LayoutIds
import app.viewbinding3.viewBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.bridge.event.cart.RefreshAllCheckedEvent
import com.welvodor.calvovan.base.bridge.event.warehouse.DeletePackEvent
import com.welvodor.calvovan.base.bridge.module.warehouse.WarehouseMultiEntity
import com.welvodor.calvovan.base.lifecycle.EventBusLifecycleObserver
import com.welvodor.calvovan.base.utils.ColorUtils
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.controller.observePageListStatus
import com.welvodor.calvovan.base.widget.dialog.warehouse.CopyWarehouseDialog
import com.welvodor.calvovan.base.widget.dialog.warehouse.MoveWarehouseDialog
import com.welvodor.calvovan.base.widget.dialog.warehouse.WarehousePackViewModel
import com.welvodor.calvovan.base.widget.helper.DialogHelper
import com.welvodor.calvovan.user.databinding.CalleLiaBatchActivityBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.ui.adapter.WarehouseBatchMultiAdapter
import user.warehouse.injection.WarehouseBatchBaseActivity

/**
 * 仓库 - 批量操作
 */
@ExperimentalCoroutinesApi
@FlowPreview
@Route(path = "/module_user/warehouse/batch")
@AndroidEntryPoint
class WarehouseBatchActivity : WarehouseBatchBaseActivity() {

    /**
     * Filled from the route by the ARouter injection in initView, then passed to each page request
     * and to the copy and move dialogs.
     */
    @Autowired
    @JvmField
    var warehouseId: String = ""

    /**
     * Passed unchanged to every getPackList call.
     */
    @Autowired
    @JvmField
    var listType: Int = 0

    private val mBinding by viewBinding(CalleLiaBatchActivityBinding::bind)
    private val viewModel: WarehousePackViewModel by viewModels()
    /**
     * The adapter's entities hold the check state, and getCheckedPackIds, hasCheckedItems and the
     * select-all handler all read it from here.
     */
    private val batchAdapter by lazy {
        WarehouseBatchMultiAdapter()
    }

    /**
     * 删除弹窗
     */
    private val deleteDialog by lazy {
        // Built lazily on the first delete tap; the deletePackResults collector dismisses this
        // same instance.
        DialogHelper.createConfirmDialog(
            this, "是否确定删除"
        ) {
            val itemIds = getCheckedPackIds()
            // If nothing is checked on confirm, no delete request or refresh event is sent.
            if (itemIds.isEmpty()) return@createConfirmDialog
            viewModel.deletePackFromWarehouse(itemIds)
            // Posted right after the delete request is issued, not after its result arrives.
            EventHelper.refreshPackList(2, "批量操作 - 删除")
        }
    }

    override fun getLayoutId(): Int {
        return LayoutIds.user_warehouse_batch_activity
    }

    override fun initView() {
        // Must run before the paging block below reads warehouseId and listType.
        ARouter.getInstance().inject(this)
        // The right view starts disabled and grey; only a delete result re-enables it.
        disableRightView()
        mBinding.userRvBatch.setLinearLayout(
            adapter = batchAdapter, emptyViewType = 6
        ) {
            it.addItemDecoration(DividerDecoration(this).apply {
                setDividerDrawable(DrawableIds.base_rv_1dp_vertical_margin_divider)
                setShowLastDivider(false)
            })
        }
        // The block reads warehouseId and listType again on every page request.
        mBinding.userSrlBatch.setOnRequestBlock { page, pageSize ->
            viewModel.getPackList(warehouseId, listType, page, pageSize)
        }
    }

    override fun initListener() {
        mBinding.btnCopy.setOnClickListener {
            // Copy, move and delete all share this guard, so none of their dialogs opens with an
            // empty ID list.
            if (!hasCheckedItems()) {
                ToastHelper.showPlainFormattedText("请至少选中一个装备")
                return@setOnClickListener
            }
            // The checked IDs are read when the button is tapped.
            CopyWarehouseDialog(warehouseId, getCheckedPackIds())
                .showSafely(supportFragmentManager)
        }
        mBinding.btnMove.setOnClickListener {
            if (!hasCheckedItems()) {
                ToastHelper.showPlainFormattedText("请至少选中一个装备")
                return@setOnClickListener
            }
            MoveWarehouseDialog(warehouseId, getCheckedPackIds())
                .showSafely(supportFragmentManager)
        }
        mBinding.btnDelete.setOnClickListener {
            if (!hasCheckedItems()) {
                ToastHelper.showPlainFormattedText("请至少选中一个装备")
                return@setOnClickListener
            }
            deleteDialog.show()
        }
        mBinding.cbSelectAll.setOnClickListener {
            // Reads the box state after the click has toggled it. For example, with 3 items of
            // which 1 is checked, checking the box rewrites all 3 as checked.
            val isChecked = mBinding.cbSelectAll.isChecked
            batchAdapter.setList(batchAdapter.data.map {
                it.copy(isChecked = isChecked)
            })
        }
        mBinding.titleBar.setRightClickListener {
            finish()
        }
    }

    override fun initObserver() {
        viewModel.observeLoading(this)
        viewModel.observePageListStatus(mBinding.userSrlBatch, this)
        viewModel.packPages.collectIn(this) { result ->
            val multiList = result.list.map { item ->
                WarehouseMultiEntity(item, item.itemType)
            }
            // The first page replaces the list, so stale check flags are dropped; later pages keep
            // the existing entities and their flags.
            if (result.isFirstPage) {
                batchAdapter.setList(multiList)
            } else {
                batchAdapter.addData(multiList)
            }
            // The isNotEmpty check keeps the box unchecked for an empty list, because all on an
            // empty list is true. Appending an unchecked page to fully checked data also unchecks
            // the box.
            refreshAllCheckedStatus(
                RefreshAllCheckedEvent(
                    batchAdapter.data.isNotEmpty() && batchAdapter.data.all { it.isChecked }
                )
            )
        }
        viewModel.deletePackResults.collectIn(this) {
            deleteDialog.dismiss()
            enableRightView()
            refreshBatchPackList(DeletePackEvent(it))
        }
    }

    private fun disableRightView() {
        with(mBinding.titleBar.getRightView()) {
            isEnabled = false
            setTextColor(ColorUtils.getColor(ColorIds.common_grey))
        }
    }

    private fun enableRightView() {
        with(mBinding.titleBar.getRightView()) {
            isEnabled = true
            setTextColor(ColorUtils.getColor(ColorIds.common_blue))
        }
    }

    /**
     * Returns the IDs of checked entities in adapter order as a new mutable list.
     */
    private fun getCheckedPackIds() = batchAdapter.data.filter {
        it.isChecked
    }.map {
        it.pack.id
    }.toMutableList()

    private fun hasCheckedItems() = batchAdapter.data.any {
        it.isChecked
    }


    override fun loadData() {
        // Starts the first load through the request block set in initView.
        mBinding.userSrlBatch.refresh()
    }

    /**
     * Also called directly from the packPages collector, not only through the event bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshAllCheckedStatus(event: RefreshAllCheckedEvent) {
        mBinding.cbSelectAll.isChecked = event.isAllChecked
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshBatchPackList(event: DeletePackEvent) {
        mBinding.userSrlBatch.refresh()
    }

    /**
     * 覆写该方法改变状态栏状态
     */
    override fun getStatusBarConfig(): BarConfig {
        // Gives the status bar the common gray background.
        return ActivityStatusBar(getColor(ColorIds.common_bg_gray), this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added after super.onCreate, so the observer is registered during creation.
        lifecycle.addObserver(EventBusLifecycleObserver())
    }

}
