package com.welvodor.calvovan.base.utils

import android.content.Intent
import android.net.Uri
import kotlin.jvm.JvmStatic

object MarketCheckUtils {

    /** True when an installed app store handles market:// links. */
    @JvmStatic
    fun isMarketAvailable(): Boolean {
        val app = AppContextUtils.getApplication()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${app.packageName}"))
        return intent.resolveActivity(app.packageManager) != null
    }
}
