/*
 * Mutable data holder whose id, name, content and price are all strings.
 */
package com.welvodor.calvovan.base.bridge.module.service.order

data class ExpectInfo(
    var id: String,
    var name: String,
    var content: String,
    var price: String
)
