/*
 * Holds one named static final int constant.
 */
package app.res.ids;

public final class RechargeDialogIds {
  public static final int base_recharge_dialog = 2131493004;
}
