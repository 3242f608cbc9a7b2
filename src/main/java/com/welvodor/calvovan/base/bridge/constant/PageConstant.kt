/*
 * Default paging values: numbering starts at page 1, with ten items per page.
 */
package com.welvodor.calvovan.base.bridge.constant

object PageConstant {
    const val DEFAULT_PAGE_NUM = 1
    const val DEFAULT_PAGE_SIZE = 10
}
