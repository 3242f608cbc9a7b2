/*
 * Shows search results as product rows with name, description, icon, an optional new tag and the
 * product's tags.
 */
package app.post.classify

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.selection.Product
import com.welvodor.calvovan.base.bridge.module.selection.Tag
import com.welvodor.calvovan.base.widget.image.ListImageView
import com.welvodor.calvovan.base.widget.tag.TagView
import app.res3.Layouts
import app.res3.ViewIds

/**
 * SearchProductAdapter
 */
class SearchProductAdapter : BaseQuickAdapter<Product, BaseViewHolder>(
    Layouts.posb_item_search_product
) {

    override fun convert(holder: BaseViewHolder, item: Product) {
        holder.setText(ViewIds.posp_tv_product_name, item.value)
        holder.setText(ViewIds.posp_tv_product_desc, item.desc)
        holder.getView<ListImageView>(ViewIds.posp_iv_product).setImageUrl(item.iconUrl)
        // For products that are not new, the new tag is gone rather than invisible, so it takes no
        // space in the row.
        holder.setGone(ViewIds.posp_tv_new_tag, !item.isNew)
        bindTags(holder, item.tags)
    }

    fun bindTags(holder: BaseViewHolder, tags: List<Tag>) {
        holder.getView<TagView>(ViewIds.tag_view).setTags(tags)
    }
}
