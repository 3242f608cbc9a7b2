/*
 * Binds a product row with name, description, an icon loaded from a URL, a new badge and a tag
 * strip, and on tap opens the detail screen for the pack's resourceId. convert fills the views in
 * order and then delegates the tags to bindTags, which hands the list to TagView.
 */
package warehouse.item

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.selection.Tag
import com.welvodor.calvovan.base.bridge.module.warehouse.WarehouseMultiEntity
import com.welvodor.calvovan.base.bridge.utils.DetailJumpUtil
import com.welvodor.calvovan.base.widget.image.ListImageView
import com.welvodor.calvovan.base.widget.tag.TagView
import app.user.res.LayoutIds
import app.user.res.ViewIds

class WarehouseProductItemProvider : WarehouseItemProvider() {
    override fun convert(helper: BaseViewHolder, item: WarehouseMultiEntity) {
        helper.setText(ViewIds.tv_product_name, item.pack.name)
        helper.setText(ViewIds.user_tv_product_desc, item.pack.desc)

        helper.getView<ListImageView>(ViewIds.user_iv_product)
            .setImageUrl(item.pack.iconUrl)

        // setGone(true) hides the view, so negating isNew shows the badge only for new packs.
        helper.setGone(ViewIds.user_tv_new_tag, !item.pack.isNew)
        // toMutableList copies the tags into a fresh list, so TagView receives a copy rather than
        // the pack's own list.
        bindTags(helper, item.pack.tags.toMutableList())
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: WarehouseMultiEntity, position: Int) {
        super.onClick(helper, view, data, position)

        DetailJumpUtil.jumpDetailActivity(data.pack.resourceId)
    }

    override val layoutId: Int
        get() {
            return LayoutIds.user_warehouse_product_item
        }

    override val itemViewType: Int
        get() {
            return 1
        }

    /**
     * The list parameter is nullable, although convert always passes a list; whatever arrives goes
     * to setTags unchanged.
     */
    fun bindTags(holder: BaseViewHolder, list: MutableList<Tag>?) {
        holder.getView<TagView>(ViewIds.tag_view).setTags(list)
    }
}
