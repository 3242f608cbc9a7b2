/*
 * Holds a post's rich-text input and turns its shown text into the form that gets saved.
 * convertHczhTagContent runs the topic pass first and the user pass second. Each pass swaps regex
 * matches for the tag of a matching entry in topicList or atUserList. Tab characters are removed
 * at the end. The item passes fieldId and 0 to BasePostGroupItem, and of the constructor values
 * only content has no @Expose.
 */
package com.welvodor.calvovan.base.bridge.module.post

import com.google.gson.annotations.Expose
import com.welvodor.calvovan.base.utils.LogUtils
import com.shuyu.textutillib.MentionEditText
import com.shuyu.textutillib.RichEditText
import com.shuyu.textutillib.model.AtUserModel
import com.shuyu.textutillib.model.HashTagTopicModel

/**
 * @描述:     富文本编辑框
 */
data class PostRichText constructor(
    @Expose override val fieldId: String,
    val content: String,
    @Expose val inputHint: String,
    @Expose val atUserList: List<AtUserModel> = emptyList(),
    @Expose val topicList: List<HashTagTopicModel> = emptyList(),
    @Expose val isNormalTemplate: Boolean = true,
) : BasePostGroupItem(fieldId, 0) {

    private fun convertHczhTagTopic(content: String): String {
        // topicList is declared non-null, so isNullOrEmpty only tests for an empty list, and in
        // that case the text is returned as it stands.
        return if (topicList.isNullOrEmpty()) {
            return content
        } else {
            LogUtils.i("富文本编辑框保存的话题列表：$topicList")
            // Each match becomes the tag of the first topic whose name equals it once both pass
            // through RichEditText.formatTopicName; unmatched text stays.
            MentionEditText.topicRegex().replace(content) {
                val text = it.value
                // Both the saved name and the matched text go through the same formatter, so they
                // match even if their raw forms differ.
                val item = topicList.find { topic ->
                    RichEditText.formatTopicName(topic.topicName) == RichEditText.formatTopicName(text)
                }
                if (item != null) {
                    item.tag
                } else {
                    text
                }
            }
        }

    }

    private fun convertHczhTagUser(content: String): String {
        return if (atUserList.isNullOrEmpty()) {
            content
        } else {
            LogUtils.i("富文本编辑框保存的用户列表：$atUserList")
            // Same as for topics, but users are matched on names passed through RichEditText.formatAtUserName.
            MentionEditText.atUserRegex().replace(content) {
                val text = it.value
                val atUser = atUserList.find { user ->
                    RichEditText.formatAtUserName(user.userName) == RichEditText.formatAtUserName(text)
                }
                if (atUser != null) {
                    atUser.tag
                } else {
                    text
                }
            }
        }
    }

    /**
     * The user regex runs on the text that the topic pass has already changed, not on the raw
     * content, so any topic tag it puts in is open to a user match.
     */
    fun convertHczhTagContent(): String {
        // An empty content skips both regex passes.
        return if (content.isEmpty())
            content
        else
            convertHczhTagUser(convertHczhTagTopic(content)).replace("\t", "")
    }

}
