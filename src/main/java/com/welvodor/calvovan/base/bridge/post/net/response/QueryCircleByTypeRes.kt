/*
 * Holds one circle entry from a circle-by-type query, with its membership, hot and new flags sent
 * as "0"/"1" strings.
 */
package com.welvodor.calvovan.base.bridge.post.net.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The Parcelable implementation is generated from the constructor fields, so an entry can travel
 * in a Bundle. Counts and scores stay strings.
 */
@Parcelize
data class QueryCircleByTypeRes(
    var id: String? = null,
    //圈子名
    var name: String? = null,
    //圈子头像
    var icon: String? = null,
    var scores: String? = null,
    //圈子成员数
    var memberCount: String? = null,
    //是否热门 0是非热门，1是热门
    var isHot: String? = null,
    //0是非成员，1是成员
    var isMember: String? = null,
    //是否最新0:否，1:是
    var isNew: String? = null,
) : Parcelable
