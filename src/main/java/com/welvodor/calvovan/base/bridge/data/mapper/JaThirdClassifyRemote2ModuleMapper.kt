package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaThirdClassifyRes
import com.welvodor.calvovan.base.bridge.module.selection.Serial

class JaThirdClassifyRemote2ModuleMapper :
    Mapper<JaThirdClassifyRes, Serial> {
    /**
     * desc is always empty, and iconUrl goes through getJaFirstUrl rather than being copied as
     * is.
     */
    override fun map(input: JaThirdClassifyRes): Serial {
        return Serial(
            id = input.id ?: "",
            value = input.name ?: "",
            iconUrl = Mapper.getJaFirstUrl(input.iconUrl),
            desc = "",
        )
    }
}
