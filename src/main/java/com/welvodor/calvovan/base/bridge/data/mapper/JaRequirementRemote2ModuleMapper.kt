/*
 * Maps a nullable remote requirement into RequirementInfo, sending each video through the injected
 * video mapper and passing the image and device lists over as received; nulls become empty strings
 * or lists.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaRequirementRes
import com.welvodor.calvovan.base.bridge.module.service.order.RequirementInfo

/**
 * JaRequirementRes映射RequirementInfo
 */

class JaRequirementRemote2ModuleMapper (
    private val jaServerVideoRemote2ModuleMapper : JaServerVideoRemote2ModuleMapper
) : Mapper<JaRequirementRes?,RequirementInfo>{
    override fun map(input: JaRequirementRes?): RequirementInfo {
        val desc = input?.desc?:""
        // A null video list skips the video mapper entirely.
        val videoList = input?.videoList?.map { jaServerVideoRemote2ModuleMapper.map(it) } ?: emptyList()
        val imageList = input?.imageList?: emptyList()
        val devices = input?.devices?: emptyList()
        val remark = input?.remark?:""
        return RequirementInfo(desc, videoList, imageList, devices, remark)
    }
}
