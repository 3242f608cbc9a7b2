/*
 * Binds a vertical list of filter groups. Each row shows a title and a horizontal list of
 * third-level options in its own SelectionFilterChildAdapter. Selection changes go from
 * selectThirdFilter or deselectThirdFilter through updateChecked to setThirdChecked, which sets
 * isChecked on the shared option objects and redraws the affected rows. All titles get one width,
 * derived from the longest group value.
 */
package app.pk.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.product.res.LayoutIds
import app.product.res.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvodor.calvovan.base.bridge.module.selection.SecondaryFilter
import com.welvodor.calvovan.base.bridge.module.selection.ThirdFilter
import com.welvodor.calvovan.pk.ui.adapter.holder.SelectionFilterGroupHolder

class SelectionFilterGroupAdapter : BaseQuickAdapter<SecondaryFilter, SelectionFilterGroupHolder>(
    LayoutIds.pk_filter_group_item
) {

    /**
     * Holders made by onCreateDefViewHolder keep one child adapter across recycling, so each bind
     * only swaps that adapter's list.
     */
    override fun convert(holder: SelectionFilterGroupHolder, item: SecondaryFilter) {
        bindTitle(holder, item)

        (holder.binding.recyclerView.adapter as? SelectionFilterChildAdapter)
            ?.apply {
                this.setList(item.thirdList)
            }
    }

    /**
     * 获取一个Group下的三级Adapter
     *
     * @param parentPosition Int
     * @return SelectionFilterChildAdapter?
     */
    fun findThirdAdapter(parentPosition: Int): SelectionFilterChildAdapter? {
        // Null when the group at parentPosition has no bound view, such as a row that is off
        // screen.
        val primaryItemView = getViewByPosition(parentPosition, ViewIds.recyclerView)
        val thirdRv = primaryItemView as? RecyclerView
        return thirdRv?.adapter as? SelectionFilterChildAdapter
    }

    /**
     * 获取最宽的Value文字限制
     * @return Int
     */
    fun getMaxValueLength(): Int {
        // For value lengths of 3, 5 and 12 this gives 8, which matches the truncation in
        // bindTitle. max() throws when data is empty.
        val max = data.map { it.value.length }.max()
        return if (max > 8) 8 else max
    }

    /**
     * 修改三级Item Checked状态
     *
     * @param checked Boolean 修改为何种状态
     * @param thirdFilter ThirdFilter
     */
    fun updateChecked(checked: Boolean, thirdFilter: ThirdFilter) {
        // Every group is scanned, and each third item whose id matches has its state and view
        // updated through setThirdChecked.
        data.mapIndexed { secondaryPosition, secondaryFilter ->
            secondaryFilter.copy(
                thirdList = secondaryFilter.thirdList.mapIndexed { thirdPosition, third ->
                    if (third.id == thirdFilter.id) {
                        // The match is made by id, so a different ThirdFilter instance with the
                        // same id still updates the stored option.
                        this.setThirdChecked(
                            position = thirdPosition,
                            checked = checked,
                            secondaryPosition = secondaryPosition
                        )
                        thirdFilter
                    } else {
                        third
                    }
                }
            )
        }
    }

    /**
     * 设置三级View Checked状态
     *
     * @param position Int
     * @param checked Boolean
     * @param secondaryPosition Int
     */
    fun setThirdChecked(
        position: Int,
        checked: Boolean,
        secondaryPosition: Int
    ) {
        val thirdAdapter = this.findThirdAdapter(secondaryPosition)
        val thirdList = data[secondaryPosition].thirdList

        // Only the clicked option's flag picks the mode. A default option is exclusive within its
        // group: checking option 1 of three gives false, true, false, and unchecking it clears all
        // three.
        val isDefaultFilter = thirdList[position].isDefaultFilter
        if (isDefaultFilter) {
            thirdList.mapIndexed { index, item ->
                if (checked) {
                    // 修改三级Item状态
                    thirdList[index].isChecked = (index == position)
                } else {
                    // 清空当前分组已选择的Item
                    thirdList[index].isChecked = false
                }
            }
            // 刷新三级
            thirdAdapter?.apply { notifyItemRangeChanged(0, itemCount) }
        } else {
            // 修改三级Item状态
            thirdList[position].isChecked = checked
            // The child adapter holds these same option objects, so notifying it redraws them.
            // When it is null, the new state shows on the next bind.
            thirdAdapter?.notifyItemChanged(position)
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): SelectionFilterGroupHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        val rv = holder.binding.recyclerView
        rv.layoutManager = LinearLayoutManager(rv.context, RecyclerView.HORIZONTAL, false)
        rv.adapter = SelectionFilterChildAdapter()
        return holder
    }

    fun bindTitle(holder: SelectionFilterGroupHolder, item: SecondaryFilter) {
        val maxValueLength = getMaxValueLength()

        holder.binding.title.apply {
            maxEms = 9

            // A 10-character value shows its first 8 characters and an ellipsis, with no colon.
            text = when (item.value.length > 8) {
                true -> "${item.value.substring(0, 8)}..."
                false -> "${item.value}："
            }
            // setEms fixes the width and overrides maxEms. A longest value of 4 gives 5 ems, and
            // one of 12, capped to 8, gives 8.
            setEms(when {
                maxValueLength < 6 -> maxValueLength + 1
                else -> maxValueLength
            })
        }
    }


    /**
     * 选中三级Item
     *
     * @param thirdFilter ThirdFilter
     */
    fun selectThirdFilter(thirdFilter: ThirdFilter) {
        updateChecked(true, thirdFilter)
    }


    /**
     * 取消选中三级Item
     *
     * @param thirdFilter ThirdFilter
     */
    fun deselectThirdFilter(thirdFilter: ThirdFilter) {
        updateChecked(false, thirdFilter)
    }

    companion object

}
