package postprovider

import app.res3.Layouts
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.post.BasePostGroupItem

/**
 * The publish list's slot for a link item. No content type maps to it (links in the text are
 * rich-text spans), so it binds nothing.
 */
class PostLinkProvider : BaseItemProvider<BasePostGroupItem>() {
    override val itemViewType: Int
        get() = 7

    override val layoutId: Int
        get() = Layouts.posb_item_content_post

    override fun convert(helper: BaseViewHolder, item: BasePostGroupItem) {
    }
}
