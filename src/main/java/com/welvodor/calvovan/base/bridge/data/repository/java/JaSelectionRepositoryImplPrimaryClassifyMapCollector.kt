/*
 * Turns a domain response into a list of RootClassify by mapping the domain tree and the class
 * list through the repository's mappers, then emits one combined list downstream.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaDomainRes
import com.welvodor.calvovan.base.bridge.module.selection.PrimaryClassify
import com.welvodor.calvovan.base.bridge.module.selection.RootClassify
import kotlinx.coroutines.flow.FlowCollector

class JaSelectionRepositoryImplPrimaryClassifyMapCollector(
    private val downstream: FlowCollector<List<RootClassify>>,
    private val repository: JaSelectionRepositoryImpl
) : FlowCollector<JaDomainRes> {
    override suspend fun emit(value: JaDomainRes) {
        // A null domainTree or myClassList becomes an empty list, so the result always starts with
        // the my-classification entry. For example, a three-node tree with a null class list gives
        // four entries, and the first of them holds no classes.
        val transform = value.domainTree?.map {
            repository.jaRootClassifyRemote2ModuleMapper.map(it)
        } ?: emptyList<RootClassify>()

        val myClasses = value.myClassList?.map {
            repository.jaPrimaryClassifyRemote2ModuleMapper.map(it)
        } ?: emptyList<PrimaryClassify>()

        // The user's own classifications come first, followed by the domain tree
        val result = listOf(
            RootClassify.newMyRootClassify(
                myClasses
            )
        ) + transform

        downstream.emit(result)
    }
}
