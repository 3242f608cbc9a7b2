/*
 * Renders each SecondaryFilter as a titled row holding a horizontal list of ThirdFilter check
 * items. onCreateDefViewHolder gives every row holder its own ThirdFilterAdapter, and convert
 * refills it with that row's thirdList. selectFilter and deselectFilter set isChecked on every
 * child matching a given filter's id in all rows, and refresh the nested adapters of rows that are
 * laid out. Within a row a default filter is exclusive: checking it clears its siblings, while
 * other filters toggle alone. Title widths follow the longest title across all rows.
 */
package app.product.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvodor.calvovan.base.bridge.module.selection.SecondaryFilter
import com.welvodor.calvovan.base.bridge.module.selection.ThirdFilter
import com.welvodor.calvovan.product.ui.adapter.holder.ThirdClassifyHolder
import app.product.ids.LayoutIds
import app.product.ids.ViewIds

/**
 * primaryClassifyId is handed to every nested ThirdFilterAdapter, which attaches it to its click
 * events.
 */
class SecondaryFilterAdapter(private val primaryClassifyId: String) : BaseQuickAdapter<SecondaryFilter, ThirdClassifyHolder>(LayoutIds.product_filter_group_item) {
    companion object {
        private const val MAX_TITLE_LENGTH = 8
    }

    override fun convert(holder: ThirdClassifyHolder, item: SecondaryFilter) {
        bindTitle(holder, item)
        (holder.binding.recyclerView.adapter as? ThirdFilterAdapter)?.setList(item.thirdList)
    }

    fun getThirdFilterAdapter(pos: Int): ThirdFilterAdapter? {
        // getViewByPosition finds only rows that are laid out; for any other row this returns null
        // and callers skip the update.
        val view = getViewByPosition(pos, ViewIds.recyclerView) as? RecyclerView
        return view?.adapter as? ThirdFilterAdapter
    }

    private fun getMaxTitleLength(): Int {
        // Longest title length capped at 8; it is reached only from convert, so data has at least
        // one row here.
        return data.maxOf { it.value.length }.coerceAtMost(MAX_TITLE_LENGTH)
    }

    fun setThirdFilterChecked(index: Int, checked: Boolean, parentPosition: Int) {
        getThirdFilterAdapter(parentPosition)?.let {
            // index must lie within the nested adapter's data.
            if (it.data[index].isDefaultFilter) {
                // a default filter is exclusive: only the clicked one may stay checked
                it.data.forEachIndexed { position, _ ->
                    it.data[position].isChecked = checked && position == index
                }
                // Every row of the nested list may have changed, so the whole range is rebound.
                it.notifyItemRangeChanged(0, it.itemCount)
            } else {
                it.data[index].isChecked = checked
                it.notifyItemChanged(index)
            }
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ThirdClassifyHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)

        holder.binding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.HORIZONTAL, false)
            it.adapter = ThirdFilterAdapter(primaryClassifyId)
        }

        return holder
    }

    private fun bindTitle(holder: ThirdClassifyHolder, item: SecondaryFilter) {
        val maxTitleLength = getMaxTitleLength()
        holder.binding.titleText.let {
            // 9 ems leaves room for 8 characters plus the colon or ellipsis.
            it.maxEms = MAX_TITLE_LENGTH + 1
            // Titles of up to 8 characters end with a colon; longer ones are cut to 8 and end with
            // "..." instead, so "ABCDEFGHIJ" shows as "ABCDEFGH...".
            it.text = if (item.value.length <= MAX_TITLE_LENGTH) {
                "${item.value}："
            } else {
                item.value.take(MAX_TITLE_LENGTH) + "..."
            }
            // Example: longest title 4 gives 5 ems; longest 10 is capped to 8 and gives 8 ems, as
            // does a longest of 6.
            it.setEms(if (maxTitleLength < 6) maxTitleLength + 1 else maxTitleLength)
        }
    }

    private fun updateFilterSelection(checked: Boolean, filter: ThirdFilter) {
        // Each child whose id equals filter.id, in any row, is checked or unchecked in the model
        // and, for laid-out rows, through setThirdFilterChecked.
        data.mapIndexed { secondaryIndex, secondaryFilter ->
            secondaryFilter.copy(thirdList = secondaryFilter.thirdList.mapIndexed { thirdIndex, thirdFilter ->
                if (thirdFilter.id == filter.id) {
                    // For a default filter each sibling in the row is written, and only the one at
                    // thirdIndex takes the checked value.
                    if (thirdFilter.isDefaultFilter) {
                        secondaryFilter.thirdList.forEachIndexed { position, other ->
                            other.isChecked = checked && position == thirdIndex
                        }
                    } else {
                        thirdFilter.isChecked = checked
                    }
                    // Repeats the update on the row's nested adapter data and rebinds it, when
                    // that row is laid out.
                    setThirdFilterChecked(thirdIndex, checked, secondaryIndex)
                    filter
                } else {
                    thirdFilter
                }
            })
        }
    }

    fun selectFilter(filter: ThirdFilter) {
        updateFilterSelection(true, filter)
    }

    fun deselectFilter(filter: ThirdFilter) {
        updateFilterSelection(false, filter)
    }
}
