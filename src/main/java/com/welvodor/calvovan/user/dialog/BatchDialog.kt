/*
 * Shows a bottom-anchored action sheet for one warehouse, offering edit, batch, clear, delete and
 * cancel. The warehouse and list type travel in the fragment arguments and are re-read on each
 * access. Edit and batch close the sheet and navigate away, while clear and delete first open a
 * lazily built confirmation dialog whose callback calls the matching view model. The results are
 * collected in initObserver, which closes the confirmation and the sheet and posts a refresh
 * event.
 */
package com.welvodor.calvovan.user.dialog

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.viewbinding3.viewBinding
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.bridge.module.warehouse.WareHouse
import com.welvodor.calvovan.base.bridge.utils.UserJumpUtil
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.dialog.warehouse.WarehousePackViewModel
import com.welvodor.calvovan.base.widget.dialog.warehouse.WarehouseViewModel
import com.welvodor.calvovan.base.widget.helper.DialogHelper
import app.binding2.BatchEditBinding
import dagger.hilt.android.AndroidEntryPoint
import app.user.dialog.BatchDialogBase
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.user.res.LayoutIds
import app.res.style.StyleIds
import app.context.setOnSafeClickListener
import app.context.setVisibleOrGone

/**
 * Description of batch processing pop-up window
 * @Package com.welvodor.calvovan.user.dialog
 */
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class BatchDialog() : BatchDialogBase() {

    /**
     * The warehouse and the list type are kept in the arguments, so the sheet that the framework
     * recreates (rotation, process restore) through the no-argument constructor still has them.
     */
    constructor(warehouse: WareHouse, listType: Int) : this() {
        arguments = bundleOf("warehouse" to warehouse, "listType" to listType)
    }

    /**
     * Both getters read the arguments afresh on each call, so a sheet built through the bare
     * constructor throws here from requireArguments.
     */
    private val warehouse get() = requireArguments().getSerializable("warehouse") as WareHouse
    private val listType get() = requireArguments().getInt("listType")

    /**
     * Binds to the fragment's view, so it is only usable after that view exists.
     */
    private val mBinding: BatchEditBinding by viewBinding { BatchEditBinding.bind(it.requireView()) }
    private val warehouseViewModel: WarehouseViewModel by viewModels()
    private val warehousePackViewModel: WarehousePackViewModel by viewModels()

    private val loadingView by lazy { mBinding.loadingView.root }
    /**
     * The dialog is built lazily and reused, so the clear result handler dismisses this same
     * instance; confirming through its callback calls clearPack.
     */
    private val clearDialog by lazy {
        DialogHelper.showTwoButtonDialog(requireContext(), "是否确定清空装备包") {
            // 执行清空操作
            warehousePackViewModel.clearPack(warehouse.id)
        }
    }

    /**
     * Confirming through this callback calls deleteWarehouse, whose result is handled in
     * initObserver.
     */
    private val deleteDialog by lazy {
        DialogHelper.showTwoButtonDialog(requireContext(), "是否确定删除装备包") {
            // 实现删除逻辑
            warehouseViewModel.deleteWarehouse(warehouse.id)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_FRAME,
            StyleIds.ResourceSelectClassificationDialog,
        )
    }

    /**
     * The window attributes are set here because the dialog window exists by onStart. The sheet is
     * pinned to the bottom at full width with height wrapping its content.
     */
    override fun onStart() {
        super.onStart()
        var dm = DisplayMetrics()
        @Suppress("DEPRECATION")
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        dialog?.window?.also {
            it.setGravity(Gravity.BOTTOM)
            // Remove the system by default
            it.decorView.setPadding(0, 0, 0, 0)
            val params = it.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.attributes = params
        }
    }

    override fun getLayoutId(): Int = LayoutIds.user_batch_dialog

    override fun initObserver() {
        warehouseViewModel.observeLoading(this@BatchDialog)
        warehousePackViewModel.observeLoading(this@BatchDialog)

        // A successful delete also finishes the hosting activity, besides closing both dialogs and
        // refreshing the warehouse list.
        warehouseViewModel.deleteResult.collectIn(this@BatchDialog) {
            deleteDialog.dismiss()
            dismiss()
            activity?.finish()
            EventHelper.refreshWarehouseList(
                2,
                "更多操作弹框 - 删除"
            )
        }

        // A successful clear keeps the activity open and refreshes only the pack list.
        warehousePackViewModel.clearPackResults.collectIn(this@BatchDialog) {
            clearDialog.dismiss()
            dismiss()
            EventHelper.refreshPackList(2, "更多操作弹框 - 清空")
        }
    }

    override fun initListeners() {
        // 仓库默认仓库不允许编辑
        mBinding.editButton.setVisibleOrGone(!warehouse.isDefault)
        mBinding.deleteButton.setVisibleOrGone(!warehouse.isDefault)
    }

    override fun initRequest() {
        mBinding.editButton.setOnSafeClickListener {
            // The sheet is dismissed before navigating, so it is gone when the new screen opens.
            dismiss()
            UserJumpUtil.jumpWarehouseInfoActivity(warehouse)
        }

        mBinding.batchButton.setOnSafeClickListener {
            dismiss()
            UserJumpUtil.jumpWarehouseBatchActivity(warehouse.id, listType)
        }

        mBinding.clearButton.setOnSafeClickListener {
            clearDialog.show()
        }

        mBinding.deleteButton.setOnSafeClickListener {
            deleteDialog.show()
        }

        mBinding.cancelButton.setOnSafeClickListener {
            dismiss()
        }
    }

    /**
     * The base class receives the loading view's root here, not the root of the layout.
     */
    override val rootView: View
        get() = loadingView
}
