/*
 * Builds a root-to-primary classification tree from two flat response lists by matching each
 * primary's parentId to a domain id. It produces one RootClassify per domain, in the order the
 * domains arrive, and fills in no secondary level.
 */
package com.welvodor.calvovan.base.bridge.data.repository

import com.welvodor.calvovan.base.bridge.data.remote.response.DomainRes
import com.welvodor.calvovan.base.bridge.data.remote.response.PrimaryClassifyRes
import com.welvodor.calvovan.base.bridge.module.selection.PrimaryClassify
import com.welvodor.calvovan.base.bridge.module.selection.RootClassify

object RootClassifyCombiner {
    suspend operator fun invoke(
        root2Res: List<DomainRes>,
        primaryMapFlow: List<PrimaryClassifyRes>
    ): List<RootClassify> {
        // Primaries whose parentId matches no domain id never appear in the result; primaries
        // sharing a parent keep their input order.
        val primaryMap = primaryMapFlow.groupBy { it.parentId }
        return root2Res.map { domain ->
            val primaryResList = primaryMap[domain.id]
            val primaryList = primaryResList?.map { res ->
                PrimaryClassify(
                    parentId = domain.id,
                    id = res.id,
                    pathName = res.pathName,
                    value = res.value,
                    secondaryList = emptyList()
                )
            } ?: emptyList()
            // A domain without primaries still appears, with an empty list; secondary lists always
            // start empty here.
            RootClassify(domain.id, domain.value, primaryList)
        }
    }
}
