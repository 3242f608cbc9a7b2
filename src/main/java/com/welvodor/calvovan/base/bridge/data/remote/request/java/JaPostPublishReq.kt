/*
 * Models the request body for publishing a post: a required title and content list, plus optional
 * id, topic, video, circle, template and coin amount. Each template field carries a list of
 * wrappers, and each wrapper pairs a type string with one payload from a sealed hierarchy of text,
 * image, product or linked-post content. The datas map holds special text entries keyed by string,
 * each either a topic or a user reference.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoPostCircle
import com.welvodor.calvovan.base.bridge.data.remote.dto.DtoPostVideo

data class JaPostPublishReq(
    val id: String? = null,
    val title: String,
    val topic: Topic? = null,
    val video: DtoPostVideo? = null,

    val circle: DtoPostCircle? = null,

    // 模板类型
    val templateType: String? = null,
    val templateId: String? = null,

    val content: List<TemplateFieldReq>,
    val datas: Map<String, SpecialContentTextReq>, //特殊文本内容 ,’文本’中涉及到的的key（话题特殊）

    val wattCoin: Int? = null,
) {

    data class TemplateFieldReq(
        val id: String,
        val type: String,
        val name: String,
        val datas: List<PostContentWrapperReq>,
    ) {
        /**
         * The type string is set separately from data, and nothing here ties one to the other.
         */
        data class PostContentWrapperReq(
            val type: String,
            val data: BasePostContentReq
        )

        /**
         * Being sealed, its subclasses are all declared in this file, so a when over it covers
         * exactly four cases.
         */
        sealed class BasePostContentReq

        //普通文本内容
        data class ContentTextReq(
            val content: String,
        ) : BasePostContentReq()

        //图片
        data class ContentImageReq(
            val id: String,
            val url: String,
            val name: String,
            val fileSize: Long,
            val width: Int,
            val height: Int
        ) : BasePostContentReq()

        // 商品数据
        data class ContentProductReq(
            val id: String,
            val title: String,
            val desc: String,
            val url: String,
            val isCommend: String
        ) : BasePostContentReq()

        data class ContentPostReq(
            val id: String,
            val title: String,
            val circle: DtoPostCircle?,
        ) : BasePostContentReq()
    }

    sealed class SpecialContentTextReq
    /**
     * Topic is not a SpecialContentTextReq subtype, though SpecialTopicTextReq has the same
     * fields, so it cannot be placed in the datas map.
     */
    data class Topic(val id: String, val name: String, val type: String = "topic")

    data class SpecialTopicTextReq(val id: String, val name: String, val type: String = "topic") :
        SpecialContentTextReq()

    /**
     * The type defaults to "user" but callers may pass another value.
     */
    data class SpecialUserTextReq(val id: String, val name: String, val type: String = "user") :
        SpecialContentTextReq()
}
