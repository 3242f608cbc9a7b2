package com.welvodor.calvovan.base.bridge.event.solution

/**
 * 自定义解决方案-刷新大页面事件
 */
class RefreshSolutionSubscribeListEvent
