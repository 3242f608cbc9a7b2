/*
 * Pairs the domainTree list of root classifications with myClassList; either list may be null.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response.java

data class JaDomainRes(val domainTree: List<JaRootPrimaryClassifyRes>?, val myClassList: List<JaMyPrimaryClassifyRes>?)
