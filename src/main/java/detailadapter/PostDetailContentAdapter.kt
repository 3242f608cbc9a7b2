/*
 * Lays out a post's body as a list in which each BasePostGroupItem is bound by the provider whose
 * itemViewType equals the item's itemType. Four providers are registered at construction: the text
 * provider declared here, the image provider, and the product and quote providers, the last two
 * built with false. The text provider sets the @user and topic click listeners once per created
 * view holder. Then, on each bind, it fills the RichTextView, but only for PostRichText items.
 */
package detailadapter

import app.post.content.PostDetailImageProvider
import app.post.content.PostProductProvider
import app.post.content.PostQuoteProvider
import app.res3.Layouts
import app.res3.ViewIds
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.calvovan.base.bridge.module.post.BasePostGroupItem
import com.welvodor.calvovan.base.bridge.module.post.PostContentType
import com.welvodor.calvovan.base.bridge.module.post.PostRichText
import com.shuyu.textutillib.RichTextView
import community.AtUserClickListener
import community.HashTagClickListener

/**
 * 帖子详情内容（文本 + 卡片）列表适配器：the read-only twin of the publish page's
 * PostContentAdapter; its cards can't be deleted.
 */
class PostDetailContentAdapter : BaseProviderMultiAdapter<BasePostGroupItem>() {

    init {
        addItemProvider(PostDetailTextProvider())
        addItemProvider(PostDetailImageProvider())
        addItemProvider(PostProductProvider(false))
        addItemProvider(PostQuoteProvider(false))
    }

    override fun getItemType(data: List<BasePostGroupItem>, position: Int): Int {
        return data[position].itemType
    }

    /**
     * 帖子详情的文本Provider
     */
    private class PostDetailTextProvider : BaseItemProvider<BasePostGroupItem>() {
        override val itemViewType: Int
            get() = PostContentType.TEXT

        override val layoutId: Int
            get() = Layouts.posb_item_detail_content_text

        /**
         * The listeners go on the holder once here rather than in convert, so a recycled row keeps
         * them on every rebind.
         */
        override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            super.onViewHolderCreated(viewHolder, viewType)
            viewHolder.getView<RichTextView>(ViewIds.posb_tv_item_text).apply {
                setSpanAtUserCallBackListener(AtUserClickListener())
                setSpanTopicCallBackListener(HashTagClickListener())
            }
        }

        override fun convert(helper: BaseViewHolder, item: BasePostGroupItem) {
            // A TEXT-type item that is not a PostRichText leaves the row as it was.
            if (item !is PostRichText) return
            // The text's @users and #topics# are drawn as marks that open the user's or topic's page.
            helper.getView<RichTextView>(ViewIds.posb_tv_item_text)
                .setContent(item.content, item.atUserList, item.topicList)
        }
    }
}
