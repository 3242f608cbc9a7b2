/*
 * Carries one root classification node from a remote response, with its child nodes, icon URLs,
 * tree level and position values.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaRootPrimaryClassifyRes(
        val childs: List<JaMyPrimaryClassifyRes>? = null,
        val iconUrl: List<JaIconUrlRes>? = null,
        val parentId: String? = null,
        val id: String? = null,
        val level: Int = 0,
        val name: String? = null,
        val parentPos: Int = 0,
        val pos: Int = 0,
        val check: Boolean? = null
)
