/*
 * Groups home-page image constants as static final int literals, which Java inlines into callers,
 * so changing a value needs dependents recompiled.
 */
package app.base.res;

/**
 * 描述：首页所有的图片
 */
public final class HomeDrawables {
    public static final int home_banner_arrow = 2131231329;

    public static final int home_banner_bg = 2131231330;

    public static final int home_load = 2131231331;

    //首页"更多"tab
    public static final int home_tab_more = 2131231335;

    //首页"标签"背景
    public static final int home_tag_red_bg = 2131231336;
}
