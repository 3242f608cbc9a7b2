/*
 * Converts a possibly null medal class entry into a MedalClassify, with empty id and name when the
 * entry or its fields are missing.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaMedalClassify
import com.welvodor.calvovan.base.bridge.module.medal.MedalClassify

class JaMedalClassifyRemote2ModuleMap : Mapper<JaMedalClassify?, MedalClassify> {

    override fun map(input: JaMedalClassify?): MedalClassify {
        return MedalClassify(
            id = input?.classId ?: "",
            name = input?.className ?: ""
        )
    }
}
