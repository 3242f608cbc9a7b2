/*
 * ARouter provider contract that builds a launchable Intent from a caller-supplied Context.
 */
package com.welvodor.calvovan.service

import android.content.Context
import android.content.Intent

import com.alibaba.android.arouter.facade.template.IProvider

interface CircleService : IProvider {
    fun buildCircleIntent(packageContext: Context): Intent
}
