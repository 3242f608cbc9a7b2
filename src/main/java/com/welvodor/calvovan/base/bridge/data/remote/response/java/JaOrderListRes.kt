/*
 * Groups a list of order summaries under one date string; every field defaults to null when not
 * given.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaOrderListRes (val listGroupDate:String? = null,
                           val orderVoList:List<OrderVo>? = null) {

    /**
     * One order's summary: id, user, title, description and date.
     */
    data class OrderVo(val generationDate:String? = null,
                       val desc:String? = null,
                       val orderId:String? = null,
                       val title:String? = null,
                       val userId:String? = null)

}
