/*
 * Maps each home-page text entry to a fixed int; the values form an unbroken consecutive run with
 * no repeats, and like any static final literal they are copied into callers at compile time.
 */
package app.base.res;

/**
 * 描述：首页对应的字符串资源
 */
public final class HomeStrings {
    //我的领域,首页
    public static final int home_field_mine = 2131755327;
    public static final int home_product = 2131755328;
    public static final int home_product_empty = 2131755329;
    //推荐,首页
    public static final int home_recommend = 2131755330;
    //热门,首页
    public static final int home_tab_item_title_hot = 2131755331;
    //最新,首页
    public static final int home_tab_item_title_new = 2131755332;
    //推荐,首页Tab fragment item_title
    public static final int home_tab_item_title_recommend = 2131755333;
    public static final int home_trade_plan = 2131755334;
}
