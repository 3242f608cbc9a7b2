/*
 * Groups named int ID constants. Because they are static final compile-time constants, their
 * values are copied into the code that reads them.
 */
package app.res.ids;

public final class PayDialogIds {
  public static final int base_btn_ensure = 2131296376;

  public static final int base_cb_alipay = 2131296385;

  public static final int base_cb_wxpay = 2131296389;

  public static final int base_ll_alipay = 2131296415;

  public static final int base_ll_content = 2131296417;

  public static final int base_ll_wxpay = 2131296422;

  public static final int v_loading = 2131299006;
}
