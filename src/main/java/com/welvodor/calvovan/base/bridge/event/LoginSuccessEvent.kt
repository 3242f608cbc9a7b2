package com.welvodor.calvovan.base.bridge.event

/**
 * 登录状态发生变更
 */
class LoginSuccessEvent {

}
