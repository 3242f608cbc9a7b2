package app.res.base;

/**
 * Description: external_activity 布局文件
 */
public final class ExternalActivityLayouts {
    //微信绑定手机号
    public static final int external_activity_wx_bind_phone = 2131493233;
    //微信验证码
    public static final int external_activity_wx_verify_code = 2131493234;
}
