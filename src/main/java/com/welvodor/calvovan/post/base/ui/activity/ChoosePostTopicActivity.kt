/*
 * Lets the user pick a topic for a post. The base class supplies the list, titled with the string
 * passed in. Tapping a row returns that topic under the topic key and closes, except for topics
 * marked isNew. Topics the base hands to onTopicSelected are returned under the same key without
 * that check.
 */
package com.welvodor.calvovan.post.base.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.base.bridge.module.post.PostTopic
import dagger.hilt.android.AndroidEntryPoint
import app.post.hilt.HiltChoosePostTopicActivity
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * 函数标签：发帖添加话题
 */
@AndroidEntryPoint
@Route(path = "/module_post_base/choose/postTopic")
@ExperimentalCoroutinesApi
@FlowPreview
class ChoosePostTopicActivity() : HiltChoosePostTopicActivity(
    "添加话题"
) {
    override fun onTopicSelected(postTopic: PostTopic) {
        finishWithResult("topic", postTopic)
    }

    override fun initListener() {
        super.initListener()
        getAdapter().setOnItemClickListener { _, _, position ->
            onTopicClick(position)
        }
    }

    private fun onTopicClick(position: Int) {
        // The cast throws if the adapter holds an item that is not a PostTopic.
        val postTopic = getAdapter().data[position] as PostTopic
        // Topics that have only been created locally cannot be picked from the list
        if (!postTopic.isNew) {
            finishWithResult("topic", postTopic)
        }
    }
}
