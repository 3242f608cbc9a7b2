/*
 * Holds one response record with identity, parent link, icon, ownership and create and update
 * audit fields, all as nullable strings.
 */
package com.welvodor.calvovan.base.bridge.common.net.response

/**
 * Every property defaults to null, unlike StatisticsEntity's empty strings, so callers must
 * null-check each one, seq and version included.
 */
data class CommonDataRes2(
    var attributeName: String? = null,
    var createTime: String? = null,
    var createUser: String? = null,
    var iconId: String? = null,
    var iconName: String? = null,
    var iconUrl: String? = null,
    var id: String? = null,
    var identifier: String? = null,
    var name: String? = null,
    var objectType: String? = null,
    var owner: String? = null,
    var parentId: String? = null,
    var partsDescribe: String? = null,
    var pathName: String? = null,
    var seq: String? = null,
    var updateTime: String? = null,
    var updateUser: String? = null,
    var version: String? = null,
)
