/*
 * Abstract base fragment that lists a warehouse's packs in a paged list and lets the user delete
 * or download them from a row menu, or pause and resume downloads from a status view. Subclasses
 * supply the RecyclerView and PageRefreshLayout. setPacks fills the adapter one page at a time and
 * passes any warehouse info to the hosting activity. EventBus subscribers either refresh the whole
 * list or patch one row with new download progress. Deletion goes through the view model, and its
 * result flow shows a toast and triggers a refresh.
 */
package com.welvodor.calvovan.user.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.welvodor.calvovan.base.bridge.constant.StatisticsBridgeConstant
import com.welvodor.calvovan.base.bridge.event.pk.RefreshListEvent
import com.welvodor.calvovan.base.bridge.helper.DownloadConverter
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.warehouse.WareHouse
import com.welvodor.calvovan.base.bridge.module.warehouse.WareHousePack
import com.welvodor.calvovan.base.bridge.module.warehouse.WarehouseMultiEntity
import com.welvodor.calvovan.base.download.util.DownloadUtil
import com.welvodor.calvovan.base.lifecycle.EventBusLifecycleObserver
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.dialog.warehouse.WarehousePackViewModel
import com.welvodor.calvovan.base.widget.helper.DialogHelper
import com.welvodor.calvovan.base.widget.recyclerview.PageRefreshLayout
import com.welvodor.calvovan.user.ui.activity.warehouse.BaseWarehouseDetailActivity
import com.welvodor.calvovan.external.statistics.CalvoVanStatistics
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.recyclerview.DividerDecoration
import app.recyclerview.setLinearLayout
import baseres.DrawableIds
import app.toast.ToastHelper
import userres.R
import app.callelia.popup.WarehouseMenuPopup
import itemview.ItemViewUpdater
import download.model.DownloadStatusEvent
import user.adapter.DocMultiAdapter
import user.fragment.hilt.HiltBaseWarehouseTabFragment

@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
abstract class BaseWarehouseTabFragment : HiltBaseWarehouseTabFragment() {

    val viewModel: WarehousePackViewModel by viewModels()
    val warehouseAdapter: DocMultiAdapter by lazy { DocMultiAdapter() }
    /**
     * Gates the automatic refresh in onResume. It is never reset in this class, so the refresh
     * runs once per fragment instance.
     */
    var isLoaded = false

    abstract val recyclerView: RecyclerView

    abstract val refreshLayout: PageRefreshLayout

    /**
     * Lazy because requireContext is only valid once the fragment is attached, so the popup is
     * built on the first menu click.
     */
    private val popupWindow: WarehouseMenuPopup by lazy { WarehouseMenuPopup(requireContext()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(EventBusLifecycleObserver())
    }

    override fun initView() {
        // The divider is not drawn after the last row.
        recyclerView.setLinearLayout(warehouseAdapter, 6) {
            val itemDecoration = DividerDecoration(requireContext())
            itemDecoration.setDivider(DrawableIds.base_inset_rv_1dp_divider)
            itemDecoration.setDrawLastDivider(false)
            it.addItemDecoration(itemDecoration)
        }

    }

    override fun initListener() {
        warehouseAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.user_btn_menu) {
                // Rows with view type 4 get a menu with delete and download actions. Every other
                // row gets a delete-only menu.
                if (warehouseAdapter.getItemViewType(position) == 4) {
                    // The pack is read once, when the menu is clicked. Both popup actions then act
                    // on that same pack.
                    val pack = warehouseAdapter.getItem(position).pack
                    popupWindow.show(
                        view.findViewById(R.id.user_btn_menu), {
                            popupWindow.dismiss()
                            // Deletion runs only after the user confirms. The pack id is wrapped
                            // in a one-element list to fit the view model's batch call.
                            DialogHelper.showConfirm(view.getContext(), "是否确定删除")
                            {
                                viewModel.deletePackFromWarehouse(listOf(pack.id))
                            }.show()
                        }, {
                            popupWindow.dismiss()

                            DownloadUtil.startDownload(
                                pack.fileUrl,
                                DownloadConverter.convertDownloadExtras(pack)
                            )

                            // Each download started from the menu is also reported as a statistics
                            // event with the pack's name and resource id.
                            CalvoVanStatistics.eventWarehouseOperateMeans(
                                pack.name, pack.resourceId, "下载"
                            )
                        }
                    )
                } else {
                    popupWindow.show(
                        view.findViewById(R.id.user_btn_menu), {
                            popupWindow.dismiss()
                            DialogHelper.showConfirm(view.getContext(), "是否确定删除")
                            {
                                // Unlike the branch above, this branch reads the item by position
                                // when the user confirms, not when the menu opens.
                                viewModel.deletePackFromWarehouse(listOf(warehouseAdapter.getItem(position).pack.id))
                            }.show()
                        }
                    )
                }
            } else if (view.id == R.id.user_tv_download_status) {
                val pack = warehouseAdapter.getItem(position).pack
                // 按下载状态切换下载任务
                when (pack.downloadStatus) {
                    // Status 2 pauses the task, and statuses 0, 3, 5 and 6 resume it. For example,
                    // a pack with downloadStatus 3 is resumed. Any other status leaves the task
                    // unchanged.
                    2 -> {
                        DownloadUtil.pauseDownload(
                            pack.fileUrl,
                            DownloadConverter.convertDownloadExtras(pack)
                        )
                    }
                    0, 3, 5, 6 -> {
                        DownloadUtil.resumeDownload(
                            pack.fileUrl,
                            DownloadConverter.convertDownloadExtras(pack)
                        )
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Builds a new list on each read, holding the pack from every adapter row in display order.
     */
    val packs: List<WareHousePack>
        get() {
            return warehouseAdapter.data.map { it.pack }
        }

    override fun onResume() {
        super.onResume()
        if (!isLoaded) {
            isLoaded = true
            refreshLayout.refresh()
        }

        // The shared statistics source flag is 1 while this fragment is resumed. onDestroyView
        // sets it back to 0.
        StatisticsBridgeConstant.sOperateMeansFrom = 1
    }
    override fun onDestroyView() {
        StatisticsBridgeConstant.sOperateMeansFrom = 0
        super.onDestroyView()
    }

    /**
     * 设置列表数据
     */
    fun setPacks(pageInfo: PageInfo<WareHousePack>) {
        // Each pack is wrapped with its own itemType, which the adapter uses to choose the row
        // layout.
        val data = pageInfo.list.map {
            WarehouseMultiEntity(it, it.itemType)
        }

        // The first page replaces the whole list, and later pages are appended.
        if (pageInfo.isFirstPage) {
            warehouseAdapter.setList(data)
        } else {
            warehouseAdapter.addData(data)
        }

        (pageInfo.info as? WareHouse)?.run {
            showWarehouseDetail(this)
        }
    }

    /**
     * The safe cast makes this a no-op when the host is not a BaseWarehouseDetailActivity.
     */
    fun showWarehouseDetail(info: WareHouse) {
        (requireActivity() as? BaseWarehouseDetailActivity)?.setWarehouseInfo(info)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshList(event: RefreshListEvent.PACK) {
        refreshLayout.refresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveDownloadStatusChanged(event: DownloadStatusEvent) {
        // Rows are matched by rebuilding each pack's file name with suffix and comparing it with
        // the event's file name. Only the first match is updated.
        val changeDataIndex = warehouseAdapter.data.indexOfFirst {
            val itFileNameWithSuffix = DownloadUtil.buildFileNameWithSuffix(DownloadConverter.convertDownloadExtras(it.pack))
            itFileNameWithSuffix == event.fileName
        }
        // An index of -1 means no row matches, so events for files not in this list are ignored.
        if (changeDataIndex == -1) {
            return
        }
        val changeData = warehouseAdapter.data[changeDataIndex]

        // Stores an updated copy of the pack in the adapter, so the item keeps the latest
        // progress and status.
        val updatedPack = changeData.pack.copy(
            downloadSize = event.currentLength,
            downloadStatus = event.status,
        )
        // The row is replaced with a new entity holding the updated pack. The item views are then
        // updated directly. The safe casts pass null when a view lookup returns nothing of that
        // type.
        warehouseAdapter.data[changeDataIndex] = WarehouseMultiEntity(updatedPack, updatedPack.itemType)
        ItemViewUpdater.update(
            warehouseAdapter.getViewByPosition(changeDataIndex, R.id.user_iv_new_version) as? ImageView,
            warehouseAdapter.getViewByPosition(changeDataIndex, R.id.user_tv_download_status) as? TextView,
            updatedPack,
            changeDataIndex,
            warehouseAdapter,
        )
    }

    override fun initObserver() {
        // Collection is tied to the view lifecycle. Each delete result shows a success toast and
        // reloads the list from the first page.
        viewModel.deletePackResults.collectIn(viewLifecycleOwner) {
            ToastHelper.showIconToast("删除成功", styleres.R.drawable.base_toast_success)
            refreshLayout.refresh()
        }
    }
}
