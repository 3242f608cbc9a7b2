/*
 * Builds the body for publishing a report: an order number plus template fields, each holding an
 * ordered mix of text, image or product entries tagged with a type string.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

/**
 * Only id has a default, null, so it may be omitted; orderNumber and content must always be given.
 */
data class JaReportPublishReq(
    //ID
    val id: String? = null,
    //订单号
    val orderNumber: String,
    //动态列表
    val content: List<TemplateFieldReq>
) {
    /**
     * Callers must keep each wrapper's type string matching the subclass it holds, since these
     * classes do not link the two.
     */
    data class TemplateFieldReq(
        //模板字段ID
        val id: String,
        //模板字段类型
        val type: String,
        //模板字段名字
        val name: String,
        //自由组合的模板内容
        val datas: List<ReportContentWrapperReq>
    ) {
        //模板内容包装类
        data class ReportContentWrapperReq(
            //类型
            val type: String,
            //与type对应的内容
            val data: BaseReportContentReq,
        )

        //基类
        sealed class BaseReportContentReq
        //文本内容
        data class ContentTextReq(
            val content: String,
        ) : BaseReportContentReq()

        //图片
        data class ContentImageReq(
            val id: String,
            val url: String,
            val name: String,
            val fileSize: Long,
            val width: Int,
            val height: Int,
        ) : BaseReportContentReq()

        //商品
        data class ContentProductReq(
            val id: String,
            val title: String,
            val desc: String,
            val url: String,
            val isCommend: String
        ) : BaseReportContentReq()
    }
}
