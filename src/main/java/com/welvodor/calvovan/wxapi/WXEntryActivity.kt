package com.welvodor.calvovan.wxapi

import android.content.Intent
import androidx.activity.viewModels
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.welvodor.calvovan.base.bridge.helper.LoginHelper
import com.welvodor.calvovan.base.bridge.utils.ThirdPartyLoginJUmpUtil
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.utils.LogUtils
import com.welvodor.calvovan.base.widget.controller.collectIn
import com.welvodor.calvovan.base.widget.controller.observeLoading
import com.welvodor.calvovan.external.third.login.utils.WXLoginManager
import com.welvodor.calvovan.external.third.login.viewmodel.WXLoginViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import wxapi.entrypoints.WXEntryBaseActivity

/**
 * 微信登录回调类: WeChat answers the auth request of WXLoginManager.login by starting this
 * activity, and the SDK hands the answer to onResp. An accepted answer's code is sent to the
 * backend (wxLogin): a WeChat account bound to a user logs that user in, one without a phone opens
 * the bind-phone screen with its openid and unionid. A cancelled or refused answer closes it.
 */
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class WXEntryActivity : WXEntryBaseActivity(), IWXAPIEventHandler {

    private val viewModel by viewModels<WXLoginViewModel>()

    override fun initObserver() {
        // A failed login is told by its toast, and the entry closes.
        viewModel.observeLoading(this) { finish() }
        viewModel.wxLoginResult.collectIn(this) { info ->
            if (info != null && info.isRegister && info.userInfo != null) {
                LoginHelper.loginSuccess(info.userInfo, WXLoginManager.INSTANCE.getPendingCallback())
            } else if (info != null) {
                ThirdPartyLoginJUmpUtil.jumpWXBindPhoneActivity(info.openid, info.unionid)
            }
            finish()
        }
    }

    override fun initData() {
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        try {
            WXLoginManager.INSTANCE.getApi(this).handleIntent(intent, this)
        } catch (e: Exception) {
            LogUtils.error(LogTag.Pay.WX_PAY, e.message)
        }
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        LogUtils.info(LogTag.Pay.WX_PAY, "onResp, errCode = " + resp.errCode)
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            viewModel.wxLogin(resp.code)
        } else {
            finish()
        }
    }
}
