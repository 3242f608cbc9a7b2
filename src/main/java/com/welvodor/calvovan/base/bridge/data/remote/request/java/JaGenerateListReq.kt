/*
 * Class with no fields or members, so instances carry no data.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request.java

class JaGenerateListReq
