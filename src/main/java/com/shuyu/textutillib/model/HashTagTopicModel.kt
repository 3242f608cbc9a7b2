/*
 * Serializable topic record: readAmount defaults to zero, isInvalid to false, and all fields count
 * in equality.
 */
package com.shuyu.textutillib.model

import java.io.Serializable

data class HashTagTopicModel(
    val topicName: String,
    val topicId: String,
    val readAmount: Long = 0,
    val tag: String = "",
    val isInvalid: Boolean = false
) : Serializable
