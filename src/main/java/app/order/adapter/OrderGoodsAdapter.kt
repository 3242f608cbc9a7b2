/*
 * Shows order goods in one of four layouts chosen by displayType, which applies to every row
 * instead of each item's own type. Types 0 to 2 create ProductNormalViewHolder and bind the full
 * product view, while type 3 creates ProductMoreViewHolder and shows only the icon. limit caps how
 * many rows the adapter reports, and -1 means no cap.
 */
package app.order.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.service.order.ServerOrderGoods
import com.welvodor.calvovan.service.order.client.ui.adapter.holder.ProductMoreViewHolder
import com.welvodor.calvovan.service.order.client.ui.adapter.holder.ProductNormalViewHolder

open class OrderGoodsAdapter(
    var displayType: Int = 0,
    var limit : Int = -1
) : BaseMultiItemQuickAdapter<ServerOrderGoods, BaseViewHolder>() {


    override fun convert(holder: BaseViewHolder, item: ServerOrderGoods) {
        // The casts rely on onCreateDefViewHolder having built the holder from the same
        // displayType. Any value outside 0 to 3 binds nothing. The third bind argument is false
        // only for the last counted row: with limit 3 and 5 items, the row at position 2 gets
        // false.
        when (displayType) {
            0 ->
                (holder as ProductNormalViewHolder).binding.productItemView.bind(
                    displayType,
                    item,
                    getItemPosition(item) != getDefItemCount() - 1, isHideDes = false, isActualProd = item.isActualProd
                )

            1 -> {
                (holder as ProductNormalViewHolder).binding.productItemView.bind(
                    displayType,
                    item,
                    getItemPosition(item) != getDefItemCount() - 1, isHideDes = false, isActualProd = item.isActualProd
                )
            }
            2 -> {
                (holder as ProductNormalViewHolder).binding.productItemView.bind(
                    displayType,
                    item, getItemPosition(item) != getDefItemCount() - 1, isHideDes = false, isActualProd = item.isActualProd
                )
            }
            3 -> {
                (holder as ProductMoreViewHolder).binding.imageView.setImageUrl(item.iconUrl)
            }

        }


    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // View types outside 0 to 3 fall through to the base multi-item creation.
        when (viewType) {
            0 -> return ProductNormalViewHolder(parent)
            1 -> return ProductNormalViewHolder(parent)
            2 -> return ProductNormalViewHolder(parent)
            3 -> return ProductMoreViewHolder(parent)
        }
        return super.onCreateDefViewHolder(parent, viewType)
    }

    /**
     * Every position returns displayType, so the holder that is created always matches the cast in
     * convert.
     */
    override fun getDefItemViewType(position: Int): Int {
        return displayType
    }

    // limit 为 -1 时不限制条目数
    override fun getDefItemCount(): Int {
        return if (limit == -1){
            super.getDefItemCount()
        }else{
            // The count is the smaller of limit and the real count. For example, limit 3 with 5
            // items reports 3, and limit 3 with 2 items reports 2.
            if (super.getDefItemCount() > limit) limit else super.getDefItemCount()
        }
    }


}
