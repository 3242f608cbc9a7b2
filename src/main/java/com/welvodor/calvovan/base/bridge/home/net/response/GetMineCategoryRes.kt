/*
 * Holds one category node as nullable strings, with its sub-categories nested in childs as the
 * same type, so a whole tree can be read from one response.
 */
package com.welvodor.calvovan.base.bridge.home.net.response

data class GetMineCategoryRes(
    var id: String? = null,
    var pos: String? = null,
    var parentPos: String? = null,
    var iconUrl: String? = null,
    var name: String? = null,
    var level: String? = null,
    var check: String? = null,
    var childs: List<GetMineCategoryRes>? = null,
)
