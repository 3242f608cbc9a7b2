/*
 * Holds one key and value pair, both nullable, defaulting to null.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaOrderFlowRes (val key:String? = null, val value:String? = null)
