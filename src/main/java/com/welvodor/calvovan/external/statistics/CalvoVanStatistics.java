/*
 * Turns user actions on the tab bar, home page, selection, detail, community, user-growth and
 * service screens into analytics calls, with one static method per tracked action. Each method
 * builds a fresh HashMap of string parameters from its arguments. It then passes that map, some
 * fixed labels and an APP_ event code to one of several StatisticsUtil overloads. The class has no
 * fields, so calls share no state and can come in any order. Only the two browse-duration methods
 * read the clock, so when they are called matters.
 */
package com.welvodor.calvovan.external.statistics;

import android.text.TextUtils;

import com.welvodor.calvovan.base.utils.BooleanUtils;

import java.util.HashMap;

/**
 * PackageName: com.welvodor.calvovan.external.statistics
 * Description: 业务统计方法
 */

public class CalvoVanStatistics {


    /*----------------------------------------------底部主导航栏参数---------------------------------------------------*/
    public static void eventMainNavigationHome(){
        //底部主导航栏--首页
        HashMap<String, String> params = new HashMap<>();
        // All five bottom-tab methods share event code APP_00051 and the same labels, so only
        // these two parameters tell the tabs apart. "name" holds the page title and
        // "bottom_navbar" the tab caption; for the home tab both are 首页.
        params.put("name", "首页");
        params.put("bottom_navbar", "首页");
        StatisticsUtil.eventClick("三个tab模块", "首页、选型页、我的页面","APP_00051","页面使用频率", params);
    }

    public static void eventMainNavigationProduct(){
        //底部主导航栏--选型页面
        HashMap<String, String> params = new HashMap<>();
        // The values differ here: "name" is 选型页 and "bottom_navbar" is 选型. Anything grouping by
        // one key will not see the same text as the other.
        params.put("name", "选型页");
        params.put("bottom_navbar", "选型");
        StatisticsUtil.eventClick("三个tab模块", "首页、选型页、我的页面","APP_00051","页面使用频率", params);
    }

    public static void eventMainNavigationCommunity(){
        //底部主导航栏--社区
        HashMap<String, String> params = new HashMap<>();
        // The community tab reports under the same APP_00051 event and labels as the other tabs,
        // told apart only by the 社区 values.
        params.put("name", "社区");
        params.put("bottom_navbar", "社区");
        StatisticsUtil.eventClick("三个tab模块", "首页、选型页、我的页面","APP_00051","页面使用频率", params);
    }

    public static void eventMainNavigationServe(){
        //底部主导航栏--服务
        HashMap<String, String> params = new HashMap<>();
        // A new bottom tab needs the same two keys and code to be counted with these; a different
        // code would split it into its own event.
        params.put("name", "服务");
        params.put("bottom_navbar", "服务");
        StatisticsUtil.eventClick("三个tab模块", "首页、选型页、我的页面","APP_00051","页面使用频率", params);
    }

    public static void eventMainNavigationUser(){
        //底部主导航栏--我的页面
        HashMap<String, String> params = new HashMap<>();
        // As with the product tab, the title 我的页面 and the caption 我的 differ between the two keys.
        params.put("name", "我的页面");
        params.put("bottom_navbar", "我的");
        StatisticsUtil.eventClick("三个tab模块", "首页、选型页、我的页面","APP_00051","页面使用频率", params);
    }

    /*----------------------------------------------首页参数---------------------------------------------------*/
    public static void eventSearch(String searchText, String from, String result) {
        //搜索
        HashMap<String, String> params = new HashMap<>();
        // HashMap allows null values, so a null argument stores the key mapped to null rather than
        // throwing here.
        params.put("searchText", searchText);
        params.put("from", from);
        params.put("result", result);
        // The search text is stored a second time under APP_search, so the event carries the same
        // string under two keys. Each call builds its own map, so earlier searches leave nothing
        // behind.
        params.put("APP_search", searchText);
        StatisticsUtil.eventClick("搜索", "搜索按钮", "APP_00016", "搜索完成", params);
    }

    public static void eventHomeTabClick(String classifyName, String classifyId) {
        //首页产品分类tab&更多分类中产品分类tab
        HashMap<String, String> params = new HashMap<>();
        // Uses the same two keys as the selection-page tab method. The event code (APP_00056 here,
        // APP_00060 there) is what tells home tab clicks from selection tab clicks.
        params.put("classifyName", classifyName);
        params.put("classifyId", classifyId);
        StatisticsUtil.eventClick("首页", "首页产品分类tab&更多分类中产品分类tab", "APP_00056", "选择分类tab", params);
    }

    public static void eventHomeMarquee(String id) {
        //首页公告栏
        HashMap<String, String> params = new HashMap<>();
        // Marquee and banner clicks send only the item id, with no name. The codes APP_00053 and
        // APP_00052 are what tell them apart.
        params.put("id", id);
        StatisticsUtil.eventClick("首页", "首页公告栏", "APP_00053", "选择首页公告", params);
    }

    public static void eventHomeBanner(String id) {
        //首页banner
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        StatisticsUtil.eventClick("首页", "首页banner", "APP_00052", "选择首页banner", params);
    }

    public static void eventHomeRecommend(String classifyName, String classifyId, String name, String id) {
        //首页各分类中的精选产品
        HashMap<String, String> params = new HashMap<>();
        // The recommended, new and hot methods build the same four-key map in the same order. Only
        // the element label and the code differ (APP_00059, APP_00057, APP_00058), so a caller
        // using the wrong method is recorded under the wrong list.
        params.put("classifyName", classifyName);
        params.put("classifyId", classifyId);
        params.put("name", name);
        params.put("id", id);
        StatisticsUtil.eventClick("首页", "首页各分类中的精选产品", "APP_00059", "选择精选的产品", params);
    }

    public static void eventHomeTabNew(String classifyName, String classifyId, String name, String id) {
        //首页各分类中的新上市
        HashMap<String, String> params = new HashMap<>();
        // Arguments are taken as category name, category id, product name, product id; swapping
        // them at a call site would silently store ids under name keys.
        params.put("classifyName", classifyName);
        params.put("classifyId", classifyId);
        params.put("name", name);
        params.put("id", id);
        StatisticsUtil.eventClick("首页", "首页各分类中的新上市", "APP_00057", "选择新上市的产品", params);
    }

    public static void eventHomeTabHot(String classifyName, String classifyId, String name, String id) {
        //首页各分类中的热门
        HashMap<String, String> params = new HashMap<>();
        params.put("classifyName", classifyName);
        params.put("classifyId", classifyId);
        params.put("name", name);
        params.put("id", id);
        StatisticsUtil.eventClick("首页", "首页各分类中的热门", "APP_00058", "选择热门的产品", params);
    }

    public static void eventHomeStaggered(String id) {
        //首页瀑布流内容
        HashMap<String, String> params = new HashMap<>();
        // A waterfall-feed click records only the content id, like the banner and marquee methods.
        params.put("id", id);
        StatisticsUtil.eventClick("首页", "首页瀑布流内容", "APP_00054", "选择首页瀑布流内容", params);
    }



    /*----------------------------------------------选型页面参数---------------------------------------------------*/
    public static void eventSelectionTabClick(String classifyName, String classifyId) {
        //选型页产品分类tab&更多分类中产品分类tab
        HashMap<String, String> params = new HashMap<>();
        params.put("classifyName", classifyName);
        params.put("classifyId", classifyId);
        // XX_top_navname repeats classifyName, so this event has one more key than the home tab
        // event, with the category name stored twice.
        params.put("XX_top_navname",classifyName);
        StatisticsUtil.eventClick("选型", "选型页产品分类tab&更多分类中产品分类tab", "APP_00060", "选择分类tab", params);
    }

    public static void eventSelectSecondaryClassify(String classifyName, String classifyId) {
        //选型页二级分类
        HashMap<String, String> params = new HashMap<>();
        // Secondary categories use the same classifyName/classifyId keys as top tabs but report
        // under APP_00061.
        params.put("classifyName", classifyName);
        params.put("classifyId", classifyId);
        StatisticsUtil.eventClick("选型", "选型页二级分类", "APP_00061", "选择二级分类", params);
    }

    public static void eventSelectSelectionFilter(String name, String id) {
        //选择选型条件及更多选型条件
        HashMap<String, String> params = new HashMap<>();
        // Filter values and "more" filter values share this one code, APP_00062; the name and id
        // are the only detail sent.
        params.put("name", name);
        params.put("id", id);
        StatisticsUtil.eventClick("选型", "选择选型条件及更多选型条件", "APP_00062", "选择选型条件值及更多选型条件值", params);
    }

    /*----------------------------------------------结果页面参数---------------------------------------------------*/

    public static void eventSeriesDetailBrowseDuration(long startTime) {
        //系列详情浏览时长
        HashMap<String, String> params = new HashMap<>();
        // startTime comes from the caller, but endTime is read here from the clock. So this must
        // run when the user leaves the series detail page. For example, a page opened at T and
        // closed 30 000 ms later records T and T+30000; calling it on entry would record two
        // nearly equal times.
        params.put("startTime", BooleanUtils.formatTime(startTime));
        long endTime = System.currentTimeMillis();
        params.put("endTime", BooleanUtils.formatTime(endTime));
        // Unlike the action methods below, this goes through the six-argument event overload with
        // "statistics" first, not through eventClick.
        StatisticsUtil.event("statistics", "系列详情", "系列详情页", "APP_00063", "进入系列详情页", params);
    }

    public static void eventSeriesDetailContrast(String name, String id) {
        //系列详情加入对比
        HashMap<String, String> params = new HashMap<>();
        // Series-detail methods take (name, id) in that order and put both under the same keys.
        // Only the labels and code separate the contrast, recommend, look-again, equipment-library
        // and cart actions.
        params.put("name", name);
        params.put("id", id);
        StatisticsUtil.eventClick("系列详情", "从系列加入对比", "APP_00064", "从系列选择产品加入对比", params);
    }

    public static void eventSeriesDetailOperateMeans(String name, String id, String operate) {
        //系列详情资料操作方式(查看资料和下载资料)
        HashMap<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("id", id);
        // APP_00065 is the same for every data operation, so the caller-chosen operate string
        // alone tells viewing, downloading and the other operations apart.
        params.put("operate", operate);
        StatisticsUtil.eventClick("系列详情", "系列资料", "APP_00065", "从系列查看资料、下载、分享、加入装备库", params);
    }

    public static void eventSeriesDetailRecommend(String name, String id) {
        //系列详情同类产品推荐
        HashMap<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("id", id);
        StatisticsUtil.eventClick("系列详情", "同类产品推荐", "APP_00066", "从系列选择同类产品推荐", params);
    }

    public static void eventSeriesDetailLookAndLook(String name, String id) {
        //系列详情看了又看
        HashMap<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("id", id);
        StatisticsUtil.eventClick("系列详情", "看了又看", "APP_00067", "从系列选择看了又看", params);
    }

    public static void eventSeriesDetailWarehouse(String name, String id) {
        //系列详情加入装备库
        HashMap<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("id", id);
        // Adding a series to the equipment library reports APP_00068. The same action on a product
        // uses APP_00076, so which method a screen calls decides which count rises.
        StatisticsUtil.eventClick("系列详情", "加入装备库", "APP_00068", "选择系列加入装备库", params);
    }

    public static void eventSeriesDetailAddCart(String name, String id) {
        //系列详情加入选型清单
        HashMap<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("id", id);
        // APP_00069 covers both a whole series and a product under it being added to the list; the
        // event itself does not record which.
        StatisticsUtil.eventClick("系列详情", "加入选型清单", "APP_00069", "选择系列或系列下产品加入选型清单", params);
    }

    public static void eventDetailSeries(String name) {
        //详情选择系列
        HashMap<String, String> params = new HashMap<>();
        // Reports under the 选型 labels with code APP_00025 and sends only the name, no id.
        params.put("name", name);
        StatisticsUtil.eventClick("选型", "选择系列", "APP_00025", "选择对应系列打开详情", params);
    }

    public static void eventDetailProduct(String name) {
        //详情选择产品
        HashMap<String, String> params = new HashMap<>();
        // The product counterpart of the method above, also name-only, under APP_00026.
        params.put("name", name);
        StatisticsUtil.eventClick("选型", "选择产品", "APP_00026", "选择系列下的产品打开产品详情", params);
    }

    /*----------------------------------------------产品详情页面参数---------------------------------------------------*/

    public static void eventProductDetailBrowseDuration(long startTime) {
        //产品详情浏览时长
        HashMap<String, String> params = new HashMap<>();
        // Works like the series duration method but reports APP_00070. Again the caller passes the
        // entry time and must call this when the product detail page closes, since the end time is
        // taken at call time.
        params.put("startTime", BooleanUtils.formatTime(startTime));
        long endTime = System.currentTimeMillis();
        params.put("endTime", BooleanUtils.formatTime(endTime));
        StatisticsUtil.event("statistics", "产品详情", "产品详情页", "APP_00070", "进入产品详情页", params);
    }

    public static void eventProductDetailContrast(String name, String id) {
        //产品详情加入对比
        HashMap<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("id", id);
        // Product-detail action methods mirror the series-detail ones with (name, id) arguments
        // and their own codes, APP_00071 to APP_00077.
        StatisticsUtil.eventClick("产品详情", "从产品型号加入对比", "APP_00071", "选择产品加入对比", params);
    }

    public static void eventProductDetailOperateMeans(String name, String id, String operate) {
        //产品详情资料操作方式(查看资料和下载资料)
        HashMap<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("id", id);
        // As in the series case, operate is the only field that tells the data operations apart
        // under APP_00072.
        params.put("operate", operate);
        StatisticsUtil.eventClick("产品详情", "产品型号资料", "APP_00072", "从产品型号查看资料、下载、分享、加入装备库", params);
    }

    public static void eventProductDetailRecommend(String name, String id) {
        //产品详情同类产品推荐
        HashMap<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("id", id);
        // This method uses APP_00074 and the supporting-product method below uses APP_00073, so
        // the codes do not follow the method order; match by code when editing.
        StatisticsUtil.eventClick("产品详情", "同类产品推荐", "APP_00074", "从产品详情选择同类产品推荐", params);
    }

    public static void eventProductDetailSupportAddCart(String name, String id) {
        //产品详情可选配套产品
        HashMap<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("id", id);
        // Supporting products added to the selection list go under their own code and labels,
        // separate from APP_00077 for the main product.
        StatisticsUtil.eventClick("产品详情", "可选配套产品", "APP_00073", "选择配套产品加入选型清单", params);
    }

    public static void eventProductDetailLookAndLook(String name, String id) {
        //产品详情看了又看
        HashMap<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("id", id);
        StatisticsUtil.eventClick("产品详情", "看了又看", "APP_00075", "从产品详情选择看了又看", params);
    }

    public static void eventProductDetailWarehouse(String name, String id) {
        //产品详情加入装备库
        HashMap<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("id", id);
        StatisticsUtil.eventClick("产品详情", "加入装备库", "APP_00076", "选择产品加入装备库", params);
    }

    public static void eventProductDetailAddCart(String name, String id) {
        //产品详情加入选型清单
        HashMap<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("id", id);
        StatisticsUtil.eventClick("产品详情", "加入选型清单", "APP_00077", "选择产品加入选型清单", params);
    }


    /*----------------------------------------------我的页面参数---------------------------------------------------*/

    public static void eventMyNavigationSetting() {
        //我的设置
        StatisticsUtil.eventClick("我的", "设置", "APP_00078", "选择设置", new HashMap<>());
    }

    /**
     * The 我的 entries send no parameters but pass an empty HashMap rather than null, so eventClick
     * always gets a non-null map from this section.
     */
    public static void eventMyNavigationUserInfo() {
        //我的头像昵称
        StatisticsUtil.eventClick("我的", "头像昵称", "APP_00079", "选择头像昵称", new HashMap<>());
    }

    public static void eventMyNavigationShopCart() {
        //我的选型清单
        StatisticsUtil.eventClick("我的", "选型清单", "APP_00080", "选择选型清单", new HashMap<>());
    }

    /**
     * Each 我的 entry is told apart only by its code, APP_00078 to APP_00083, and its two labels.
     */
    public static void eventMyNavigationWarehouse() {
        //我的装备库
        StatisticsUtil.eventClick("我的", "装备库", "APP_00081", "选择装备库", new HashMap<>());
    }

    public static void eventMyNavigationShareApp() {
        //我的分享app
        StatisticsUtil.eventClick("我的", "分享", "APP_00082", "分享app", new HashMap<>());
    }

    /**
     * The description argument for the feedback entry is an empty string, unlike the other entries
     * here.
     */
    public static void eventMyNavigationFeedback() {
        //我的反馈
        StatisticsUtil.eventClick("我的", "反馈", "APP_00083", "", new HashMap<>());
    }

    /*----------------------------------------------选型清单参数---------------------------------------------------*/

    public static void eventHistorySelectionAddToCart(String name, String id) {
        //历史清单详情一键加入选型清单
        HashMap<String, String> params = new HashMap<>();
        // A one-tap re-add from a history list reports the name and id passed in under APP_00089,
        // inside the selection-list labels.
        params.put("name", name);
        params.put("id", id);
        StatisticsUtil.eventClick("选型清单", "历史清单详情", "APP_00089", "一键加入选型清单", params);
    }

    public static void eventModelSelectionList(String name, String id) {
        //生成选型清单
        HashMap<String, String> params = new HashMap<>();
        // Generating a list reports APP_00050, a code well below the neighbouring 0008x codes;
        // keep the code as it is when moving methods around.
        params.put("name", name);
        params.put("id", id);
        StatisticsUtil.eventClick("选型清单", "生成选型清单", "APP_00050", "选择选型清单中的产品生成选型清单", params);
    }

    /*----------------------------------------------搜索资料参数---------------------------------------------------*/

    public static void eventSearchOperateMeans(String name, String id, String operate) {
        //搜索资料-查看资料-下载、查看、加入装备库操作
        HashMap<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("id", id);
        // As in the detail pages, operate is what tells download, view and add-to-library apart
        // under the single code APP_00087.
        params.put("operate", operate);
        StatisticsUtil.eventClick("搜索", "搜索资料-查看资料-下载、查看、加入装备库操作","APP_00087","搜索资料-查看资料-下载、查看、加入装备库操作",params);
    }

    /*----------------------------------------------装备库参数---------------------------------------------------*/

    public static void eventContrastWarehouse(String name, String id) {
        //将对比加入装备库
        HashMap<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("id", id);
        // The first label here is 加入装备库 rather than the 装备库 used by the next three methods, so it
        // groups separately if events are split by that label.
        StatisticsUtil.eventClick("加入装备库", "将对比加入装备库", "APP_00088", "将对比加入装备库", params);
    }

    public static void eventWarehouseContrast(String name, String id) {
        //从装备库进入对比
        HashMap<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("id", id);
        // Takes (name, id) and stores both, like the other equipment-library methods.
        StatisticsUtil.eventClick("装备库", "从装备库加入对比", "APP_00084", "从装备库选择产品加入对比", params);
    }

    public static void eventWarehouseOperateMeans(String name, String id, String operate) {
        //从装备库进入资料
        HashMap<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("id", id);
        // APP_00085 is shared by every operation on data opened from the library; operate carries
        // the distinction.
        params.put("operate", operate);
        StatisticsUtil.eventClick("装备库", "从装备库进入资料", "APP_00085", "从装备库查看资料、下载、分享、加入装备库", params);
    }

    public static void eventSearchWarehouseOperateMeans(String name, String id, String operate) {
        //搜索装备库资料-查看资料-下载、查看、加入装备库操作
        HashMap<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("id", id);
        // Searches inside the library report APP_00086, separate from the general data search
        // under APP_00087, even though the keys are the same.
        params.put("operate", operate);
        StatisticsUtil.eventClick("装备库", "搜索装备库资料-查看资料-下载、查看、加入装备库操作","APP_00086","搜索装备库资料-查看资料-下载、查看、加入装备库操作",params);
    }

    /*----------------------------------------------社区参数---------------------------------------------------*/

    public static void eventHomeCircleMsg() {
        //社区首页消息入口
        StatisticsUtil.eventClick("社区首页——消息", "首页社区消息入口", "APP_30001", "选择消息入口进入消息", null);
    }

    /**
     * Community methods mostly take (id, name) while earlier sections take (name, id). Keys are
     * put by name, so passing arguments in the wrong order records the id as the name without any
     * error.
     */
    public static void eventHomeCircleListCircle(String id, String name) {
        //帖子列表某帖子圈子
        HashMap<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("id", id);
        StatisticsUtil.eventClick("社区首页——帖子圈子", "帖子列表某帖子圈子", "APP_30012", "选择帖子圈子进入圈子详情", params);
    }

    public static void eventHomeCircleListTopic(String id, String name) {
        //帖子列表某帖子话题
        HashMap<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("id", id);
        StatisticsUtil.eventClick("社区首页——帖子话题", "帖子列表某帖子话题", "APP_30011", "选择帖子话题进入话题详情", params);
    }

    public static void eventHomeCircleListContent(String id, String name) {
        //帖子列表内容区域 （标题、正文、图片、视频区域）
        HashMap<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("id", id);
        // The content area covers title, body, image and video taps, all reported as one APP_30008
        // event.
        StatisticsUtil.eventClick("社区首页——帖子内容", "帖子列表内容区域（标题、正文、图片、视频区域）", "APP_30008", "选择帖子内容进入帖子详情", params);
    }

    public static void eventHomeCircleListHead(String id, String name) {
        //帖子列表头像区域
        HashMap<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("id", id);
        // Avatar and nickname taps both lead to a profile page but report separate codes,
        // APP_30009 and APP_30010, with the same keys.
        StatisticsUtil.eventClick("社区首页——头像", "帖子列表头像区域", "APP_30009", "选择头像进入个人主页", params);
    }

    public static void eventHomeCircleListNickname(String id, String name) {
        //帖子列表昵称区域
        HashMap<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("id", id);
        StatisticsUtil.eventClick("汇友圈社区首页——昵称", "帖子列表昵称区域", "APP_30010", "选择昵称进入个人主页", params);
    }

    public static void eventHomeCircleFocus(String id, String name, String operate) {
        //关注用户按钮
        HashMap<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("id", id);
        // operate lets one code, APP_30013, record the follow action the caller reports.
        params.put("operate", operate);
        StatisticsUtil.eventClick("社区首页——关注用户按钮", "社区首页——关注用户按钮", "APP_30013", "选择关注按钮关注用户", params);
    }

    public static void eventHomeCircleTab(String name) {
        //帖子列表tab切换
        HashMap<String, String> params = new HashMap<>();
        // Tab switches send only the tab name; there is no id for a tab.
        params.put("name", name);
        StatisticsUtil.eventClick("社区首页——帖子列表tab切换", "广场/关注tab", "APP_30007", "选择tab切换帖子列表", params);
    }

    /**
     * Sends null params, as do the other community methods without arguments.
     */
    public static void eventHomeCircleAllPost() {
        //全部热帖
        StatisticsUtil.eventClick("社区首页——热帖榜", "社区首页全部热帖", "APP_30006", "选择全部热帖按钮进入热帖榜页面", null);
    }

    public static void eventHomeCircleHotPost(String id, String name) {
        //热帖榜热帖
        HashMap<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("id", id);
        // A single hot post records its id and name under APP_30005, while the "all hot posts"
        // button above sends no parameters.
        StatisticsUtil.eventClick("社区首页——热帖榜", "社区首页热帖榜", "APP_30005", "选择一个热帖进入帖子详情", params);
    }

    public static void eventHomeCircleAllTopic() {
        //全部话题
        StatisticsUtil.eventClick("社区首页——全部话题", "社区首页全部话题按钮", "APP_30004", "选择全部话题按钮进入话题列表", null);
    }

    public static void eventHomeCircleHotTopic(String id, String name) {
        //热门话题
        HashMap<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("id", id);
        // A hot-topic entry records id and name; the "all topics" button above it sends nothing.
        StatisticsUtil.eventClick("社区首页——热门话题", "社区首页热门话题入口", "APP_30003", "选择一个热门话题进入热门话题", params);
    }

    public static void eventHomeCircleEnterCircle(String id, String name) {
        //圈子
        HashMap<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("id", id);
        // TextUtils.isEmpty is true for null or zero-length strings. When both are empty, the tap
        // counts as opening the full circle list and sends null params. If either has text, the
        // map is sent; for example id "42" with name "" takes the else branch and sends name
        // mapped to "".
        if (TextUtils.isEmpty(id) && TextUtils.isEmpty(name)) {
            // The map built above is dropped in this branch. Only the description text (进入全部圈子)
            // separates this case from the one below, since both share code APP_30002.
            StatisticsUtil.eventClick("社区首页——圈子", "社区首页圈子入口", "APP_30002", "选择圈子入口进入全部圈子", null);
        } else {
            StatisticsUtil.eventClick("社区首页——圈子", "社区首页圈子入口", "APP_30002", "选择圈子入口进入圈子", params);
        }

    }

    public static void eventHomeCircleReleasePost() {
        //首页发布帖子按钮
        StatisticsUtil.eventClick("社区首页——发帖按钮", "社区首页——发布帖子按钮", "APP_30014", "首页选择发帖按钮发帖", null);
    }

    public static void eventAllTopicsEnterTopic(String id, String name) {
        //全部话题页面选择话题
        HashMap<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("id", id);
        // Uses (id, name) like most community methods.
        StatisticsUtil.eventClick("全部话题", "全部话题-某话题", "APP_30021", "全部话题页面选择话题", params);
    }

    public static void eventCircleHomeTab(String name) {
        //圈子广场、精华tab
        HashMap<String, String> params = new HashMap<>();
        params.put("name", name);
        // Circle-detail tabs send only the name of the tab chosen.
        StatisticsUtil.eventClick("圈子详情页面", "圈内全部/精华tab", "APP_30019", "切换圈内精华帖合集", params);
    }

    public static void eventCircleHomeList(String id, String name) {
        //圈子首页普通贴
        HashMap<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("id", id);
        // Normal and pinned posts in a circle use different codes, APP_30018 and APP_30017, with
        // the same keys.
        StatisticsUtil.eventClick("圈子详情页面", "圈内普通帖", "APP_30018", "圈子详情普通帖选择", params);
    }

    public static void eventCircleHomeTopPost(String id, String name) {
        //圈子首页置顶帖
        HashMap<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("id", id);
        StatisticsUtil.eventClick("圈子详情页面", "圈内置顶帖", "APP_30017", "圈子详情置顶帖选择", params);
    }

    public static void eventCircleHomeMsg() {
        //消息入口
        StatisticsUtil.eventClick("圈子详情页面", "圈子详情右上角消息入口", "APP_30020", "圈内选择消息入口", null);
    }

    public static void eventAllCircleEnterCircle(String id, String name) {
        //全部圈子-某圈子栏目
        HashMap<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("id", id);
        // Picking a circle from the list and picking one from search results report APP_30015 and
        // APP_30016 respectively.
        StatisticsUtil.eventClick("全部圈子页面", "全部圈子-某圈子栏目", "APP_30015", "全部圈子页面选择圈子", params);
    }

    public static void eventSearchCircleEnterCircle(String id, String name) {
        //全部圈子页面搜索圈子
        HashMap<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("id", id);
        StatisticsUtil.eventClick("全部圈子页面", "搜索圈子", "APP_30016", "全部圈子搜索圈子", params);
    }

    public static void eventTopicHomeList(String name, String id) {
        //话题列表
        HashMap<String, String> params = new HashMap<>();
        // This method takes (name, id), unlike its (id, name) neighbours; check the order at call
        // sites.
        params.put("name", name);
        params.put("id", id);
        StatisticsUtil.eventClick("全部话题", "话题详情，帖子内容", "APP_30023", "话题详情查看帖子", params);
    }

    public static void eventTopicHomeTab(String name) {
        //最新最热
        HashMap<String, String> params = new HashMap<>();
        params.put("name", name);
        // Topic tabs send only the tab name, reported under APP_30022.
        StatisticsUtil.eventClick("全部话题", "话题详情，最新/最热tab", "APP_30022", "话题详情选择tab切换", params);
    }

    public static void eventHotPostList(String id, String name) {
        //热帖榜帖子列表
        HashMap<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("id", id);
        StatisticsUtil.eventClick("热帖榜", "热帖榜帖子列表", "APP_30025", "热帖榜选择帖子", params);
    }

    public static void eventHotPostTab(String name) {
        //热帖榜榜单tab切换
        HashMap<String, String> params = new HashMap<>();
        params.put("name", name);
        // The hot-post tab name is the only parameter; the description names day, week and month
        // lists.
        StatisticsUtil.eventClick("热帖榜", "热帖榜榜单tab切换", "APP_30024", "热帖榜日榜/周榜/月榜", params);
    }

    /*----------------------------------------------用户参数---------------------------------------------------*/

    public static void eventEnterUserLevel() {
        //选择等级入口
        StatisticsUtil.eventClick("", "选择等级入口", "APP_40001", "选择我的页面昵称下的等级入口", null);
    }

    /**
     * User-growth methods pass an empty first label and null params. Each action is identified
     * only by its APP_400xx code and the two descriptive strings.
     */
    public static void eventEnterUserMedal() {
        //选择勋章入口
        StatisticsUtil.eventClick("", "选择勋章入口", "APP_40002", "选择我的页面昵称下的勋章入口", null);
    }

    public static void eventEnterUserCoin() {
        //选择瓦特币入口
        StatisticsUtil.eventClick("", "选择瓦特币入口", "APP_40003", "选择我的页面下的瓦特币入口", null);
    }

    /**
     * Going to a task from the level page (APP_40004) and from the coin page (APP_40013) report
     * separately, though the action looks the same.
     */
    public static void eventDoTaskInUserLevel() {
        //在等级页面选择去完成任务
        StatisticsUtil.eventClick("", "在等级页面选择去完成任务", "APP_40004", "选择我的等级页面中任务的去完成按钮", null);
    }

    public static void eventUserLevelEnterAllTask() {
        //在等级页面选择全部任务
        StatisticsUtil.eventClick("", "在等级页面选择全部任务", "APP_40005", "选择我的等级页面中提升成长值下的全部任务按钮", null);
    }

    public static void eventUserLevelEnterRule() {
        //在等级页面选择规则说明
        StatisticsUtil.eventClick("", "在等级页面选择规则说明", "APP_40006", "选择我的等级页面中右上角的规则说明入口", null);
    }

    public static void eventGoUpgradeInUserLevel() {
        //在等级页面选择去升级
        StatisticsUtil.eventClick("", "选择去升级", "APP_40007", "选择我的等级页面中去升级", null);
    }

    public static void eventAllTaskEnterRule() {
        //在任务中心页面选择规则说明
        StatisticsUtil.eventClick("", "选择任务中心中规则说明", "APP_40008", "选择我的等级——任务中心中的规则说明入口", null);
    }

    public static void eventEnterActiveMedalDetail() {
        //选择查看我的勋章
        StatisticsUtil.eventClick("", "选择查看我的勋章", "APP_40009", "选择勋章中已点亮的我的勋章", null);
    }

    public static void eventEnterInActiveMedalDetail() {
        //选择查看未点亮勋章
        StatisticsUtil.eventClick("", "选择查看未点亮勋章", "APP_40010", "选择勋章中未点亮的我的勋章", null);
    }

    public static void eventShareActiveMedal() {
        //选择分享已点亮勋章
        StatisticsUtil.eventClick("", "选择分享已点亮勋章", "APP_40011", "选择勋章中已点亮的我的勋章分享成就", null);
    }

    public static void eventWearMedal() {
        //选择佩戴勋章
        StatisticsUtil.eventClick("", "选择佩戴勋章", "APP_40012", "选择勋章中已点亮的我的勋章进行佩戴", null);
    }

    public static void eventDoTaskInUserCoin() {
        //在瓦特币页面选择去完成任务
        StatisticsUtil.eventClick("", "在瓦特币页面选择去完成任务", "APP_40013", "选择瓦特币——获取瓦特币的任务的去完成按钮", null);
    }

    public static void eventUserCoinEnterIncomeDetail() {
        //选择收支明细
        StatisticsUtil.eventClick("", "选择收支明细", "APP_40014", "选择瓦特币——收支明细查看对应明细", null);
    }

    public static void eventUserCoinEnterAllTask() {
        //在瓦特币页面选择全部任务
        StatisticsUtil.eventClick("", "在瓦特币选择全部任务", "APP_40015", "选择瓦特币——获取瓦特币的全部任务", null);
    }

    public static void eventRedeemGift() {
        //选择瓦特币——好礼兑换中的商品
        StatisticsUtil.eventClick("", "选择好礼兑换中的商品", "APP_40016", "选择瓦特币——好礼兑换中的一个商品", null);
    }

    public static void eventUserCoinEnterMoreGift() {
        //选择更多好礼
        StatisticsUtil.eventClick("", "选择更多好礼", "APP_40017", "选择瓦特币——更多好礼", null);
    }

    /**
     * Level and medal entries opened from the personal homepage report APP_40018 and APP_40019,
     * separate from the 我的 page entries APP_40001 and APP_40002.
     */
    public static void eventHomePageEnterUserLevel() {
        //个人主页选择等级入口统计
        StatisticsUtil.eventClick("", "个人主页选择等级入口", "APP_40018", "选择个人主页——我的名称下的等级入口", null);
    }

    public static void eventHomePageEnterMyUserMedal() {
        //个人主页选择勋章入口统计
        StatisticsUtil.eventClick("", "个人主页选择勋章入口", "APP_40019", "选择个人主页——我的勋章入口", null);
    }

    /**
     * Opening my medals from the 我的 page has its own code, APP_40020, apart from the medal entry
     * code APP_40002.
     */
    public static void eventMineEnterUserMedal() {
        //我的页面选择我的勋章统计
        StatisticsUtil.eventClick("", "我的页面选择我的勋章", "APP_40020", "选择我的——我的勋章入口", null);
    }

    /**
     * The description says check-in is counted here as well, under APP_40021.
     */
    public static void eventDoTaskInAllTask() {
        //在任务中心选择去完成
        StatisticsUtil.eventClick("", "任务中心选择去完成", "APP_40021", "在任务中心选择去完成按钮（包括签到）", null);
    }

    /*----------------------------------------------崩溃上报---------------------------------------------------*/
    public static void eventCrash(String msg) {
        HashMap<String, String> params = new HashMap<>();
        // The crash text is the only parameter and may be null, since HashMap takes null values.
        params.put("message", msg);
        // Uses the four-argument event overload with "crash" and "-1" in the positions where other
        // events pass labels and an APP_ code.
        StatisticsUtil.event("crash", "-1", "崩溃日志上报", params);
    }

    /*----------------------------------------------签到---------------------------------------------------*/
    public static void eventSignInByMainUser(String useraccount) {
        //我的模块中签到统计
        HashMap<String, String> params = new HashMap<>();
        // The account string is stored under the mixed-case key Signin_Useraccount. Keys here are
        // matched as exact strings, so their spelling must stay the same.
        params.put("Signin_Useraccount", useraccount);
        StatisticsUtil.event("statistics", "我的页面", "签到按钮", "APP_40022", "掌上示例App我的模块签到统计", params);
    }

    /*----------------------------------------------服务商城---------------------------------------------------*/
    public static void eventCustomerSelfService(String ServerSelfEntrance) {
        //服务商城自助服务各入口统计
        HashMap<String, String> params = new HashMap<>();
        // The self-service entry name goes under Server_Self_Entrance. This section's keys use a
        // casing unlike the lower-case keys elsewhere.
        params.put("Server_Self_Entrance", ServerSelfEntrance);
        StatisticsUtil.event("statistics", "服务商城", "服务商城自助服务各入口", "APP_50005", "服务商城自助服务中故障自查、案例库、常见问题、智能客服使用情况", params);
    }

    public static void eventCustomerServeEntrance(String AppSearchProductEntrance) {
        //服务商城各服务产品入口统计
        HashMap<String, String> params = new HashMap<>();
        // The product entry name is stored under APP_Search_Product_Entrance, sent through the
        // six-argument event overload with "statistics" first.
        params.put("APP_Search_Product_Entrance", AppSearchProductEntrance);
        StatisticsUtil.event("statistics", "服务商城", "服务商城各服务产品入口", "APP_50001", "掌上示例App服务商城各服务产品入口使用情况", params);
    }

    /**
     * Service outlet and hotline entries send null params; their codes, APP_50003 and APP_50004,
     * are the only thing telling them apart.
     */
    public static void eventCustomerServeLocation() {
        //服务商城各服务网点入口统计
        StatisticsUtil.event("statistics", "服务商城", "服务商城联系我们-服务网点", "APP_50003", "掌上示例服务商城服务网点使用情况", null);
    }

    public static void eventCustomerServeTel() {
        //服务商城各服务热线入口统计
        StatisticsUtil.event("statistics", "服务商城", "服务商城联系我们-服务热线", "APP_50004", "掌上示例服务商城服务热线使用情况", null);
    }

    public static void eventCustomerServeService(String serverEntranceName) {
        //服务商城智能客服入口统计
        HashMap<String, String> params = new HashMap<>();
        params.put("Server_Entrance_Name", serverEntranceName);
        // The second argument here is 智能客服入口 rather than 服务商城, so this event does not group with
        // the rest of the section by that label.
        StatisticsUtil.event("statistics", "智能客服入口", "服务商城智能客服", "APP_50002", "掌上示例服务商城智能客服使用情况", params);
    }

    /**
     * Install and active-user events use a three-argument overload with no labels and no params.
     */
    public static void eventInstallApp() {
        //用户安装APP
        StatisticsUtil.event("statistics", "APP_00001", "安装app");
    }

    public static void eventActiveUsers() {
        //活跃用户数
        StatisticsUtil.event("statistics", "APP_00002", "活跃用户数");
    }

    /**
     * New-user counting goes through the two-argument eventClick, not the event overload used by
     * the two methods above.
     */
    public static void eventNewUsers() {
        //每日新增用户数
        StatisticsUtil.eventClick("APP_00003", "每日新增用户数");
    }

    public static void eventUserOnlineDuration(long duration) {
        //用户在线时长
        StatisticsUtil.eventDuration("APP_00004", "用户在线时长", BooleanUtils.formatDuration(Long.valueOf(duration)));
    }

    public static void eventVideoHorizontal() {
        //视频播放中的横屏按钮
        StatisticsUtil.eventClick("首页", "视频播放中的横屏按钮", "APP_00055", "视频播放中的横屏按钮", null);
    }

}
