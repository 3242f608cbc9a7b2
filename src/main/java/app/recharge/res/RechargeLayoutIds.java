/*
 * Holds the two recharge layout ids from R.layout under their own names.
 */
package app.recharge.res;

public final class RechargeLayoutIds {
    public static final int recharge_activity_home = R.layout.recharge_activity_home;
    public static final int recharge_item_coin = R.layout.recharge_item_coin;
}
