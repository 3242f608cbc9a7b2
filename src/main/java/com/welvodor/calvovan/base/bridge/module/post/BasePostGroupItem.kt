/*
 * Base for each block of a post being composed: itemType holds a PostContentType code, and the
 * checks below classify the block by it. Each instance gets its own random uuid, and Gson skips
 * fieldId because it is transient.
 */
package com.welvodor.calvovan.base.bridge.module.post

import com.google.gson.annotations.Expose
import java.util.UUID
import kotlin.jvm.Transient

/**
 * 发布帖子的数据
 */
open class BasePostGroupItem (
    @Transient
    open val fieldId:String = "",
    @Expose
    @PostContentType
    open val itemType: Int,
    val uuid: String = UUID.randomUUID().toString()) {


    /**
     * 属于图片、商品、帖子这种内容类型的卡片
     */
    fun isContentCardItem(): Boolean {
        // Code 5, a product template field, does not count as a card here.
        return itemType == PostContentType.IMAGE || itemType == PostContentType.PRODUCT || itemType == PostContentType.POST
    }

    /**
     * 文本类型的内容
     */
    private fun isTextNonEmptyContent(): Boolean {
        return this is PostRichText && this.content.isNotEmpty()
    }

    /**
     * 是否为模板字段
     */
    fun isTemplateField(): Boolean {
        return itemType == PostContentType.TEMPLATE_FIELD
    }

    /**
     * 是否为文本字段
     */
    fun isTextItem(): Boolean {
        return itemType == PostContentType.TEXT
    }

    /**
     * 属于内容卡片并且富文本要有内容
     */
    fun isValidPostItem(): Boolean {
        // For example, an empty PostRichText fails, while an IMAGE item passes without any content
        // check.
        return isContentCardItem() || isTextNonEmptyContent()
    }
}
