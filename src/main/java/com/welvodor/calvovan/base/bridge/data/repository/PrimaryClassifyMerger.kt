/*
 * Builds the root classify list from local and remote data. One entry made from the whole local
 * PrimaryClassify list comes first, followed by all remote RootClassify items in their original
 * order.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.module.selection.PrimaryClassify
import com.welvodor.calvovan.base.bridge.module.selection.RootClassify

internal class PrimaryClassifyMerger {
    suspend operator fun invoke(
        classifyRemoteResult: List<RootClassify>,
        allLocalMyRootClassify: List<PrimaryClassify>
    ): List<RootClassify> {
        // With three remote roots the result has four items and the local root is at index 0. With
        // no remote roots it holds only the local root.
        val otherClassify =
            mutableListOf(RootClassify.newMyRootClassify(allLocalMyRootClassify)).apply {
                this.addAll(
                    classifyRemoteResult
                )
            }
        return otherClassify
    }
}
