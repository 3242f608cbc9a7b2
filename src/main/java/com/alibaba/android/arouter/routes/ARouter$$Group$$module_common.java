/*
 * Fills the caller's map with route entries for group module_common, each mapping a path string to
 * an activity class. Each put is keyed by a camel-case path, and build receives a lower-case copy
 * of that path plus the group name, which is the path's first segment. Nothing is read back, and
 * since no two keys are equal, the order of the puts does not change the resulting map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.welvodor.calvovan.common.ui.activity.FavoriteContentSearchHistoryActivity;
import com.welvodor.calvovan.common.ui.activity.FavoriteContentSearchResultActivity;
import com.welvodor.calvovan.common.ui.activity.PackSearchHistoryActivity;
import com.welvodor.calvovan.common.ui.activity.PackSearchResultActivity;
import com.welvodor.calvovan.common.ui.activity.PreviewImageActivity;
import com.welvodor.calvovan.common.ui.activity.PreviewPdfImageActivity;
import com.welvodor.calvovan.common.ui.activity.PreviewPostDetailVideoActivity;
import com.welvodor.calvovan.common.ui.activity.PreviewVideoActivity;
import com.welvodor.calvovan.common.ui.activity.ScanActivity;
import com.welvodor.calvovan.common.ui.activity.ScanSNCodeActivity;
import com.welvodor.calvovan.common.ui.activity.SearchActivity;
import com.welvodor.calvovan.common.ui.activity.SearchHistoryActivity;
import com.welvodor.calvovan.common.ui.activity.SearchResultActivity;
import com.welvodor.calvovan.common.ui.activity.WebViewActivity;
import com.welvodor.calvovan.common.webview.activity.AttachedWebActivity;
import com.welvodor.calvovan.common.webview.activity.CommonWebActivity;
import com.welvodor.calvovan.common.webview.activity.ContractWebActivity;
import com.welvodor.calvovan.common.webview.activity.DocCommentWebActivity;
import com.welvodor.calvovan.common.webview.activity.DocWebActivity;
import com.welvodor.calvovan.common.webview.activity.GiftWebActivity;
import com.welvodor.calvovan.common.webview.activity.RenRenXiuActivity;

import java.util.Map;

/**
 * Twenty-one activity routes in group module_common. None declares extras, so each build call passes
 * null there, and every route passes the same -1 and Integer.MIN_VALUE trailing arguments.
 */
public class ARouter$$Group$$module_common implements IRouteGroup {
  /**
   * loadInto only adds to the map it is given and returns nothing. A null atlas throws a
   * NullPointerException at the first put, and an entry already stored under the same key is
   * replaced, as Map.put does.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Example of the case rule: key /module_common/favoriteContent/searchHistory is stored with
    // path /module_common/favoritecontent/searchhistory.
    atlas.put("/module_common/favoriteContent/searchHistory", RouteMeta.build(RouteType.ACTIVITY, FavoriteContentSearchHistoryActivity.class, "/module_common/favoritecontent/searchhistory", "module_common", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_common/favoriteContent/searchResult", RouteMeta.build(RouteType.ACTIVITY, FavoriteContentSearchResultActivity.class, "/module_common/favoritecontent/searchresult", "module_common", null, -1, Integer.MIN_VALUE));
    // packSearchHistory and packSearchResult are single-segment keys, while the favoriteContent
    // pair above nests under an extra segment; to the map, both forms are simply distinct strings.
    atlas.put("/module_common/packSearchHistory", RouteMeta.build(RouteType.ACTIVITY, PackSearchHistoryActivity.class, "/module_common/packsearchhistory", "module_common", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_common/packSearchResult", RouteMeta.build(RouteType.ACTIVITY, PackSearchResultActivity.class, "/module_common/packsearchresult", "module_common", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_common/previewImage", RouteMeta.build(RouteType.ACTIVITY, PreviewImageActivity.class, "/module_common/previewimage", "module_common", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_common/previewPdfImage", RouteMeta.build(RouteType.ACTIVITY, PreviewPdfImageActivity.class, "/module_common/previewpdfimage", "module_common", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_common/previewPostDetailVideo", RouteMeta.build(RouteType.ACTIVITY, PreviewPostDetailVideoActivity.class, "/module_common/previewpostdetailvideo", "module_common", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_common/previewVideo", RouteMeta.build(RouteType.ACTIVITY, PreviewVideoActivity.class, "/module_common/previewvideo", "module_common", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_common/scan", RouteMeta.build(RouteType.ACTIVITY, ScanActivity.class, "/module_common/scan", "module_common", null, -1, Integer.MIN_VALUE));
    // scan/snCode sits under the scan key only by string prefix; the two are separate entries that
    // point at separate activity classes.
    atlas.put("/module_common/scan/snCode", RouteMeta.build(RouteType.ACTIVITY, ScanSNCodeActivity.class, "/module_common/scan/sncode", "module_common", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_common/search", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/module_common/search", "module_common", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_common/searchHistory", RouteMeta.build(RouteType.ACTIVITY, SearchHistoryActivity.class, "/module_common/searchhistory", "module_common", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_common/searchResult", RouteMeta.build(RouteType.ACTIVITY, SearchResultActivity.class, "/module_common/searchresult", "module_common", null, -1, Integer.MIN_VALUE));
    // The webView/... keys use a capital V. String.equals treats webView and webview as different,
    // so these keys never collide with the plain /module_common/webview key registered last. Their
    // lower-cased paths all begin with /module_common/webview/.
    atlas.put("/module_common/webView/attached", RouteMeta.build(RouteType.ACTIVITY, AttachedWebActivity.class, "/module_common/webview/attached", "module_common", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_common/webView/common", RouteMeta.build(RouteType.ACTIVITY, CommonWebActivity.class, "/module_common/webview/common", "module_common", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_common/webView/contract", RouteMeta.build(RouteType.ACTIVITY, ContractWebActivity.class, "/module_common/webview/contract", "module_common", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_common/webView/doc", RouteMeta.build(RouteType.ACTIVITY, DocWebActivity.class, "/module_common/webview/doc", "module_common", null, -1, Integer.MIN_VALUE));
    // doc/comment nests under the doc key by prefix only and routes to DocCommentWebActivity, not
    // DocWebActivity.
    atlas.put("/module_common/webView/doc/comment", RouteMeta.build(RouteType.ACTIVITY, DocCommentWebActivity.class, "/module_common/webview/doc/comment", "module_common", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_common/webView/gift", RouteMeta.build(RouteType.ACTIVITY, GiftWebActivity.class, "/module_common/webview/gift", "module_common", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_common/webView/renRenXiu", RouteMeta.build(RouteType.ACTIVITY, RenRenXiuActivity.class, "/module_common/webview/renrenxiu", "module_common", null, -1, Integer.MIN_VALUE));
    // This key is already all lower case, so its key and stored path are identical. Since 'v'
    // sorts after 'V' in ASCII, it comes after the webView/ entries.
    atlas.put("/module_common/webview", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/module_common/webview", "module_common", null, -1, Integer.MIN_VALUE));
  }
}
