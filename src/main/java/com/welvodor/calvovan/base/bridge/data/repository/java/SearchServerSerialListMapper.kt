/*
 * Per-item mapper handed to the page conversion: it turns one search result item into a
 * ServerSerial by delegating to the repository's remote-to-module map.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSearchServerSeriesRes
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial

internal class SearchServerSerialListMapper(private val repository: JaReportPublishRepositoryImpl):
    (JaSearchServerSeriesRes) -> ServerSerial {
    override fun invoke(it: JaSearchServerSeriesRes): ServerSerial {
        return repository.jaSearchServerSeriesRemote2ModuleMap.map(it)
    }
}
