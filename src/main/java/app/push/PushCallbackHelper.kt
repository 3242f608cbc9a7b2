package app.push

import android.content.Context
import cn.jpush.android.api.JPushMessage
import com.welvodor.calvovan.base.constant.LogTag
import com.welvodor.calvovan.base.utils.LogUtils

/**
 * The results of the push SDK's alias, tag and mobile number operations (the alias is bound by
 * [PushSettings]); each is logged.
 */
object PushCallbackHelper {

    fun onAliasOperatorResult(context: Context, jPushMessage: JPushMessage) {
        LogUtils.info(LogTag.ThirdParty.J_PUSH, "[onAliasOperatorResult] $jPushMessage")
    }

    fun onMobileNumberOperatorResult(context: Context, jPushMessage: JPushMessage) {
        LogUtils.info(LogTag.ThirdParty.J_PUSH, "[onMobileNumberOperatorResult] $jPushMessage")
    }

    fun onTagOperatorResult(context: Context, jPushMessage: JPushMessage) {
        LogUtils.info(LogTag.ThirdParty.J_PUSH, "[onTagOperatorResult] $jPushMessage")
    }

    fun onCheckTagOperatorResult(context: Context, jPushMessage: JPushMessage) {
        LogUtils.info(LogTag.ThirdParty.J_PUSH, "[onCheckTagOperatorResult] $jPushMessage")
    }
}
