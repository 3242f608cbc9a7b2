/*
 * Holds a single optional id string, null when not supplied.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaIdRes(val id:String? = null)
