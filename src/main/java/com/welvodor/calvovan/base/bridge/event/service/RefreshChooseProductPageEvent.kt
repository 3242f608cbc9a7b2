package com.welvodor.calvovan.base.bridge.event.service

/**
 * 选择商品分类-刷新搜索商品列表事件
 */
class RefreshChooseProductPageEvent
