package com.welvodor.calvovan.base.utils

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import kotlin.jvm.JvmStatic

/** Opens the app's page in an app market. */
object MarketUtils {

    /** Opens [url] (the market's page of the app) in the app that handles it; nothing for an empty url. */
    @JvmStatic
    fun openMarket(url: String?) {
        if (url.isNullOrEmpty()) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            AppContextUtils.getApplication().startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            LogUtils.e("openMarket", e)
        }
    }
}
