/*
 * Copies the four recharge drawable resource ids from R.drawable into constants with the same
 * names, for use through this class.
 */
package app.recharge.res;

public final class RechargeDrawableIds {
    public static final int recharge_coin_checked_bg = R.drawable.recharge_coin_checked_bg;
    public static final int recharge_coin_unchecked_bg = R.drawable.recharge_coin_unchecked_bg;
    public static final int recharge_ic_coin = R.drawable.recharge_ic_coin;
    public static final int recharge_ic_top_bg = R.drawable.recharge_ic_top_bg;
}
