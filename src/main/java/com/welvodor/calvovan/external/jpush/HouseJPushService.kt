/*
 * Exposes the JPush common service as an app-declared subclass with no added behaviour.
 */
package com.welvodor.calvovan.external.jpush

import cn.jpush.android.service.JCommonService

class HouseJPushService : JCommonService() {}
