/*
 * Serializable user record with a name, an id and an optional tag. Equality compares all three.
 */
package com.shuyu.textutillib.model

import java.io.Serializable

data class AtUserModel(val userName: String, val userId: String, val tag: String = "") : Serializable
