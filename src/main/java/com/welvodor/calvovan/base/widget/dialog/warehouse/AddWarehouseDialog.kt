/*
 * Lets the user pick a warehouse and adds the packs held in the dialog's arguments to it through
 * the view model. The constructors store the packs in the arguments and initView registers the
 * result observers. Choosing a warehouse starts the add request, and each emitted result dismisses
 * the dialog, shows a snackbar and posts a pack list refresh.
 */
package com.welvodor.calvovan.base.widget.dialog.warehouse

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.welvodor.calvovan.base.bridge.data.remote.request.java.JaPackAddReq
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.bridge.module.warehouse.WareHouse
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.helper.SnackHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import warehouse.HiltAddWarehouseDialogBase

/**
 * 加入装备库：将传入的装备包加入到选中的装备库
 */
@FlowPreview
@ExperimentalCoroutinesApi
@AndroidEntryPoint
open class AddWarehouseDialog() : HiltAddWarehouseDialogBase("加入装备库") {

    /**
     * The packs are kept in the arguments, so the dialog that the framework recreates (rotation,
     * process restore) through the no-argument constructor still adds them.
     */
    constructor(ids: List<JaPackAddReq.Pack>) : this() {
        // The list is wrapped in an ArrayList so that it goes into the bundle as a Serializable
        // value.
        arguments = bundleOf("ids" to ArrayList(ids))
    }

    /**
     * The list is read from the arguments on every access, and requireArguments throws if no
     * arguments were set.
     */
    @Suppress("UNCHECKED_CAST")
    private val ids get() = requireArguments().getSerializable("ids") as List<JaPackAddReq.Pack>

    val packViewModel: WarehousePackViewModel by viewModels()

    // resourceId 为逗号分隔的多个资源 id
    constructor(resourceId: String, type: Int) : this(resourceId.split(",").map { JaPackAddReq.Pack(it, type) })

    override fun initView() {
        super.initView()
        initAddWarehouseObserver()
    }

    override fun onWarehouseSelected(warehouse: WareHouse) {
        // The request sends the chosen warehouse's id together with every pack stored in the
        // arguments.
        packViewModel.addPackToWarehouse(warehouse.id, ids)
    }

    open fun initAddWarehouseObserver() {
        packViewModel.observeLoading(this)
        packViewModel.addPackResults.collectIn(this) {
            // This dismiss call still works if the dialog's state has already been saved.
            dismissAllowingStateLoss()
            // When the dialog is detached from its activity, both the snackbar and the refresh
            // event are skipped.
            val hostActivity = activity ?: return@collectIn
            // If no warehouse is selected, no snackbar is shown, but the refresh event is still
            // posted.
            selectedWarehouse()?.let { SnackHelper.showWarehouseSuccess(hostActivity, "已加入到装备库", it) }
            EventHelper.refreshPackList(1, "装备库弹框 - 加入到装备库")
        }
    }
}
