package com.welvodor.calvovan.base.bridge.event

/**
 * 圈子帖子列表滚动超过三屏时显示回到顶部按钮
 */
data class BackTopShowOrHideEvent(val isShow: Boolean)
