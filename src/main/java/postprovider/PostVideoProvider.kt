package postprovider

import app.res3.Layouts
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.post.BasePostGroupItem

/**
 * The publish list's slot for a video item. A post's video is edited in PostVideoLayout, not in
 * the list, and no content type maps to this slot, so it binds nothing.
 */
class PostVideoProvider : BaseItemProvider<BasePostGroupItem>() {
    override val itemViewType: Int
        get() = 6

    override val layoutId: Int
        get() = Layouts.posb_header_post_video

    override fun convert(helper: BaseViewHolder, item: BasePostGroupItem) {
    }
}
