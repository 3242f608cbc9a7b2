package com.welvodor.calvovan.base.bridge.module.post

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @property id id表示 新增话题时id应该为空字符串
 * @property name name表示 展示的名字
 * @property readAmount readAmount表示 阅读量
 * @property keywords keywords 话题关键字
 * @property tag tag 标识
 * @property isNew isNew 是否为新建话题
 */
@Parcelize
data class PostTopic(
    val id: String,
    val name: String,
    val readAmount: Long,
    val keywords: String = "",
    val tag: String = "",
    val isNew: Boolean = false,
    val isInvalid: Boolean = false,
) : Parcelable {
    companion object {
        /**
         * Builds a topic the user typed in: id is empty as new topics require, reads start at
         * zero, and the name doubles as keywords.
         */
        fun createNewTopic(name: String): PostTopic {
            return PostTopic(
                id = "",
                name = name,
                readAmount =0L,
                keywords = name,
                isNew = true
            )
        }
    }
}
