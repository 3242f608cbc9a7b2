/*
 * Video response pairing a cover string with a url; either may be null.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaServerVideoRes(
    val cover: String? = null,
    val url: String? = null
)
