/*
 * Immutable record of one system notification, carrying a type code, the applying user and circle,
 * and an open map of extra values.
 */
package com.welvodor.calvovan.base.bridge.module.message

import com.welvodor.calvovan.base.bridge.module.post.PostAuthor

data class SystemMessageInfo(
    val itemType: Int,
    val id: String,
    val applyId: String,
    val applyCircleId: String,
    val applyUser: PostAuthor,
    val title: String,
    val desc: String,
    val createDate: String,
    val resourceId: String,
    val resourceType: String,
    val extInfo: Map<String, Any?>
)
