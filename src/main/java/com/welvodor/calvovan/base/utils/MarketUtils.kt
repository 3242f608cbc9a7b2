package com.welvodor.calvovan.base.utils

import android.content.Intent
import android.net.Uri
import kotlin.jvm.JvmStatic

/** App stores: opening the app's page in one. */
object MarketUtils {

    /** Opens the app's store page: a market:// link when a store can take it, else marketUrl. */
    @JvmStatic
    fun openMarket(marketUrl: String?) {
        val app = AppContextUtils.getApplication()
        val intent = if (MarketCheckUtils.isMarketAvailable()) {
            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${app.packageName}"))
        } else {
            IntentFactory.fromUrl(marketUrl) ?: return
        }
        runCatching { app.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
            .onFailure { LogUtils.e("MarketUtils", "openMarket", it) }
    }
}
