/*
 * Declares a type string that request bodies can expose.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

interface IServerTypeReq {
    val type:String
}
