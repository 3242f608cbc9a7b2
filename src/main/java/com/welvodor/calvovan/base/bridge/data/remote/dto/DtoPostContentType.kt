/*
 * Lists the allowed string values for a post's content type: image, product, post, or content for
 * TEXT.
 */
package com.welvodor.calvovan.base.bridge.data.remote.dto

import androidx.annotation.StringDef

@Retention(AnnotationRetention.SOURCE)
@StringDef(
    DtoPostContentType.TEXT,
    DtoPostContentType.IMAGE,
    DtoPostContentType.PRODUCT,
    DtoPostContentType.POST,
)
annotation class DtoPostContentType {
    companion object {
        const val IMAGE = "image"
        const val PRODUCT = "product"
        const val POST = "post"
        const val TEXT = "content"
    }
}
