/*
 * Holds an access token and a code; isRegister is true only when code is 400, so the default 0
 * gives false.
 */
package com.welvodor.calvovan.base.bridge.data.remote.response

data class IsRegisterResponse(
    var access_token: String = "",
    var code: Int = 0
) {
    fun isRegister(): Boolean {
        return code == 400
    }
}
