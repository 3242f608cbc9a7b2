/*
 * Holds a title, description, image and URL as one plain immutable value.
 */
package com.welvodor.calvovan.base.bridge.module

data class RenRenXiuInfo(val desc: String, val image: String, val title: String, val url: String)
