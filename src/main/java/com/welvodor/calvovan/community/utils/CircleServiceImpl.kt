/*
 * Exposes an ARouter service at the annotated path that builds an Intent for AllCircleActivity.
 * The Intent carries the boolean extra isSelectCircle set to true, and initialization does
 * nothing.
 */
package com.welvodor.calvovan.community.utils

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.calvovan.community.ui.activity.AllCircleActivity
import com.welvodor.calvovan.service.CircleService

@Route(path = "/palm_community/service/circle")
class CircleServiceImpl : CircleService {
    override fun buildCircleIntent(context: Context): Intent {
        val intent = Intent(context, AllCircleActivity::class.java)
        intent.putExtra("isSelectCircle", true)
        return intent
    }

    override fun init(context: Context?) {
    }
}
