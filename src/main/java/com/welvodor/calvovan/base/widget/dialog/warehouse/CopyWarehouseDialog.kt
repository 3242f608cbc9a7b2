/*
 * Copies a list of packs from one warehouse into the warehouse the user picks. The base class
 * reports the pick through onWarehouseSelected, which asks WarehousePackViewModel to copy the
 * packs. When the view model's copyPackResults flow emits, the collector set up in initView
 * handles the result. It closes the dialog, shows a snackbar naming the chosen warehouse and
 * refreshes the pack list.
 */
package com.welvodor.calvovan.base.widget.dialog.warehouse

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.bridge.module.warehouse.WareHouse
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.helper.SnackHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import warehouse.HiltCopyWarehouseDialogBase

@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class CopyWarehouseDialog() : HiltCopyWarehouseDialogBase("复制到装备库") {

    /**
     * The source warehouse and the pack ids are kept in the arguments, so the dialog that the
     * framework recreates (rotation, process restore) through the no-argument constructor still
     * copies them.
     */
    constructor(warehouseId: String, ids: MutableList<String>) : this() {
        arguments = bundleOf("warehouseId" to warehouseId, "ids" to ArrayList(ids))
    }

    /**
     * Both getters read the arguments on every access. They throw when the dialog was built
     * without the two-argument constructor, because requireArguments fails on null arguments and
     * !! fails on a missing key.
     */
    val warehouseId: String get() = requireArguments().getString("warehouseId")!!
    val ids: MutableList<String> get() = requireArguments().getStringArrayList("ids")!!

    private val warehousePackViewModel by viewModels<WarehousePackViewModel>()

    override fun initView() {
        super.initView()
        warehousePackViewModel.observeLoading(this)
        // Each emission is treated as a finished copy. The dialog is dismissed first, and the rest
        // runs only while the dialog is still attached to an activity.
        warehousePackViewModel.copyPackResults.collectIn(this) {
            dismiss()
            val activity = activity ?: return@collectIn
            // If selectedWarehouse() returns null, no snackbar is shown, but the pack list is
            // still refreshed.
            selectedWarehouse()?.let {
                SnackHelper.showWarehouseSuccess(activity, "已复制到装备库", it)
            }
            EventHelper.refreshPackList(1, "批量操作 - 复制到")
        }
    }

    override fun onWarehouseSelected(warehouse: WareHouse) {
        // The copy is from the source warehouseId to the picked warehouse's id, with the pack ids
        // read back from the arguments.
        warehousePackViewModel.copyPack(warehouseId, warehouse.id, ids)
    }
}
