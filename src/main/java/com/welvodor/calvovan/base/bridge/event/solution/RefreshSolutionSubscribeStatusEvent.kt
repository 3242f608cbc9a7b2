package com.welvodor.calvovan.base.bridge.event.solution

/**
 * 自定义解决方案-刷新二级页面事件订阅状态
 */
class RefreshSolutionSubscribeStatusEvent(val subscribeMap: Map<String, Boolean>)
