/*
 * Copies the id and name of a history-serials product response into a HistorySerial, turning
 * either null value into an empty string.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaHistorySerialsProductRes
import com.welvodor.calvovan.base.bridge.module.selection.HistorySerial

class JaHistorySerialRemote2ModuleMapper : Mapper<JaHistorySerialsProductRes, HistorySerial> {
    override fun map(input: JaHistorySerialsProductRes): HistorySerial {
        return HistorySerial(
            id = input.id.orEmpty(),
            name = input.name.orEmpty()
        )
    }

}
