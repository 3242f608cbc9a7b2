package com.welvodor.calvovan.base.bridge.event.pk

/**
 * @Description    :   刷新数据
 */
sealed class RefreshListEvent {
    /**
     * PkAggregate模块
     */
    object PK :RefreshListEvent()

    /**
     * myWarehouse页面
     */
    class WAREHOUSE(val needLoading:Boolean) :RefreshListEvent()

    /**
     * packDetail页面
     */
    object PACK :RefreshListEvent()

    /**
     * ShopCart页面
     */
    object CART :RefreshListEvent()

    /**
     * 刷新草稿箱列表数据
     */
    object DRAFT : RefreshListEvent()

    /**
     * 刷新发现数据
     */
    object COMMUNITY :RefreshListEvent()

    /**
     * 刷新我的收藏的列表
     */
    class FAVORITE(val needLoading: Boolean) : RefreshListEvent()

    /**
     * 刷新收藏内容详情的列表
     */
    object FAVORITE_CONTENT : RefreshListEvent()

    /**
     * 刷新我的收藏搜索结果数据
     */
    object FAVORITE_SEARCH :RefreshListEvent()

    /**
     * 刷新认证详情
     */
    object DATA :RefreshListEvent()
}
