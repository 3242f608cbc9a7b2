/*
 * Shows each primary classify as a name above a nested list of its secondary classifies. The
 * nested RecyclerView gets its layout manager, divider and adapter once per view holder, and
 * convert only swaps that adapter's list, so a recycled row reuses the same inner adapter.
 */
package app.post.classify

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvodor.calvovan.base.bridge.module.selection.PrimaryClassify
import com.welvodor.calvovan.post.base.ui.adapter.holder.PrimaryClassifyViewHolder
import app.recyclerview.DividerDecoration
import app.res3.Layouts
import app.res4.DrawableIds

/**
 * PrimaryClassifyAdapter
 */
class PrimaryClassifyAdapter : BaseQuickAdapter<PrimaryClassify, PrimaryClassifyViewHolder>(
    Layouts.posb_item_primary_classify
) {

    override fun convert(holder: PrimaryClassifyViewHolder, item: PrimaryClassify) {
        holder.binding.primaryClassifyName.text = item.value
        // The cast relies on onCreateDefViewHolder having installed a SecondaryClassifyAdapter on
        // every holder.
        val adapter = holder.binding.secondaryList.adapter as SecondaryClassifyAdapter
        adapter.setList(item.secondaryList)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): PrimaryClassifyViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        holder.binding.secondaryList.let {
            it.layoutManager = LinearLayoutManager(it.context)
            val divider = DividerDecoration(it.context)
            divider.setDividerRes(DrawableIds.base_inset_rv_1dp_divider)
            divider.setDrawLastDivider(false)
            it.addItemDecoration(divider)
            // A zero change duration makes item changes in the nested list redraw without the
            // change animation.
            it.itemAnimator?.let { itAnimation ->
                itAnimation.changeDuration = (0)
            }
            it.adapter = SecondaryClassifyAdapter()
        }
        return holder
    }
}
