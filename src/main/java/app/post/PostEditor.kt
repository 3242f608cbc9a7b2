package app.post

import com.welvodor.calvovan.base.bridge.module.post.PostImage
import com.welvodor.calvovan.base.bridge.module.post.PostProduct
import com.welvodor.calvovan.base.bridge.module.post.PostQuote
import com.welvodor.calvovan.base.bridge.module.post.PostTopic

/**
 * 发帖编辑者接口
 */
interface PostEditor {
    /**添加图片 */
    fun addImages(list: List<PostImage>):Boolean
    /**获取图片 */
    fun getImages(): List<PostImage>
    /**添加图片 */
    fun addImage(image: PostImage)
    /**移除图片 */
    fun removeImage(image: PostImage)
    /**添加商品 */
    fun addProduct(product: PostProduct   )
    /**添加商品列表*/
    fun addProducts(list: List<PostProduct>):Boolean
    /**移除商品 */
    fun removeProduct(product: PostProduct)
    /**添加引用 */
    fun addQuote(quote: PostQuote)
    /**移除引用 */
    fun removeQuote(quote: PostQuote)
    /**
     * 添加话题
     * @param topic 需要添加的话题
     * @param contentTopicList 需要比对的话题列表
     * @return 本次添加是否成功
     */
    fun addTopic(topic: PostTopic, contentTopicList: List<PostTopic>): Boolean

    /**获取商品 */
    fun getProducts(): List<PostProduct>
    /**获取引用 */
    fun getQuotes(): List<PostQuote>
    /**包含某个引用 */
    fun containsQuote(post: PostQuote): Boolean
    /**清除草稿 */
    fun clearDraft()

}
