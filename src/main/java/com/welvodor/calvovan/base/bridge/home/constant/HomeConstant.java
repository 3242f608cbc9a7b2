/*
 * Integer view-type codes for the home tab list; HomeTabItemBean returns one of these from
 * getItemType, so each code must stay distinct.
 */
package com.welvodor.calvovan.base.bridge.home.constant;

/**
 * @description 首页常量类
 */
public class HomeConstant {

    /**
     * Codes run from 0 to 6 in declaration order, so a new row type needs an unused value.
     */
    public static final class HomeTabFraAdapter {

        public final static int ITEM_TYPE_TITLE = 0;//公告
        public final static int ITEM_TYPE_NEW = 1;//最新
        public final static int ITEM_TYPE_HOT = 2;//热门
        public final static int ITEM_TYPE_RECOMMEND = 3;//六宫格模块
        public final static int ITEM_TYPE_TITLE_RECOMMEND = 4;//方案类型
        public final static int ITEM_TYPE_RECOMMEND_VIDEO = 5;//方案列表
        public final static int ITEM_TYPE_RECOMMEND_VIDEO_STAGGERED = 6;//方案列表随机高度
    }

}
