/*
 * Carries one search-response entry as nullable string fields, each defaulting to null, so
 * partially filled payloads still construct.
 */
package com.welvodor.calvovan.base.bridge.common.net.response

/**
 * Size and checksum stay unparsed strings; callers must convert and null-check them before use.
 */
data class SearchMeansRes(
        var id: String? = null,
        var name: String? = null,
        var fileUrl: String? = null,
        var fileSize: String? = null,
        var fileSuffix: String? = null,
        var fileVersion: String? = null,
        var fileMd5: String? = null
)
