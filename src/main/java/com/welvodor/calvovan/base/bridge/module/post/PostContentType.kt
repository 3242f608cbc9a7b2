/*
 * Int codes for the kinds of post blocks, checked by lint through IntDef.
 */
package com.welvodor.calvovan.base.bridge.module.post

import androidx.annotation.IntDef

/**
 * 帖子内容的实体类型
 */
@IntDef(PostContentType.TEXT, PostContentType.IMAGE,PostContentType.PRODUCT ,PostContentType.POST
    ,PostContentType.TEMPLATE_FIELD,PostContentType.TEMPLATE_FIELD_CHOOSE_PRODUCT)
/**
 * Source retention means the annotation exists only for lint.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class PostContentType{
    /**
     * Codes 4 and 5 mark template fields; BasePostGroupItem.isTemplateField matches only 4.
     */
    companion object {
        const val TEXT = 0
        const val IMAGE = 1
        const val PRODUCT = 2
        const val POST = 3
        const val TEMPLATE_FIELD = 4 //内容为文本类型，但是是模板字段
        const val TEMPLATE_FIELD_CHOOSE_PRODUCT = 5 //内容为商品类型，但是是模板字段
    }
}
