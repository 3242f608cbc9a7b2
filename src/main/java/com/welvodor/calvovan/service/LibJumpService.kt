/*
 * ARouter provider contract exposing a single no-argument jump action with no result.
 */
package com.welvodor.calvovan.service

import com.alibaba.android.arouter.facade.template.IProvider

interface LibJumpService : IProvider {

    fun jumpToLib()
}
