package callback

import com.luck.picture.lib.entity.LocalMedia
import com.welvodor.calvovan.base.bridge.module.post.MentionUser
import com.welvodor.calvovan.base.bridge.module.post.PostQuote
import com.welvodor.calvovan.base.bridge.module.post.PostTopic
import com.welvodor.calvovan.base.bridge.module.selection.Product

/**
 * What the bottom action bar of the publish page picked, handed to the page.
 *
 * The page implements the "picked" members; the bar reports through the "selected" ones, which
 * pass each pick on to them.
 */
interface PostBottomActionCallback {

    fun onImagesPicked(pics: List<LocalMedia>)

    fun onVideoPicked(video: LocalMedia)

    fun onTopicPicked(postTopic: PostTopic)

    fun onMentionUserPicked(user: MentionUser)

    fun onQuotePicked(quotePost: PostQuote)

    /** A null list: the product page returned without a list. */
    fun onProductsSelected(list: ArrayList<Product>?)

    fun onImagesSelected(pics: List<LocalMedia>) = onImagesPicked(pics)

    fun onVideosSelected(video: LocalMedia) = onVideoPicked(video)

    fun onTopicSelected(postTopic: PostTopic) = onTopicPicked(postTopic)

    fun onMentionUserSelected(user: MentionUser) = onMentionUserPicked(user)

    fun onQuoteSelected(quotePost: PostQuote) = onQuotePicked(quotePost)
}
