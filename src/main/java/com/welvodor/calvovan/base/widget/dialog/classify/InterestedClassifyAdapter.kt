/*
 * Shows each RootClassify as a name above a three-column grid of its primary classifies, and marks
 * the ones already in selectedPrimaryList as selected. Tapping a primary adds it to or removes it
 * from that list, up to nine entries. The tap then redraws the tapped cell and sends the updated
 * list through EventHelper. Detaching the adapter clears the selection.
 */
package com.welvodor.calvovan.base.widget.dialog.classify

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvodor.calvovan.base.bridge.event.EventHelper
import com.welvodor.calvovan.base.bridge.module.selection.PrimaryClassify
import com.welvodor.calvovan.base.bridge.module.selection.RootClassify
import app.context.setAdapterWithEmptyView
import resource.R
import com.welvodor.calvovan.base.widget.toast.ToastUtils

class InterestedClassifyAdapter :
    BaseQuickAdapter<RootClassify, InterestedClassifyHolder>(R.layout.base_item_dialog_interested_classify) {

    companion object

    /**
     * One list is shared by all the nested grids, so a selection survives row recycling. Entries
     * are matched by id, not by instance.
     */
    val selectedPrimaryList by lazy { mutableListOf<PrimaryClassify>() }

    override fun convert(holder: InterestedClassifyHolder, item: RootClassify) {
        holder.binding.tvClassifyName.text = item.value
        (holder.binding.rvPrimaryClassify.adapter as InterestedPrimaryClassifyAdapter).setList(item.primaryList?.map { primary ->
            primary.copy(isSelected = selectedPrimaryList.any { it.id == primary.id })
        })
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): InterestedClassifyHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        holder.binding.rvPrimaryClassify.apply {
            // Each holder gets its own inner adapter once, when it is created, and convert later
            // casts and reuses that adapter.
            layoutManager = GridLayoutManager(context, 3)
            val adapter = InterestedPrimaryClassifyAdapter()
            adapter.setOnItemClickListener { _, _, position ->
                val item = adapter.getItem(position)
                val isSelected = item.isSelected
                // The cap blocks only additions. For example, with 9 selected, tapping a selected
                // item still removes it and leaves 8.
                if (!isSelected && selectedPrimaryList.size >= 9) {
                    ToastUtils.show("最多只能添加9个分类哦~")
                } else {
                    if (isSelected) {
                        selectedPrimaryList.removeIf { it.id == item.id }
                    } else {
                        selectedPrimaryList.add(item)
                    }
                    adapter.setData(position, item.copy(isSelected = !isSelected))
                    EventHelper.refreshSelectedClassify(selectedPrimaryList)
                }
            }
            setAdapterWithEmptyView(adapter, R.layout.base_empty_classify)
        }
        return holder
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        selectedPrimaryList.clear()
    }
}
