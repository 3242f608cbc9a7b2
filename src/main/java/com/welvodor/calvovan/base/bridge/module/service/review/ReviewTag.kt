/*
 * Review tag that supplies the id and value properties ITag declares.
 */
package com.welvodor.calvovan.base.bridge.module.service.review

import com.welvodor.calvovan.base.bridge.module.ITag

data class ReviewTag(
    override val id: String,
    override val value: String
) : ITag
