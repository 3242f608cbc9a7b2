/*
 * Shows a paged list of compared products for one pkClassId and lets the user select, bulk-delete
 * and drag-reorder them. PkViewModel emits pages on managePkResultFlow, and showPageData wraps
 * each Product in a MultiProduct for the adapter. Delete and sort requests go back to the view
 * model. Their result flows then trim the list or close the screen, and each posts a refresh
 * event. The modified flag is set only when a drag ends, and it decides whether leaving just
 * finishes, saves the order or asks for confirmation.
 */
package com.welvodor.calvovan.pk.ui.activity

import android.animation.ValueAnimator
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.res.style.ColorIds
import app.res.style.DrawableIds
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.bridge.event.cart.RefreshAllCheckedEvent
import com.welvodor.calvovan.base.bridge.module.PageInfo
import com.welvodor.calvovan.base.bridge.module.pk.MultiProduct
import com.welvodor.calvovan.base.bridge.module.selection.Product
import com.welvodor.calvovan.base.lifecycle.EventBusLifecycleObserver
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeListStatus
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.base.widget.helper.DialogHelper
import app.databinding.UserListBinding
import com.welvodor.calvovan.pk.viewmodel.PkViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.pk.adapter.ManageProductAdapter
import app.pk.di.PkManageInjectActivity
import app.product.res.LayoutIds
import app.recyclerview.DividerDecoration
import app.recyclerview.setLinearLayout
import app.statusbar.ActivityStatusBar
import app.statusbar.BarConfig
import app.toast.ToastHelper
import app.viewbinding3.viewBinding

@ExperimentalCoroutinesApi
@FlowPreview
@AndroidEntryPoint
@Route(path = "/module_pk/list/manage")
class PkManageActivity : PkManageInjectActivity() {

    private val binding by viewBinding(UserListBinding::bind)

    /**
     * Becomes true when any drag ends, even one that drops a row back in its own place. Nothing
     * here resets it.
     */
    private var modified = false

    private val viewModel by viewModels<PkViewModel>()

    @Autowired
    @JvmField
    var pkClassId = ""

    private val adapter: ManageProductAdapter by lazy { ManageProductAdapter() }

    /**
     * Built on first use. Confirming sends the pkIds of every checked row, in adapter order, to
     * deleteMyPkList. The dialog stays open until deletePkResultFlow emits and dismisses it.
     */
    private val deleteDialog: Dialog by lazy {
        DialogHelper.createConfirmDialog(this, "是否确定删除机型") {
            viewModel.deleteMyPkList(adapter.data.filter { it.isChecked }.map { product -> product.product.pkId })
        }
    }

    /**
     * Confirming drops the unsaved order by dismissing this dialog and finishing. The lambda can
     * refer to tipDialog because it only runs after the lazy value has been built.
     */
    private val tipDialog: Dialog by lazy {
        DialogHelper.createConfirmDialog(
            this,
            "修改内容未保存，是否确认返回"
        ) { tipDialog.dismiss();finish() }
    }

    private val dragListener = object : OnItemDragListener {
        override fun onItemDragMoving(
            source: RecyclerView.ViewHolder,
            fromPosition: Int,
            target: RecyclerView.ViewHolder,
            toPosition: Int
        ) {
        }

        // Fades the dropped row from light gray (245, 245, 245) back to white over 300 ms, and
        // marks the order as changed.
        override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, position: Int) {
            val holder = viewHolder as BaseViewHolder
            modified = true
            val animator = ValueAnimator.ofArgb(
                Color.rgb(245, 245, 245),
                Color.WHITE
            )
            animator.addUpdateListener {
                holder.itemView.setBackgroundColor(it.animatedValue as Int)
            }
            animator.duration = 300
            animator.start()
        }

        // Highlights the picked-up row by fading it from white to the same gray over 300 ms.
        // Starting a drag does not set modified.
        override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, position: Int) {
            val holder = viewHolder as BaseViewHolder
            val animator = ValueAnimator.ofArgb(
                Color.WHITE,
                Color.rgb(245, 245, 245)
            )
            animator.addUpdateListener {
                holder.itemView.setBackgroundColor(it.animatedValue as Int)
            }
            animator.duration = 300
            animator.start()
        }

    }


    override fun getLayoutId(): Int {
        return LayoutIds.pk_manage_activity
    }

    override fun loadData() {
        // Asks for page 1 with 15 items. Later pages come through the refresh layout's request
        // block.
        viewModel.getManagePkList(pkClassId, 1, 15)
    }

    override fun initListener() {
        // Copies the select-all state onto every row, then passes the adapter a new list holding
        // the same items so that all rows rebind with the new check marks.
        binding.selectAll.setOnClickListener {
            val check = binding.selectAll.isChecked
            val list = mutableListOf<MultiProduct>()
            adapter.data.apply {
                forEach {
                    it.isChecked = check
                }
            }
            list.addAll(adapter.data)
            adapter.setNewInstance(list)
        }
        binding.deleteButton.setOnClickListener {
            if (!isAnyChecked()) {
                ToastHelper.showPlainText("请至少选中一款机型")
            } else {
                deleteDialog.show()
            }
        }

        // Saves only after a drag has happened, and otherwise just closes. saveSortOrder does not
        // finish the activity; that happens when sortResultFlow emits.
        binding.toolbar.setRightClickListener {
            if (!isModified()) {
                finish()
                return@setRightClickListener
            }
            saveSortOrder()
        }
        binding.toolbar.setLeftClickListener {
            if (!isModified()) {
                finish()
            } else {
                tipDialog.show()
            }
        }
    }

    override fun initObserver() {
        viewModel.observeLoading(this)
        observeListStatus(viewModel, binding.refreshLayout, this)
        viewModel.managePkResultFlow.collectIn(this) { pageInfo ->
            this.showPageData(pageInfo)

        }
        viewModel.deletePkResultFlow.collectIn(this) {
            deleteDialog.dismiss()
            // Removes the checked rows locally instead of reloading, then tells other screens to
            // refresh with code 2.
            adapter.data.removeIf { it.isChecked }
            adapter.notifyDataSetChanged()
            EventHelper.refreshPkList(2, "管理我的对比 - 批量删除")

        }
        viewModel.sortResultFlow.collectIn(this) {
            // Closes only after the sort request succeeds, and posts a refresh with code 3.
            finish()
            EventHelper.refreshPkList(3, "管理我的对比 - 更改排序")

        }
    }

    override fun initView() {
        // Assigns pkClassId from the intent extras, which every list request here reads.
        ARouter.getInstance().inject(this)
        binding.recyclerView.setLinearLayout(adapter, 2) {
            it.addItemDecoration(DividerDecoration(this@PkManageActivity).apply {
                setDividerRes(DrawableIds.base_rv_1dp_vertical_margin_divider)
                setDrawLast(false)
            })
            with(adapter.draggableModule) {
                isDragEnabled = true
                setOnItemDragListener(dragListener)
                // Rows can only be dragged up or down.
                itemTouchHelperCallback.setDragMoveFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN)
            }
        }
        // Each paging request reuses pkClassId with whatever page and size the refresh layout
        // passes in.
        binding.refreshLayout.setOnRequestBlock { page, pageSize ->
            viewModel.getManagePkList(pkClassId, page, pageSize)
        }
    }

    private fun isAnyChecked() = adapter.data.any { it.isChecked }

    private fun saveSortOrder() {
        // With an empty list nothing is sent, so no sort result arrives and the screen stays open.
        if (adapter.data.isEmpty()) {
            return
        }
        // Sends the pkIds in the current row order. For example, rows A, B, C dragged into C, A, B
        // send [C, A, B].
        viewModel.sortPkList(adapter.data.map { product -> product.product.pkId })
    }

    private fun showPageData(pageInfo: PageInfo<Product>) {
        val list = pageInfo.list
            .map { product ->
                MultiProduct(product, 1)
            }
        // The first page replaces all rows, and any later page is appended. Each Product is
        // wrapped with the constant 1.
        if (pageInfo.isFirstPage) {
            adapter.setList(list)
        } else {
            adapter.addData(list)
        }
    }

    private fun isModified() = modified

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer ties EventBus to this activity's lifecycle, so that the @Subscribe method
        // below can receive events.
        lifecycle.addObserver(EventBusLifecycleObserver())
    }

    override fun getStatusBarConfig(): BarConfig {
        return ActivityStatusBar(getColor(ColorIds.common_bg_gray), this)
    }

    /**
     * Runs on the main thread. It only sets the select-all box and leaves each row's check state
     * as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshAllCheckedStatus(update: RefreshAllCheckedEvent) {
        binding.selectAll.isChecked = update.isAllChecked
    }
}
