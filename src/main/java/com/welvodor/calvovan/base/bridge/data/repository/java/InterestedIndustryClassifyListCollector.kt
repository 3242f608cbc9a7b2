/*
 * Converts each JaInterestedRes into one InterestedCombineData: solutionType entries become
 * classifyList and indexClass entries become industryList, both as InterestedIndustryClassify
 * items.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaInterestedRes
import com.welvodor.calvovan.base.bridge.module.InterestedCombineData
import com.welvodor.calvovan.base.bridge.module.InterestedIndustryClassify
import kotlinx.coroutines.flow.FlowCollector

internal class InterestedIndustryClassifyListCollector (
    private val downstream: FlowCollector<InterestedCombineData>,

    ) : FlowCollector<JaInterestedRes> {



    override suspend fun emit(value: JaInterestedRes) {

        // Null lists give empty lists; a null id, name or icon becomes an empty string, and a null
        // hasSubscribe becomes false, so the item shows as unselected.
        val interestedClassify :List<InterestedIndustryClassify> = value.solutionType?.map {InterestedIndustryClassify(id = it.id ?: "", name = it.name ?: "", icon = it.icon ?: "", isSelected = it.hasSubscribe?: false)} ?: emptyList()
        // Same null defaults, applied to indexClass, so both lists can be empty.
        val industryClassify : List<InterestedIndustryClassify> = value.indexClass?.map { InterestedIndustryClassify(id = it.id?:"", name = it.name?:"", icon = it.icon ?: "", isSelected = it.hasSubscribe?: false)}?: emptyList()

        downstream.emit(
            value = InterestedCombineData(classifyList = interestedClassify, industryList = industryClassify,)
        )
    }
}
