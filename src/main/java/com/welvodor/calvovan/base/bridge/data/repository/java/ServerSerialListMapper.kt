/*
 * Turns one raw server serial item into a ServerSerial through the repository's remote-to-module
 * map; ServerSerialListCollector creates a new instance for each page it converts.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSearchServerSeriesRes
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial

internal class ServerSerialListMapper(private val repository: JaReportPublishRepositoryImpl):
    (JaSearchServerSeriesRes) -> ServerSerial {
    override fun invoke(it: JaSearchServerSeriesRes): ServerSerial {
        return repository.jaSearchServerSeriesRemote2ModuleMap.map(it)
    }
}
