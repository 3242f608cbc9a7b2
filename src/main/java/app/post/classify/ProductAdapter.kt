/*
 * Shows products as checkable rows. A tap toggles the tapped product and announces the new checked
 * total over EventBus.
 */
package app.post.classify

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvodor.calvovan.base.bridge.event.post.ChooseProductEvent
import com.welvodor.calvovan.base.bridge.module.selection.Product
import com.welvodor.calvovan.post.base.ui.adapter.holder.ProductViewHolder
import org.greenrobot.eventbus.EventBus
import app.res3.Layouts

/**
 * ProductAdapter
 */
class ProductAdapter : BaseQuickAdapter<Product, ProductViewHolder>(
    Layouts.posb_item_right_product
) {

    init {
        setOnItemClickListener { adapter, view, position ->
            onProductClick(adapter, view, position)
        }
    }

    override fun convert(holder: ProductViewHolder, item: Product) {
        holder.binding.checkedText.isChecked = item.isChecked
        holder.binding.checkedText.text = item.value
    }

    private fun onProductClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val newItem = data[position]
        // The item is replaced by a copy rather than changed in place. newItem keeps the state
        // from before the toggle, but only its serialId is read afterwards.
        data[position] = newItem.copy(isChecked = !newItem.isChecked)
        notifyItemChanged(position)
        // The count is taken after the toggle: with one of three products checked, tapping an
        // unchecked one sends 2.
        EventBus.getDefault().post(
            ChooseProductEvent(
                newItem.serialId,
                data.count { it.isChecked }.toLong()
            )
        )
    }
}
