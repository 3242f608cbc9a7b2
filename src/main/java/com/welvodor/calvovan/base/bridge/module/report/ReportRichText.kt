/*
 * Rich-text report item that turns editor text into its saved form: topic mentions, then user
 * mentions, are swapped for the tag of a matching list entry, and tab characters are removed. Both
 * private passes follow one pattern: regex match, normalized-name lookup, then replace.
 * convertHczhTagContent chains them in that order.
 */
package com.welvodor.calvovan.base.bridge.module.report

import com.google.gson.annotations.Expose
import com.welvodor.calvovan.base.utils.LogUtils
import com.shuyu.textutillib.MentionEditText
import com.shuyu.textutillib.RichEditText
import com.shuyu.textutillib.model.AtUserModel
import com.shuyu.textutillib.model.HashTagTopicModel

data class ReportRichText(
    @Expose
    override val fieldId: String,
    val content: String,
    @Expose
    val inputHint: String,
    @Expose
    val atUserList: List<AtUserModel> = emptyList(),
    @Expose
    val topicList: List<HashTagTopicModel> = emptyList(),
    @Expose
    val isNormalTemplate: Boolean = true
    ) : BaseReportGroupItem(fieldId = fieldId, itemType = ReportContentType.TEXT) {

        /**
         * Each match becomes the tag of the first topic whose name equals the match after both
         * pass through RichEditText.formatTopicName; with duplicate names the first entry wins, and unmatched
         * text is kept.
         */
        private fun convertHczhTagTopic(content: String): String {
            // With no topics nothing can match, so the regex pass is skipped.
            if (topicList.isEmpty()) return content
            LogUtils.i("富文本编辑框保存的话题列表：$topicList")
            var contentTemp = content
            contentTemp = MentionEditText.topicRegex().replace(contentTemp) {
                val value = it.value
                // Example: if a match and the second list entry normalize to the same name, index
                // is 1 and that entry's tag replaces the match.
                val index = topicList.indexOfFirst { it2 ->
                    RichEditText.formatTopicName(it2.topicName) == RichEditText.formatTopicName(value)
                }
                if (index != -1) topicList[index].tag else value
            }
            return contentTemp
        }

        /**
         * Same rule as the topic pass, but users are compared through RichEditText.formatAtUserName.
         */
        private fun convertHczhTagUser(content: String): String {
            // An empty user list returns the text unchanged without running the regex.
            if (atUserList.isEmpty()) return content
            LogUtils.i("富文本编辑框保存的用户列表：$atUserList")
            var contentTemp = content
            contentTemp = MentionEditText.atUserRegex().replace(contentTemp) {
                val value = it.value
                val index = atUserList.indexOfFirst { it2 ->
                    RichEditText.formatAtUserName(it2.userName) == RichEditText.formatAtUserName(value)
                }
                if (index != -1) atUserList[index].tag else value
            }
            return contentTemp
        }

        fun convertHczhTagContent(): String {
            // Empty content returns at once, before either pass runs.
            if (content.isEmpty()) return content
            // Topics are replaced before users, and tabs are stripped from the final text,
            // including any that the inserted tags contain.
            return convertHczhTagUser(convertHczhTagTopic(content)).replace("\t", "")
        }
    }
