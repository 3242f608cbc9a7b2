/*
 * Groups the special text type names as string constants under an annotation with SOURCE
 * retention, which keeps it out of runtime use.
 */
package com.welvodor.calvovan.base.bridge.data.remote.dto

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class DtoSpecialTextType {

    companion object {
        /**
         * 特殊文本类型：user 用户，topic 话题
         */
        const val TOPIC: String = "topic"
        const val USER: String = "user"
    }
}
