/*
 * Shows a full-width dialog at the bottom of the screen that lists warehouses from
 * WarehouseViewModel, lets the user confirm the checked one, and creates new ones through an input
 * dialog. initData sets the title and requests the list with selectLast false. Each groupState
 * emission checks one entry, fills the adapter and may scroll to the end. A successful add closes
 * the input dialog, reloads with selectLast true and raises a refresh event. The adapter is
 * lateinit and assigned in initListeners, so groupState handling relies on initListeners having
 * already run.
 */
package com.welvodor.calvovan.base.widget.dialog.warehouse

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.binding.BaseDialogFragment
import app.context.setOnSafeClickListener
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.bridge.module.warehouse.WareHouse
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import app.ui.binding.WarehouseListBinding
import com.welvodor.calvovan.base.widget.helper.DialogHelper
import app.recyclerview.DividerDecoration
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.ui.util.LoginGuard
import app.res4.DrawableIds
import resources.LayoutIds
import app.res.style.StyleIds
import app.toast.ToastHelper
import app.viewbinding3.viewBindingFragment
import warehouse.WarehouseAdapter

@FlowPreview
@ExperimentalCoroutinesApi
abstract class BaseWarehouseDialog(private val title: String) : BaseDialogFragment() {

    private val mBinding by viewBindingFragment(WarehouseListBinding::bind)
    private val viewModel by viewModels<WarehouseViewModel>()
    private lateinit var dialogWarehouseAdapter: WarehouseAdapter
    private var lastInput: String? = ""
    /**
     * Lazy, so one input dialog is built on first use and reused, and addResult dismisses that
     * same instance.
     */
    private val addDialog: Dialog by lazy {
        DialogHelper.createInputDialog(
            requireContext(), "新增装备包", "默认装备包"
        ) { _, inputText ->
            viewModel.addWarehouse(inputText)
            false
        }
    }
    private val loadingView by lazy { mBinding.loadingLayout.layout }

    override fun getLayoutId(): Int = LayoutIds.base_warehouse_dialog

    /**
     * The base class gets the loading layout as its root view rather than the whole dialog layout.
     */
    override val rootView: View?
        get() = loadingView

    override fun initObserver() {
        viewModel.run {
            observeLoading(this@BaseWarehouseDialog)
            groupState.collectIn(this@BaseWarehouseDialog) {
                // Check the last entry when requested, otherwise the first one
                if (it.list.isNotEmpty()) {
                    // In this class, only the reload after a successful add passes selectLast
                    // true. For a three-item list that reload checks index 2 and scrolls to
                    // lastIndex 2; otherwise index 0 is checked.
                    if (it.selectLast) {
                        it.list.last().isChecked = true
                    } else {
                        it.list.first().isChecked = true
                    }
                }
                dialogWarehouseAdapter.setList(it.list)
                if (it.selectLast) {
                    mBinding.rvWarehouse.scrollToPosition(it.list.lastIndex)
                }
            }
            addResult.collectIn(this@BaseWarehouseDialog) {
                addDialog.dismiss()
                ToastHelper.showToast("创建成功", DrawableIds.base_toast_success)
                // Passing true makes the next groupState emission check and scroll to the last
                // entry.
                getDialogWarehouseList(true)

                EventHelper.refreshWarehouseList(1,"装备库弹框 - +")
            }
        }
    }

    override fun initListeners() {
        mBinding.run {
            rvWarehouse.run {
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(DividerDecoration(context).apply {
                    setDrawLastDivider(false)
                    setDrawable(
                        ContextCompat.getDrawable(
                            rvWarehouse.context,
                            DrawableIds.base_inset_rv_1dp_divider
                        )!!
                    )
                })
                dialogWarehouseAdapter = WarehouseAdapter()
                this.adapter = dialogWarehouseAdapter
            }
            dialog?.setCanceledOnTouchOutside(true)
        }
    }

    override fun showSafely(manager: FragmentManager) {
        // When the login and network check fails, the dialog is not shown at all.
        if (LoginGuard.checkLoginAndNetwork()) {
            super.showSafely(manager)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The no-frame style leaves the window layout to the attributes set in onStart.
        setStyle(DialogFragment.STYLE_NO_FRAME, StyleIds.ResourceSelectClassificationDialog)
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        // This runs in onStart, once the dialog window exists, and anchors it to the bottom with
        // no decor padding, full width and content height.
        dialog?.window?.let {
            val lp = it.attributes
            it.setGravity(Gravity.BOTTOM)
            it.decorView.setPadding(0, 0, 0, 0)
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = lp
        }
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun initData() {
        mBinding.tvTitle.text = title
        viewModel.getDialogWarehouseList(false)
    }

    /**
     * Returns the first checked entry, or null when the list is empty or nothing is checked.
     */
    fun selectedWarehouse() = dialogWarehouseAdapter.data.firstOrNull { it.isChecked }

    abstract fun onWarehouseSelected(warehouse: WareHouse)

    private var ensureClickListener: View.OnClickListener? = null

    /**
     * The stored listener is called after onWarehouseSelected on confirm. Setting it again
     * replaces the previous one.
     */
    fun setEnsureClickListener(ensureClickListener: View.OnClickListener) {
        this.ensureClickListener = ensureClickListener
    }

    override fun initRequest() {
        mBinding.run {
            // Tapping the space view dismisses the dialog, matching the cancel-on-touch-outside
            // setting.
            space.setOnSafeClickListener { dismiss() }
            btnEnsure.setOnSafeClickListener {
                val warehouse = selectedWarehouse()
                // With no checked entry, a toast is shown and neither onWarehouseSelected nor the
                // ensure listener runs.
                if (warehouse == null) {
                    ToastHelper.showPlainText("请选择一个装备库")
                    return@setOnSafeClickListener
                }
                onWarehouseSelected(warehouse)
                ensureClickListener?.onClick(it)
            }
            btnNewWarehouse.setOnSafeClickListener {
                addDialog.show()
            }
        }
    }
}
