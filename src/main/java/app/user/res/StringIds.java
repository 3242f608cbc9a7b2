/*
 * Collects string identifiers by copying each R.string field into a public static final int of the
 * same name; the value is fixed at class initialization unless the source field is itself a
 * constant variable.
 */
package app.user.res;

public final class StringIds {



    public static final int user_customer_service = R.string.user_customer_service;
    public static final int user_ensure = R.string.user_ensure;

    public static final int toast_read_privacy = R.string.toast_read_privacy;
    //关于我们
    public static final int user_copyright = R.string.user_copyright;
    //绑定手机
    public static final int user_bind_success_phone = R.string.user_bind_success_phone;
    public static final int user_account_cancel_tips1 = R.string.user_account_cancel_tips1;

    public static final int user_logout_dialog_title = R.string.user_logout_dialog_title;



}
