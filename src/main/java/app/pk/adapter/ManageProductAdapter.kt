/*
 * Shows MultiProduct rows with name, description, icon and a checkbox, and supports dragging
 * through DraggableModule. Tapping anywhere on a row flips its checkbox and copies the new state
 * into the data item. It then posts a RefreshAllCheckedEvent that says whether every item is now
 * checked. When a row is rebound, convert restores the checkbox from the item's isChecked.
 */
package app.pk.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.event.cart.RefreshAllCheckedEvent
import com.welvodor.calvovan.base.bridge.module.pk.MultiProduct
import com.welvodor.calvovan.base.widget.image.ListImageView
import com.chad.library.adapter.base.module.DraggableModule
import org.greenrobot.eventbus.EventBus
import app.product.res.LayoutIds
import app.product.res.ViewIds

class ManageProductAdapter :
    BaseQuickAdapter<MultiProduct, BaseViewHolder>(LayoutIds.pk_my_manage_item),
    DraggableModule {

    override fun bindViewClickListener(viewHolder: BaseViewHolder, position: Int) {
        super.bindViewClickListener(viewHolder, position)
        val cbSelect = viewHolder.getView<CheckBox>(ViewIds.user_cb_item)
        viewHolder.itemView.setOnClickListener {
            cbSelect.isChecked = !cbSelect.isChecked
            // getOrNull skips the write when the adapter position is outside data, such as
            // RecyclerView's NO_POSITION of -1.
            data.getOrNull(viewHolder.adapterPosition)?.isChecked = cbSelect.isChecked
            // all returns true on an empty list, so the event then carries true.
            EventBus.getDefault().post(RefreshAllCheckedEvent(data.all {
                return@all it.isChecked
            }))
        }
    }

    override fun convert(holder: BaseViewHolder, item: MultiProduct) {
        holder.setText(ViewIds.tv_product_name, item.product.value)
        holder.setText(ViewIds.tv_product_desc, item.product.desc)
        val ivProduct = holder.getView<ListImageView>(ViewIds.iv_product)
        ivProduct.setImageUrl(item.product.iconUrl)
        val cbSelect = holder.getView<CheckBox>(ViewIds.user_cb_item)
        cbSelect.isChecked = item.isChecked
    }
}
