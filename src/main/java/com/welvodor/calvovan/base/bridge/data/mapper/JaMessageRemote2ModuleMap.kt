package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaMessageRes
import com.welvodor.calvovan.base.bridge.module.message.MessageInfo

/**
 * 消息数据 -> 对应的数据层数据
 */
class JaMessageRemote2ModuleMap : Mapper<JaMessageRes, MessageInfo> {
    override fun map(input: JaMessageRes): MessageInfo {
        return (input.run {
            // id is always empty here. A missing location defaults to 2 and a missing num
            // gives a count of 0.
            MessageInfo(
                id = "",
                location = location ?: 2,
                type = this.type.orEmpty(),
                title = this.title.orEmpty(),
                desc = this.description.orEmpty(),
                date = this.messageTime.orEmpty(),
                count = this.num ?: 0
            )
        })
    }
}
