package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSearchServerSeriesRes
import com.welvodor.calvovan.base.bridge.module.service.ServerSerial

class JaSearchServerSeriesRemote2ModuleMap : Mapper<JaSearchServerSeriesRes, ServerSerial>{
    override fun map(input: JaSearchServerSeriesRes): ServerSerial {
        // discussPrice is true only for exactly 1, num always starts at 0, and every null text
        // field becomes "".
        return ServerSerial(
            id = input.id ?: "" ,
            image = input.defaultImage ?: "",
            title = input.title ?: "",
            description = input.description ?: "",
            parentClassify = input.partName ?: "",
            actualPrice = input.actualPrice ?: "",
            specialPrice = input.actualPrice ?: "",
            discussPrice = input.discussPrice == 1,
            num = 0,
            intro = input.intro ?: "",
            classifyId = input.secondId ?: "",
            classify = input.secondName ?: ""
        )
    }
}
