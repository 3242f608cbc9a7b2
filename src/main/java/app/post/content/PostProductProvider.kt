/*
 * Draws a recommended product item: its name, description, thumbnail, "new" badge and tags. The
 * close button is shown only when canDelete is true. Tapping it deletes the item through
 * removeItemAndMerge, which joins the text items on both sides when there are any.
 */
package app.post.content

import android.view.View
import app.res3.Layouts
import app.res3.ViewIds
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.post.BasePostGroupItem
import com.welvodor.calvovan.base.bridge.module.post.PostProduct
import com.welvodor.calvovan.base.bridge.module.selection.Tag
import com.welvodor.calvovan.base.widget.image.ListImageView
import com.welvodor.calvovan.base.widget.tag.TagView

/**
 * 要推荐Item的Provider
 * @param canDelete 该要推荐Item是否可删除
 */
class PostProductProvider(private val canDelete: Boolean = true): BasePostContentProvider() {

    init {
        addChildClickViewIds(
            ViewIds.posb_iv_close
        )
    }

    override val itemViewType: Int
        get() = 2

    override val layoutId: Int
        get() = Layouts.posb_item_content_product

    override fun convert(
        helper: BaseViewHolder,
        item: BasePostGroupItem
    ) {
        // Items that are not a PostProduct leave the holder unchanged.
        if (item !is PostProduct) return
        helper.setText(ViewIds.posb_tv_product_name, item.name)
            .setText(ViewIds.posb_tv_product_desc, item.desc)
        helper.getView<ListImageView>(ViewIds.posb_iv_product).setImageUrl(item.thumbnailImage)
        // The "new" badge is gone unless the product is new. The close button is visible only when
        // deletion is allowed.
        helper.setGone(ViewIds.posb_tv_new_tag, !item.isNew)
            .setVisible(ViewIds.posb_iv_close, canDelete)
        bindTags(helper, item.tags)
    }

    override fun onChildClick(
        helper: BaseViewHolder,
        view: View,
        data: BasePostGroupItem,
        position: Int
    ) {
        // canDelete is checked again, so a tap on the close button does nothing when deletion is
        // not allowed.
        if (view.id == ViewIds.posb_iv_close && canDelete) {
            removeItemAndMerge(helper.adapterPosition)
        }
    }

    /**
     * The whole tag list is handed to the TagView in a single call.
     */
    private fun bindTags(holder: BaseViewHolder, list: List<Tag>) {
        holder.getView<TagView>(ViewIds.tag_view).setTags(list)
    }
}
