/*
 * Maps each emitted list of JaCommunityUserRes to CommunityUser through
 * impl.jaCommunityUserRemote2LocalMapper and passes the result downstream, keeping element order
 * and emitting exactly one list per input list.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaCommunityUserRes
import com.welvodor.calvovan.base.bridge.module.CommunityUser
import kotlinx.coroutines.flow.FlowCollector

class InterestedUserListCollector (
    private val downstream: FlowCollector<List<CommunityUser>>,
    private val impl: JaInterestCollectedRepositoryImpl
    ) : FlowCollector<List<JaCommunityUserRes>> {




    override suspend fun emit(value: List<JaCommunityUserRes>) {



        downstream.emit(value.map {
            impl.jaCommunityUserRemote2LocalMapper.map(it)
         })
    }
}
