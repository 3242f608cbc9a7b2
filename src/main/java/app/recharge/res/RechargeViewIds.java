/*
 * Gathers ten view ids from R.id as constants under identical names, so views can be looked up
 * through this class.
 */
package app.recharge.res;

public final class RechargeViewIds {
    public static final int recharge_btn = R.id.recharge_btn;
    public static final int recharge_group = R.id.recharge_group;
    public static final int recharge_rv = R.id.recharge_rv;
    public static final int recharge_tv_balance_title = R.id.recharge_tv_balance_title;
    public static final int recharge_tv_coin_amount = R.id.recharge_tv_coin_amount;
    public static final int recharge_tv_coin_balance = R.id.recharge_tv_coin_balance;
    public static final int recharge_tv_coin_unit = R.id.recharge_tv_coin_unit;
    public static final int recharge_tv_yuan_amount = R.id.recharge_tv_yuan_amount;
    /**
     * These last two ids lack the recharge prefix that the others share.
     */
    public static final int toolbar = R.id.toolbar;
    public static final int tv_rich_text = R.id.tv_rich_text;
}
