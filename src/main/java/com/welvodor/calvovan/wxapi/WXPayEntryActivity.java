/*
 * Receives WeChat Pay results. onCreate and onNewIntent hand the incoming intent to the WeChat
 * API, which calls back onReq or onResp on this activity. For pay responses, onResp logs the code
 * and shows a toast for success (0), error (-1) or cancel (-2). On success it also raises a
 * pay-success event. It then finishes the activity, while other response types leave the activity
 * open.
 */
package com.welvodor.calvovan.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import com.growingio.android.sdk.autotrack.inject.ActivityInjector;
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector;
import com.welvodor.calvovan.base.bridge.event.EventHelper;
import com.welvodor.calvovan.base.constant.LogTag;
import com.welvodor.calvovan.base.utils.LogUtils;
import com.welvodor.calvovan.external.pay.wxpay.WXPayManager;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信支付回调类
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Obtained from WXPayManager in onCreate and reused by onNewIntent.
     */
    public IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXPayManager.Companion.getINSTANCE().getWxApi(this);
        try {
            // Handler failures are only logged, and the activity is not finished here.
            wxApi.handleIntent(getIntent(), this);
        } catch (Exception e) {
            LogUtils.error(LogTag.Pay.INSTANCE.getWX_PAY(), e.getMessage());
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        ActivityInjector.onActivityNewIntent(this, intent);
        super.onNewIntent(intent);
        try {
            // setIntent makes later getIntent calls return the new intent before it is handed to
            // the handler.
            setIntent(intent);
            wxApi.handleIntent(intent, this);
        } catch (Exception e) {
            LogUtils.error(LogTag.Pay.INSTANCE.getWX_PAY(), e.getMessage());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Reports the menu selection to the autotrack injector, then keeps the default handling.
        ActivityInjector.menuItemOnOptionsItemSelected(this, item);
        return super.onOptionsItemSelected(item);
    }

    //请求回调
    @Override
    public void onReq(BaseReq baseReq) {
    }

    /**
     * 微信支付回调.
     *
     * @param baseResp 支付结果，其中 errCode:
     *                 <p>
     *                 0 支付成功
     *                 -1 支付错误
     *                 -2 用户取消
     */
    @Override
    public void onResp(BaseResp baseResp) {
        LogUtils.info(LogTag.Pay.INSTANCE.getWX_PAY(), "onPayFinish, errCode = " + baseResp.errCode);
        //支付回调
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Codes other than 0, -1 and -2 match no case, so nothing is shown, but the activity
            // still finishes below.
            switch (baseResp.errCode) {
                case 0: {
                    Toast toast = Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT);
                    // Each toast is passed to the autotrack window injector before it is shown.
                    WindowShowInjector.toastShow(toast);
                    toast.show();
                    // Only success raises the pay event; error and cancel just show a toast and
                    // log a warning.
                    EventHelper.wxPaySuccess();
                    LogUtils.info(LogTag.Pay.INSTANCE.getWX_PAY(),"onResp: resp.errCode = 0   " +
                            "支付成功");
                    break;
                }
                case -1: {
                    Toast toast = Toast.makeText(this, "支付错误" + baseResp.errCode, Toast.LENGTH_SHORT);
                    WindowShowInjector.toastShow(toast);
                    toast.show();
                    LogUtils.warn(LogTag.Pay.INSTANCE.getWX_PAY(),"onResp: resp.errCode = -1  " +
                            "支付错误");
                    break;
                }
                case -2: {
                    LogUtils.warn(LogTag.Pay.INSTANCE.getWX_PAY(),"onResp: resp.errCode = -2  " +
                            "用户取消");
                    Toast toast = Toast.makeText(this, "用户取消" + baseResp.errCode, Toast.LENGTH_SHORT);
                    WindowShowInjector.toastShow(toast);
                    toast.show();
                    break;
                }
            }
            // Runs for every pay response, whatever its code, so this activity closes once the
            // result is handled.
            finish();
        }
    }


}
