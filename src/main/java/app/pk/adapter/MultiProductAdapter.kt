/*
 * Renders MultiProduct items through three providers, picked by each item's itemType, and
 * registers child clicks on tv_change. Each bind also switches the background of the whole
 * RecyclerView, depending on whether the bound row is the empty view.
 */
package app.pk.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.pk.MultiProduct
import app.pk.provider.MyPkProvider
import app.pk.provider.OtherPkAltProvider
import app.pk.provider.OtherPkProvider
import app.product.res.DrawableIds
import app.product.res.ViewIds

class MultiProductAdapter : BaseProviderMultiAdapter<MultiProduct>() {

    init {
        addItemProvider(MyPkProvider())
        addItemProvider(OtherPkProvider())
        addItemProvider(OtherPkAltProvider())
        addChildClickViewIds(ViewIds.tv_change)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val itemType = getItemViewType(position)
        // BRVAH's empty-view item type
        if (itemType == 268436821) {
            // The background belongs to the RecyclerView rather than the row, so the most recently
            // bound holder decides it.
            recyclerView.background = null
        } else {
            recyclerView.setBackgroundResource(DrawableIds.pk_rv_item_bg)
        }
    }

    /**
     * The value returned selects the provider registered for that item type.
     */
    override fun getItemType(data: List<MultiProduct>, position: Int) = data[position].itemType
}
