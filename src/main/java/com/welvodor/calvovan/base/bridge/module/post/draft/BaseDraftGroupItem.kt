/*
 * Base for draft list entries, each holding a numeric item type and a creation date.
 */
package com.welvodor.calvovan.base.bridge.module.post.draft

import com.google.gson.annotations.Expose

open class BaseDraftGroupItem(@Expose open val itemType: Int, open val createDate: String)
