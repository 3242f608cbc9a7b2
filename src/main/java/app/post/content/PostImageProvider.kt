/*
 * Draws an image item in the post editor as a square thumbnail, with a close button. A tap on the
 * close button removes the image through removeItemAndMerge, which joins the texts around the
 * image when there are text items on both sides.
 */
package app.post.content

import android.view.View
import android.widget.ImageView
import app.res3.Layouts
import app.res3.ViewIds
import app.ui.util.ImageLoader
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.post.BasePostGroupItem
import com.welvodor.calvovan.base.bridge.module.post.PostImage

/**
 * 图片Item的Provider
 */
class PostImageProvider: BasePostContentProvider() {

    /**
     * Registering the close button is needed for onChildClick to receive its taps.
     */
    init {
        addChildClickViewIds(
            ViewIds.posb_iv_close
        )
    }

    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = Layouts.posb_item_content_image

    override fun convert(helper: BaseViewHolder, item: BasePostGroupItem) {
        if (item !is PostImage) return
        val ivView = helper.getView<ImageView>(ViewIds.posb_iv_image)
        ImageLoader.loadSquareImage(ivView, item.url)
    }

    override fun onChildClick(
        helper: BaseViewHolder,
        view: View,
        data: BasePostGroupItem,
        position: Int
    ) {
        if (view.id == ViewIds.posb_iv_close) {
            // Passes the holder's current adapter position, which is what removeItemAndMerge
            // expects.
            removeItemAndMerge(helper.adapterPosition)
        }
    }
}
