/*
 * Request body holding just the name of the topic to add.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

data class JaAddTopicReq constructor(
    val name:String
)
