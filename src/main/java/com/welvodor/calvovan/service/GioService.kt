/*
 * ARouter provider contract for setting and clearing a user id string.
 */
package com.welvodor.calvovan.service

import com.alibaba.android.arouter.facade.template.IProvider

interface GioService : IProvider {

    fun setUserId(userId: String)

    fun clearUserId()
}
