/*
 * Draws a quoted post: its title, description, circle source name and thumbnail, with a default
 * post image for the thumbnail. The close button appears only when canDelete is true. Tapping it
 * removes the quote through removeItemAndMerge, which joins the text items on each side.
 */
package app.post.content

import android.view.View
import android.widget.ImageView
import app.res.style.DrawableIds as StyleDrawableIds
import app.res3.Layouts
import app.res3.ViewIds
import app.ui.util.ImageLoader
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.post.BasePostGroupItem
import com.welvodor.calvovan.base.bridge.module.post.PostQuote

/**
 * 引用Item的Provider
 * @param canDelete 该引用Item是否可删除
 */
class PostQuoteProvider(private val canDelete: Boolean = true): BasePostContentProvider() {

    init {
        addChildClickViewIds(
            ViewIds.posb_iv_close
        )
    }

    override val itemViewType: Int
        get() = 3

    override val layoutId: Int
        get() = Layouts.posb_item_content_post

    override fun convert(
        helper: BaseViewHolder,
        item: BasePostGroupItem
    ) {
        if (item !is PostQuote) return
        // When circleSource is null, the source text is set to null.
        helper.setText(ViewIds.posb_tv_post_name, item.title)
            .setText(ViewIds.posb_tv_post_desc, item.desc)
            .setText(ViewIds.posb_tv_circle_source, item.circleSource?.formatCircleName)
            .setVisible(ViewIds.posb_iv_close, canDelete)
        ImageLoader.loadImage(
            helper.getView<ImageView>(ViewIds.posb_iv_post),
            item.thumbnailImage,
            StyleDrawableIds.base_ic_default_post
        )

    }

    override fun onChildClick(
        helper: BaseViewHolder,
        view: View,
        data: BasePostGroupItem,
        position: Int
    ) {
        // Taps are ignored when deletion is not allowed, even if the button is reached.
        if (view.id == ViewIds.posb_iv_close && canDelete) {
            removeItemAndMerge(helper.adapterPosition)
        }
    }
}
