/*
 * Id-value contract for selectable list and tag items, wrapped by CheckTag.
 */
package com.welvodor.calvovan.base.bridge.module

/**
 * 主要用于列表选择、tag选择等item的统一
 */
interface ITag {
    val id: String
    val value: String
}
