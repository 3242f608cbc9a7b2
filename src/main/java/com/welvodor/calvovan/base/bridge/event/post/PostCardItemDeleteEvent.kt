/*
 * Carries a removed post group item with its integer item type.
 */
package com.welvodor.calvovan.base.bridge.event.post

import com.welvodor.calvovan.base.bridge.module.post.BasePostGroupItem

data class PostCardItemDeleteEvent(val item: BasePostGroupItem, val itemType: Int)
