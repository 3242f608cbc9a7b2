/*
 * Describes a paged response: one page of T items plus page counters.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

interface IPageRes<T> {
    val list: List<T>?
    val pageNum: Int
    val pageSize: Int
    val totalPageNum: Int
    val isFirstPage: Boolean?
    val hasNextPage: Boolean?
}
