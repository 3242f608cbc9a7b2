/*
 * Renders one statement's detail lines using four view types. Type 0 is a service name with an
 * optional supplement tag, 1 a service time, 2 a product with amount, and 3 an order number.
 * getDefItemViewType reads itemType straight from each item, and onCreateDefViewHolder maps those
 * numbers to dedicated holder classes. convert then casts the holder to the matching class before
 * writing to its binding. The name row's maximum width is fixed after layout, from the list width
 * minus the tag's width and start margin.
 */
package app.order.adapter

import android.view.ViewGroup
import androidx.core.view.MarginLayoutParamsCompat
import app.context.setVisibleOrGone
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.service.statement.StatementDetailItem
import com.welvodor.calvovan.service.order.client.ui.adapter.StatementServiceNameHolder
import com.welvodor.calvovan.service.order.client.ui.adapter.StatementServiceOrderNoHolder
import com.welvodor.calvovan.service.order.client.ui.adapter.StatementServiceProductHolder
import com.welvodor.calvovan.service.order.client.ui.adapter.StatementServiceTimeHolder

/**
 * Starts with null data; the owning adapter supplies items through setList.
 */
class StatementDetailItemAdapter : BaseMultiItemQuickAdapter<StatementDetailItem, BaseViewHolder>(null) {
    override fun convert(holder: BaseViewHolder, item: StatementDetailItem) {
        // Types other than 0 to 3 bind nothing, and a failed holder cast is skipped silently by
        // the safe cast.
        when (item.itemType) {
            1 -> {
                (holder as? StatementServiceTimeHolder)?.let {
                    it.binding.textView.text = item.serviceTime?.name
                }
            }
            0 -> {
                (holder as? StatementServiceNameHolder)?.let {
                    // The divider shows on every name row except the one at list position 0.
                    it.binding.divider.setVisibleOrGone(getItemPosition(item) != 0)
                    it.binding.srvocTvSupplementTag.setVisibleOrGone(item.serviceName?.isSupplement == true)
                    it.binding.srvocTvServiceName.text = item.serviceName?.name

                    // Posted so the widths are read after layout; before measuring, the tag and
                    // list widths are still 0.
                    it.binding.srvocTvServiceName.post {
                        adjustNameMaxWidth(it, this)
                    }
                }
            }
            3 -> {
                (holder as? StatementServiceOrderNoHolder)?.let {
                    it.binding.srvocTvOrderNo.text = item.orderNumber
                }
            }
            2 -> {
                (holder as? StatementServiceProductHolder)?.let {
                    it.binding.productNameView.text = item.serviceProduct?.name
                    // The amount is prefixed with x, e.g. amount 3 shows "x3".
                    it.binding.amountView.text = "x${item.serviceProduct?.amount}"
                }
            }
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Unknown view types fall back to the base holder, which convert then leaves empty.
        return when (viewType) {
            0 -> StatementServiceNameHolder(parent)
            1 -> StatementServiceTimeHolder(parent)
            2 -> StatementServiceProductHolder(parent)
            3 -> StatementServiceOrderNoHolder(parent)
            else -> super.onCreateDefViewHolder(parent, viewType)
        }
    }

    override fun getDefItemViewType(position: Int): Int {
        // The view type comes from the item itself, so itemType must be 0 to 3 to get a dedicated
        // holder.
        return data[position].itemType
    }

    // 名称最大宽度 = 列表宽度 - 补充标签宽度 - 补充标签起始外边距
    private fun adjustNameMaxWidth(holder: StatementServiceNameHolder, adapter: StatementDetailItemAdapter) {
        // For example, a 1080px list, a 120px tag and a 24px start margin give a 936px maximum;
        // without margin layout params the margin counts as 0.
        val maxWidth = adapter.recyclerView.width - holder.binding.srvocTvSupplementTag.width -
                if (holder.binding.srvocTvSupplementTag.layoutParams is ViewGroup.MarginLayoutParams) {
                    MarginLayoutParamsCompat.getMarginStart(holder.binding.srvocTvSupplementTag.layoutParams as ViewGroup.MarginLayoutParams)
                } else 0

        holder.binding.srvocTvServiceName.maxWidth = maxWidth
    }
}
