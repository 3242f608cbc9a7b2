/*
 * Holds a topic's id, name and status as nullable strings.
 */
package com.welvodor.calvovan.base.bridge.post.net.response

data class PostTopicVORes(
    //话题id
    var topicId: String?=null,
    //话题昵称
    var topicName: String?=null,
    //话题状态
    var status: String?=null,
)
