/*
 * Gate for actions that need both connectivity and a signed-in user; callers should proceed only
 * on true.
 */
package app.ui.util;

import com.welvodor.calvovan.base.bridge.helper.LoginHelper;
import com.welvodor.calvovan.base.bridge.utils.UserJumpUtil;
import com.welvodor.calvovan.base.utils.NetworkUtils;

import app.res4.StringRes2;
import app.toast.ToastHelper;

/**
 * 登录校验工具类
 * 提供登录态与网络状态校验
 */
public class LoginGuard {

    /**
     * 校验网络与登录状态是否满足需求
     * 未登录将跳转登录页，网络不可用将提示并中断操作
     *
     * @return true 表示已登录且网络可用，false 表示校验未通过
     */
    public static boolean checkLoginAndNetwork() {
        // The network is checked first, so a user who is offline and logged out only sees the
        // no-network toast and is not sent to login.
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastHelper.INSTANCE.showTextRes(StringRes2.base_toast_no_net);
            return false;
        }

        if (!LoginHelper.INSTANCE.isLogin()) {
            UserJumpUtil.INSTANCE.jumpLoginHomePage();
            return false;
        }
        return true;
    }
}
