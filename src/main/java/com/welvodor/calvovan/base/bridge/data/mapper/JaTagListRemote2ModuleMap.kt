/*
 * Maps a nullable label list to tags one for one, keeping order. A null input gives an empty list,
 * and a missing id or name becomes "".
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaLabelRes
import com.welvodor.calvovan.base.bridge.module.selection.Tag

class JaTagListRemote2ModuleMap :
    Mapper<List<JaLabelRes>?, List<Tag>> {

    override fun map(input: List<JaLabelRes>?): List<Tag> {
        return input?.map { label ->
            Tag(
                id = label.id ?: "",
                value = label.name ?: ""
            )
        } ?: emptyList()
    }

}
