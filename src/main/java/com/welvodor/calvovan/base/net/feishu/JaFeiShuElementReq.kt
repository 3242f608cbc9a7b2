/*
 * A common card element type, so element lists can mix kinds, each exposing its own tag.
 */
package com.welvodor.calvovan.base.net.feishu

interface JaFeiShuElementReq {
    val tag: String
}
