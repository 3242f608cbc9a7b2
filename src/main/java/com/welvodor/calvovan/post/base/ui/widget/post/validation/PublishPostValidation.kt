/*
 * Keeps a post draft's images, products and quoted posts in in-memory lists and answers whether a
 * planned addition fits the publish rules. The bulk check methods only return a verdict and add
 * nothing, so callers then add items one at a time through the single-item add methods. Removal
 * matches items by uuid, so every entry sharing that uuid is dropped, and clearDraft empties all
 * three lists.
 */
package com.welvodor.calvovan.post.base.ui.widget.post.validation

import app.post.PostEditor
import com.welvodor.calvovan.base.bridge.module.post.PostImage
import com.welvodor.calvovan.base.bridge.module.post.PostProduct
import com.welvodor.calvovan.base.bridge.module.post.PostQuote
import com.welvodor.calvovan.base.bridge.module.post.PostTopic

/**
 *小部件:创建动态时的发布规则校验。
 *
 * 发布帖子的业务逻辑：
 * 商品：最多插入10个商品，商品的增加和删除
 * 图片：无数量限制，图片的增加和删除
 * 话题：最多插入1个话题内容
 */
class PublishPostValidation : PostEditor {

    companion object

    private val imageList: MutableList<PostImage> by lazy { mutableListOf() }
    private val productList: MutableList<PostProduct> by lazy { mutableListOf() }
    private val posts: MutableList<PostQuote> by lazy { mutableListOf() }

    override fun clearDraft() {
        getImages().clear()
        getProducts().clear()
        getQuotes().clear()
    }

    //region 商品相关
    override fun addProducts(list: List<PostProduct>): Boolean {
        // The whole incoming batch is counted: with 8 products held and 3 offered, 8 + 3 = 11
        // exceeds 10 and the batch is refused, while 2 would pass.
        return this.getProducts().size + list.size <= 10
    }

    override fun getProducts(): MutableList<PostProduct> {
        return this.productList
    }

    override fun addProduct(product: PostProduct) {
        getProducts().add(product)
    }

    override fun removeProduct(product: PostProduct) {
        getProducts().removeIf { it.uuid == product.uuid }
    }
    //endregion

    //region 图片相关

    override fun addImages(list: List<PostImage>): Boolean {
        return this.getImages().size + 1 <= Int.MAX_VALUE
    }

    override fun getImages(): MutableList<PostImage> {
        return this.imageList
    }

    override fun addImage(image: PostImage) {
        getImages().add(image)
    }

    override fun removeImage(image: PostImage) {
        getImages().removeIf { it.uuid == image.uuid }
    }
    //endregion

    override fun addQuote(post: PostQuote) {
        getQuotes().add(post)
    }

    override fun removeQuote(post: PostQuote) {
        getQuotes().removeIf { it.uuid == post.uuid }
    }

    override fun addTopic(topic: PostTopic, contentTopicList: List<PostTopic>): Boolean {
        // Only the passed content topics are counted, not the topic argument, so the result is
        // true only when contentTopicList is empty and any second topic is refused.
        return contentTopicList.size + 1 <= 1
    }

    override fun containsQuote(post: PostQuote): Boolean {
        return getQuotes().size + 1 <= Int.MAX_VALUE
    }

    override fun getQuotes(): MutableList<PostQuote> {
        return posts
    }


}
