/*
 * Runs a dialog list of classification rows. The row whose id matches isAddPlaceholder shows the
 * user's selected items in a draggable grid and has an edit/complete toggle. Every other row shows
 * an add grid of its items. Adding, removing or dragging an item changes both grids and the
 * working copy in tempData, and sets the changed flag. submitSelection or a tap on a selected item
 * either closes the dialog, posts a tab change, or passes the selected list to submitCallback.
 * Callers should set the data with setClassifyList so that tempData stays in step with the
 * displayed rows.
 */
package com.welvodor.calvovan.base.widget.dialog.classify

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.context.setAdapterWithEmptyView
import app.toast.ToastHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemDragListener
import app.classify.di.PrimaryClassifyAddAdapter
import app.classify.di.PrimaryClassifyEditAdapter
import com.welvodor.calvovan.base.R
import com.welvodor.calvovan.base.bridge.event.ChangeMainTabEvent
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.module.selection.PrimaryClassify
import com.welvodor.calvovan.base.bridge.module.selection.RootClassify
import com.welvodor.calvovan.base.bridge.utils.UserJumpUtil
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.utils.ResponseFormatter
import com.welvodor.calvovan.base.utils.StringUtils
import org.greenrobot.eventbus.EventBus

/**
 * tabType is only passed on in ChangeMainTabEvent. This class also serves as the drag listener of
 * the selected-items grid.
 */
class RootClassifyAdapter(private val tabType: Int) : BaseQuickAdapter<RootClassify, RootClassifyHolder>(R.layout.base_item_dialog_classification), OnItemDragListener {

    companion object
    /**
     * Set to true by markChanged after any add, remove or drag. Nothing in this class sets it back
     * to false, so one change sends every later submit through submitCallback.
     */
    private var changed = false
    private var mode = 1 // 1 浏览模式 2 编辑模式
    private var closeDialogBlock: (() -> Unit)? = null
    private var submitCallback: ((List<PrimaryClassify>, String?) -> Unit)? = null

    private var draggableAdapter: PrimaryClassifyEditAdapter? = null
    /**
     * Working copy of the rows. Edits replace a row through copy() with an updated primaryList.
     * The adapter's own data keeps the lists from setClassifyList, so convert rebinds from those
     * lists.
     */
    private val tempData: MutableList<RootClassify> by lazy {mutableListOf()}

    override fun getDefItemViewType(position: Int): Int {
        // The view type chooses the grid: 11 gets the draggable edit grid and the mode toggle, and
        // 12 gets an add grid.
        return if (isAddPlaceholder(data[position])) 11 else 12
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Drops the dialog-closing lambda so that the adapter no longer holds it once it is
        // detached.
        closeDialogBlock = null
    }

    override fun convert(holder: RootClassifyHolder, item: RootClassify) {
        holder.binding.run {
            titleText.text = item.value
            when (holder.itemViewType) {
                11 -> {
                    modifyText.visibility = View.VISIBLE
                    modifyText.text = StringUtils.getString(R.string.base_dialog_classification_edit)
                    // This goes through the shared draggableAdapter field, which points at the
                    // edit grid created most recently.
                    draggableAdapter?.setList(item.primaryList)
                }

                12 -> {
                    modifyText.visibility = View.GONE
                    val targetAdapter = itemList.adapter as PrimaryClassifyAddAdapter
                    targetAdapter.setList(item.primaryList)
                }
            }
        }
    }

    /**
     * These listeners attach once per holder, so the lambdas read mode, changed and the adapter
     * data at click time, not at bind time.
     */
    override fun bindViewClickListener(viewHolder: RootClassifyHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
        when (viewType) {
            11 -> {
                viewHolder.binding.modifyText.setOnClickListener {
                    when (mode) {
                        1 -> enterEditMode()
                        2 -> exitEditMode()
                    }
                }
                // 编辑标签
                val targetAdapter = viewHolder.binding.itemList.adapter as? PrimaryClassifyEditAdapter ?: return
                targetAdapter.setOnItemChildClickListener { adapter, view, position ->
                    if (view.id == R.id.ivw_modify) {
                        removeClassify(targetAdapter.data[position])
                    }
                }
                targetAdapter.setOnItemClickListener { adapter, view, position ->
                    if (!isEditMode()) {
                        if (!isChanged()) {
                            // 未改变时直接切换主标签
                            EventBus.getDefault().post(ChangeMainTabEvent(tabType, targetAdapter.getItem(position).id, targetAdapter.data))
                            exitEditMode()
                            closeDialogBlock?.invoke()
                        } else {
                            // With unsaved changes, the tapped id goes to submitSelection and on
                            // to submitCallback instead of posting the tab event directly.
                            submitSelection(targetAdapter.getItem(position).id)
                        }
                    }
                }
            }
            12 -> {
                // 添加标签
                val targetAdapter = viewHolder.binding.itemList.adapter as? PrimaryClassifyAddAdapter  ?: return
                targetAdapter.setOnItemChildClickListener { adapter, view, position ->
                    if (view.id == R.id.ivw_modify) {
                        addClassify(targetAdapter.data[position])
                    }
                }
            }
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): RootClassifyHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        when (viewType) {
            11 -> {
                // 我的分类
                holder.binding.itemList.run {
                    val layoutManager = GridLayoutManager(context, 3)
                    this.layoutManager = layoutManager
                    // Each type-11 holder created overwrites this field, so add, remove and drag
                    // updates reach only the latest edit grid.
                    draggableAdapter = PrimaryClassifyEditAdapter()
                    var draggableModule = draggableAdapter!!.draggableModule
                    if (draggableModule != null) {
                        draggableModule.isDragEnabled = true
                        draggableModule.setOnItemDragListener(this@RootClassifyAdapter)
                        // All four directions are allowed because the items sit in a 3-column
                        // grid, not a single column.
                        draggableModule.itemTouchHelperCallback.setDragMoveFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END)
                    }
                    adapter = draggableAdapter
                }
            }
            12 -> {
                holder.binding.itemList.run {
                    layoutManager =GridLayoutManager(context, 3) // 其他标签
                    val draggableAdapter = PrimaryClassifyAddAdapter()
                    this.setAdapterWithEmptyView(draggableAdapter, R.layout.base_empty_classify)
                }
            }
        }
        return holder
    }

    fun setClassifyList(list: List<RootClassify>) {
        // Both the adapter data and tempData start from the same list; without the copy, the
        // lookups in tempData would find no rows.
        setList(list)
        tempData.clear()
        tempData.addAll(list)
    }

    fun setCloseDialogBlock(closeDialogBlock: () -> Unit) {
        this.closeDialogBlock = closeDialogBlock
    }

    fun setSubmitCallback(callback: (List<PrimaryClassify>, String?) -> Unit) {
        submitCallback = callback
    }

    /**
     * A guest is sent to login instead of editing. Otherwise the item leaves the selected grid and
     * goes back into the add grid of its parent row.
     */
    private fun removeClassify(item: PrimaryClassify) {
        if (!LoginHelper.isLogin()) {
            closeDialogBlock?.invoke()
            UserJumpUtil.jumpLoginHomePage()
            return
        }
        markChanged()
        updateSelectedClassify(false, item)
        LogUtils.i("我的分类 | 点击-改变 , ${ResponseFormatter.format(tempData.firstOrNull()?.primaryList?.map {it.value})}")
        updateItemInTab(true, item)
        if (isEditMode()) {
            // Dragging is switched off at one or zero selected items, since there is nothing to
            // reorder.
            if (getSelectedClassifies().size <= 1) {
                setDragEnabled(false)
            }
        }
    }

    private fun addClassify(item: PrimaryClassify) {
        if (!LoginHelper.isLogin()) {
            closeDialogBlock?.invoke()
            UserJumpUtil.jumpLoginHomePage()
            return
        }
        // At most 9 items can be selected; the 10th add attempt only shows a toast.
        if (getSelectedClassifies().size >= 9) {
            ToastHelper.showPlainFormattedText("最多只能添加9个分类哦~")
            return
        }
        markChanged()
        updateSelectedClassify(true, item)
        LogUtils.i("我的分类 | 点击+改变 , ${ResponseFormatter.format(tempData.firstOrNull()?.primaryList?.map {it.value})}")
        updateItemInTab(false, item)
        if (isEditMode()) {
            if (getSelectedClassifies().size > 1) {
                setDragEnabled(true)
            }
        }
    }

    /**
     * Finds the row whose id equals item.parentId, and falls back to row 0 when no row matches.
     */
    private fun updateItemInTab(isAddButton: Boolean, item: PrimaryClassify) {
        // 兼容其他标签
        var index = tempData.indexOfFirst { it.id == item.parentId }.takeIf { it != -1 } ?: 0
        val targetTable = tempData[index]
        val itemPrimaryList = getViewByPosition(index, R.id.itemRecyclerView) as? RecyclerView
        (itemPrimaryList?.adapter as? PrimaryClassifyAddAdapter)?.apply {
            if (isAddButton) addData(findInsertIndex(targetTable.primaryList, item), item) else remove(item)
        } ?: return
        // The row is rebuilt with the item added to or taken from its list. minus removes only the
        // first equal element.
        tempData[index] = targetTable.copy(primaryList = if (isAddButton) targetTable.primaryList.plus(item) else targetTable.primaryList.minus(item))
    }

    override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
        // Starting a drag while browsing switches the adapter into edit mode first.
        if (!isEditMode()) {
            enterEditMode()
        }
    }

    override fun onItemDragMoving(source: RecyclerView.ViewHolder?, from: Int, target: RecyclerView.ViewHolder?, to: Int) {}

    override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
        // The new order is saved only when the drag ends; onItemDragMoving does nothing.
        updateAfterDrag()
    }

    private fun setDragEnabled(enable: Boolean) {
        draggableAdapter?.setEditMode(enable)
    }

    /**
     * 进入编辑模式
     */
    private fun enterEditMode() {
        // The guard makes repeat calls harmless. mode is set before the holder lookup, so it
        // changes even when row 0 is not laid out.
        if (mode == 2) return
        mode = 2
        // This assumes the edit row is at adapter position 0.
        recyclerView.findViewHolderForAdapterPosition(0)?.let { it as? RootClassifyHolder }?.run {
            binding.modifyText.text = StringUtils.getString(R.string.base_dialog_classification_complete)
            if (getSelectedClassifies().size > 1) {
                setDragEnabled(true)
            }
        }
    }

    /**
     * 退出编辑模式
     */
    private fun exitEditMode() {
        // Unlike enterEditMode, mode returns to 1 only when the holder at position 0 is found;
        // otherwise the adapter stays in edit mode.
        if (mode == 1) return
        recyclerView.findViewHolderForAdapterPosition(0)?.let { it as? RootClassifyHolder }?.run {
            binding.modifyText.text = StringUtils.getString(R.string.base_dialog_classification_edit)
            mode = 1
            setDragEnabled(false)
        }
    }

    /**
     * 是否编辑模式
     */
    private fun isEditMode() = mode == 2


    // --------------------------------------------------------------------------
    // [抽离] 工具方法
    // --------------------------------------------------------------------------

    /** 标记已改变 */
    private fun markChanged() { changed = true }
    /** 是否已改变 */
    private fun isChanged() = changed



    /** 判断是否是我的分类 */
    private fun isAddPlaceholder(item: RootClassify) = item.id == "1073741823"

    /** 获取分类列表 */
    private fun getSelectedClassifies() = tempData.find { it.id == "1073741823" }?.primaryList ?: emptyList()

    /** 确定插入位置 */
    private fun findInsertIndex(items: List<PrimaryClassify>, newItem: PrimaryClassify): Int {
        // Worked example: existing positions [2, 5, 8] and a new position 6 sort to [2, 5, 6, 8],
        // giving insert index 2.
        val targetOrder = newItem.position
        val itemOrders = items.map { it.position }
        val list = itemOrders.plus(targetOrder).sortedWith(PositionComparator()) //转 [最终 - 排序字段] 的数据
        LogUtils.i("其他分类 | 排序字段列表$list , 当前排序字段 $targetOrder")
        // indexOf finds the first equal value, so an item with a duplicate position goes before
        // the existing one. A new smallest position gives 0.
        return list.indexOf(targetOrder).takeIf { it > 0 }  ?: 0
    }

    private fun updateSelectedClassify(isAddition: Boolean, item: PrimaryClassify) {
        // Uses the row found by the same id check as getSelectedClassifies, or row 0 when no row
        // matches.
        var index =tempData.indexOfFirst { it.id == "1073741823" }
        if (index == -1) index = 0
        if (isAddition) {
            // The grid change goes through the shared draggableAdapter, so a null adapter still
            // updates tempData below.
            draggableAdapter?.addData(item)

        } else {
            draggableAdapter?.remove(item)
        }
        val targetTable = tempData[index]
        tempData[index] = targetTable.copy(primaryList = if (isAddition) targetTable.primaryList.plus(item) else targetTable.primaryList.minus(item))
    }

    /**
     * Takes the edit grid's current order as the new selected list, replacing what tempData held
     * before.
     */
    private fun updateAfterDrag() {
        if (draggableAdapter == null)  return
        markChanged()
        var index =tempData.indexOfFirst { it.id == "1073741823" }
        if (index == -1) index = 0
        val targetTable = tempData[index]
        tempData[index] = targetTable.copy(primaryList = draggableAdapter?.data ?: emptyList())
        LogUtils.i("我的分类 - 拖拽改变 , ${ResponseFormatter.format(tempData.firstOrNull()?.primaryList?.map {it.value})}")
    }

    /** 提交选中的分类 */
    fun submitSelection(clickItemId:String? = null) {
        // Edit mode always ends first. Unchanged selections just close the dialog, and guests are
        // sent to login; in both cases the callback is skipped.
        exitEditMode()
        if (!isChanged()) {
            closeDialogBlock?.invoke()
            return
        }
        if (!LoginHelper.isLogin()) {
            closeDialogBlock?.invoke()
            UserJumpUtil.jumpLoginHomePage()
            return
        }
        // submitCallback gets the selected list read from tempData, along with the tapped id, or
        // null when called without one.
        submitCallback?.invoke(getSelectedClassifies(), clickItemId)
    }

    /**
     * Natural ascending order of the integer positions.
     */
    private class PositionComparator : Comparator<Int> {
        override fun compare(o1: Int, o2: Int) = o1.compareTo(o2)
    }

}
