/*
 * Moves a list of packs from one warehouse into the warehouse the user picks. The base class
 * reports the pick through onWarehouseSelected, which asks WarehousePackViewModel to move the
 * packs. When movePackResults emits, the collector set up through initView dismisses the dialog
 * and shows a snackbar naming the target warehouse. It then posts a DeletePackEvent with the moved
 * ids on the default EventBus and refreshes the pack list.
 */
package com.welvodor.calvovan.base.widget.dialog.warehouse

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.bridge.event.warehouse.DeletePackEvent
import com.welvodor.calvovan.base.bridge.module.warehouse.WareHouse
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.helper.SnackHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.greenrobot.eventbus.EventBus
import warehouse.HiltMoveWarehouseDialogBase

@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class MoveWarehouseDialog() : HiltMoveWarehouseDialogBase("移动到装备库") {

    /**
     * The source warehouse and the pack ids are kept in the arguments, so the dialog that the
     * framework recreates (rotation, process restore) through the no-argument constructor still
     * moves them.
     */
    constructor(warehouseId: String, ids: MutableList<String>) : this() {
        arguments = bundleOf("warehouseId" to warehouseId, "ids" to ArrayList(ids))
    }

    /**
     * Read from the arguments on every access, and both throw if the arguments or a key are
     * missing.
     */
    val warehouseId: String get() = requireArguments().getString("warehouseId")!!
    val ids: MutableList<String> get() = requireArguments().getStringArrayList("ids")!!

    private val warehousePackViewModel by viewModels<WarehousePackViewModel>()

    override fun initView() {
        super.initView()
        // The loading observer and the result collector are attached here, so a result is handled
        // only once initView has run.
        observeMoveResult()
    }

    override fun onWarehouseSelected(warehouse: WareHouse) {
        warehousePackViewModel.movePack(warehouseId, warehouse.id, ids)
    }

    fun observeMoveResult() {
        warehousePackViewModel.observeLoading(this)
        warehousePackViewModel.movePackResults.collectIn(this) {
            // dismissAllowingStateLoss still closes the dialog if its state has already been
            // saved, where plain dismiss would throw.
            dismissAllowingStateLoss()
            val activity = activity ?: return@collectIn
            selectedWarehouse()?.let {
                SnackHelper.showWarehouseSuccess(activity, "已移动到装备库", it)
            }
            // The event carries the same ids that were passed to movePack, read again from the
            // arguments.
            EventBus.getDefault().post(DeletePackEvent(ids))
            EventHelper.refreshPackList(2, "批量操作 - 移动到")
        }
    }
}
