/*
 * Returns a new fixed list of six RechargeCoin options on each call; only the first passes a third
 * argument.
 */
package recharge

import com.welvodor.calvovan.base.bridge.module.recharge.RechargeCoin

object RechargeCoinProvider {
    fun getCoins(): List<RechargeCoin> = listOf(
        RechargeCoin(20, 1, true),
        RechargeCoin(120, 6),
        RechargeCoin(600, 30),
        RechargeCoin(1000, 50),
        RechargeCoin(2000, 100),
        RechargeCoin(4000, 200),
    )
}
