/*
 * Rewrites each post-detail response before passing it on. Every content item's datas entries of
 * type "image" get a width and height from the image info looked up by their URL. All other
 * entries pass through unchanged. New instances are built with copy rather than by changing the
 * received response.
 */
package com.welvodor.calvovan.base.bridge.data.repository.java

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaPostDetailRes
import com.welvodor.calvovan.base.bridge.utils.OssExifUtil
import com.welvodor.calvovan.base.utils.BooleanUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * The type parameter is unchecked: emit casts each value to JaPostDetailRes, so a value of any
 * other type throws ClassCastException.
 */
internal class PostDetailContentCollector<T>(
    private val downstream: FlowCollector<JaPostDetailRes>
) : FlowCollector<T> {
    // Fills in the width and height of image items from their OSS image info
    override suspend fun emit(value: T) {
        (value as JaPostDetailRes).let { res ->
            val newRes = res.copy(
                content = res.content?.map { item ->
                    item.copy(
                        datas = item.datas?.map { data ->
                            when (data.type) {
                                "image" -> {
                                    // Runs once per image entry before anything is emitted, and a
                                    // null URL is passed in as is.
                                    val imageInfo =
                                        OssExifUtil.syncGetImageInfo(data.data?.url)
                                    // A null content or datas list stays null, and an image entry
                                    // whose data is null keeps it null, so no dimensions are set.
                                    data.copy(
                                        data = data.data?.copy(
                                            width = BooleanUtils.toInt(imageInfo?.ImageWidth?.value),
                                            height = BooleanUtils.toInt(imageInfo?.ImageHeight?.value),
                                        )
                                    )
                                }

                                else -> data
                            }
                        }
                    )
                }
            )
            // Exactly one rewritten response is emitted for each received value.
            downstream.emit(newRes)
        }
    }
}
