/*
 * Maps a nullable video response to the module model, using empty strings for anything missing.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaServerVideoRes
import com.welvodor.calvovan.base.bridge.module.service.order.ServerVideo

class JaServerVideoRemote2ModuleMapper : Mapper<JaServerVideoRes?, ServerVideo> {
    override fun map(input: JaServerVideoRes?): ServerVideo {
        val roomImage = input?.cover ?: ""
        // A null input gives a model with both fields empty.
        val roomNo = input?.url ?: ""
        return ServerVideo(roomImage, roomNo)
    }
}
