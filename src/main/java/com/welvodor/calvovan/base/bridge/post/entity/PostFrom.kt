/*
 * Defines a source-only string annotation that lets lint limit a String property, parameter or
 * type use to the name constants declared in its companion. Callers mark a String with @PostFrom,
 * and lint flags any value that is not one of these constants.
 */
package com.welvodor.calvovan.base.bridge.post.entity

import androidx.annotation.StringDef

/**
 * Including TYPE among the targets lets the annotation sit on type uses, such as generic
 * arguments, as well as on declarations.
 */
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.TYPE
)
/**
 * SOURCE retention drops the annotation after compilation, so only lint checks the set and nothing
 * enforces it at runtime.
 */
@Retention(AnnotationRetention.SOURCE)
@StringDef(
    PostFrom.TYPE_HOT,
    PostFrom.TYPE_FOLLOW,
    PostFrom.TYPE_REWARD,
    PostFrom.TYPE_CREAM,
    PostFrom.TYPE_SERVE,
    PostFrom.TYPE_TOPICHOME_NEW,
    PostFrom.TYPE_TOPICHOME_HOT,
    PostFrom.TYPE_HOT_POST_DAY,
    PostFrom.TYPE_HOT_POST_MONTH,
    PostFrom.TYPE_HOT_POST_WEEK,
    PostFrom.TYPE_SQUARE,
    PostFrom.TYPE_DETAIL_ARTICLE,
    PostFrom.TYPE_SEARCH_RESULT_ALL_USER,
    PostFrom.TYPE_SEARCH_RESULT_ALL_POST,
    PostFrom.TYPE_SEARCH_RESULT_USER,
    PostFrom.TYPE_SEARCH_RESULT_POST,
    PostFrom.TYPE_CIRCLE_SEARCH_POST,
    PostFrom.TYPE_HIS,
    PostFrom.TYPE_MINE,
    PostFrom.TYPE_CIRCLE_DETAIL,
    PostFrom.TYPE_CIRCLE_HOME,
    PostFrom.TYPE_CIRCLE_HOME_ALL,
    PostFrom.TYPE_CIRCLE_HOME_CREAM
)
annotation class PostFrom {
    companion object {
        //from type
        const val TYPE_HOT = "CircleHotFragment"
        const val TYPE_FOLLOW = "CircleFollowFragment"
        const val TYPE_REWARD = "CircleRewardFragment"
        const val TYPE_CREAM = "CircleCreamFragment"
        const val TYPE_SERVE = "ServeEngineerFragment"
        const val TYPE_TOPICHOME_NEW = "TopicHome_new"
        const val TYPE_TOPICHOME_HOT = "TopicHome_hot"
        const val TYPE_HOT_POST_DAY = "HotPost_day"
        const val TYPE_HOT_POST_MONTH = "HotPost_month"
        const val TYPE_HOT_POST_WEEK = "HotPost_week"
        const val TYPE_DETAIL_ARTICLE = "PostDetailArticleFragment"
        const val TYPE_SQUARE = "CircleSquareFragment"
        //搜索
        const val TYPE_SEARCH_RESULT_ALL_USER = "SearchResultAllFragment_user"
        const val TYPE_SEARCH_RESULT_ALL_POST = "SearchResultAllFragment_post"
        const val TYPE_SEARCH_RESULT_USER = "SearchResultUserFragment"
        const val TYPE_SEARCH_RESULT_POST = "SearchResultPostFragment"
        const val TYPE_CIRCLE_SEARCH_POST = "CircleSearchPost"
        //消息
        const val TYPE_HIS = "his"
        //个人
        const val TYPE_MINE = "mine"
        //圈子
        const val TYPE_CIRCLE_DETAIL = "CircleDetail"
        const val TYPE_CIRCLE_HOME = "CircleHome"
        const val TYPE_CIRCLE_HOME_ALL = "CircleHomeAllFragment"
        const val TYPE_CIRCLE_HOME_CREAM = "CircleHomeCreamFragment"
    }
}
