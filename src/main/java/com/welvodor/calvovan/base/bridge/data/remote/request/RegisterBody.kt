/*
 * Holds a password, SMS code and telephone; only the password can be reassigned.
 */
package com.welvodor.calvovan.base.bridge.data.remote.request

import java.io.Serializable

data class RegisterBody(var password: String,
                        val smsCode: String,
                        val telephone: String) : Serializable
