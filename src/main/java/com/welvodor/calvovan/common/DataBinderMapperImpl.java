/*
 * Maps this module's data-binding layouts to the binding classes that wrap their inflated views.
 * It is one mapper among several, and collectDependencies names the others. getDataBinder takes a
 * layout resource id and turns it into a small internal id through layoutIdMap.
 * getDataBinderByLayoutId then checks the root view's tag string before it builds the matching
 * binding. The reverse direction, from a tag string to a resource id, runs through
 * LayoutIds.layoutTagMap in getLayoutId, and BrIds gives the name of the single registered
 * variable id. All tables are filled in static initializers, and an id this mapper does not handle
 * yields null or 0 rather than an error.
 */
package com.welvodor.calvovan.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding4.CameraScanBinding;
import app.databinding4.DownloadDialogBinding;
import app.databinding4.DownloadDialogBindingImpl;
import app.databinding4.DownloadSheetBinding;
import app.databinding4.EquipmentDialogBindingImpl;
import app.databinding4.FollowItemBindingImpl;
import app.databinding4.HistoryListBindingImpl;
import app.databinding4.PhotoPreviewBindingImpl;
import app.databinding4.ProductDetailBinding;
import app.databinding4.ProductResultBinding;
import app.databinding4.ProductSearchBinding;
import app.home.databinding.RefreshListBinding;
import app.databinding4.RecyclerPageBinding;
import app.databinding4.ScanTabBinding;
import app.databinding4.SearchBarBinding;
import app.databinding4.SearchBarBinding2;
import app.databinding4.SearchBarBindingImpl;
import app.databinding4.SearchBarBindingImpl2;
import app.databinding4.SearchBarStubBinding;
import app.databinding4.SearchHomeBinding;
import app.databinding4.SearchListBindingImpl;
import app.databinding4.SearchResultBindingImpl;
import app.databinding4.TabPagerBinding;
import app.databinding4.ToolbarPageBinding;
import app.databinding4.VideoBindingImpl;

import res.Layout;

/**
 * Holds no instance state; every lookup reads the static tables, so one instance can serve any
 * number of calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal ids of the layouts handled by this mapper
     */
    private static final int LAYOUT_CIRCLESEARCHPOST = 1;
    /**
     * The internal ids run from 1 to 25 with no gaps, and 0 stays unused because
     * SparseIntArray.get returns 0 for a missing key, which getDataBinder reads as a layout this
     * module does not handle. A new layout needs an id here, an entry in layoutIdMap, a case in
     * getDataBinderByLayoutId and a tag in LayoutIds.
     */
    private static final int LAYOUT_COMMONACTPREVIEWIMAGE = 2;
    private static final int LAYOUT_COMMONACTPREVIEWVIDEO = 3;
    private static final int LAYOUT_COMMONACTSCAN = 4;
    private static final int LAYOUT_COMMONACTSCANSEARCH = 5;
    private static final int LAYOUT_COMMONACTSEARCH = 6;
    private static final int LAYOUT_COMMONACTSEARCHHISTORY = 7;
    private static final int LAYOUT_COMMONACTSEARCHRESULT = 8;
    private static final int LAYOUT_COMMONACTWEBVIEW = 9;
    private static final int LAYOUT_COMMONDIALOGATTACHEDWEB = 10;
    private static final int LAYOUT_COMMONDIALOGCONTRACTWEB = 11;
    private static final int LAYOUT_COMMONDIALOGDOCWEB = 12;
    private static final int LAYOUT_COMMONDIALOGWEBVIEW = 13;
    private static final int LAYOUT_COMMONFAVORITECONTENTSEARCHHISTORY = 14;
    private static final int LAYOUT_COMMONFRASEARCHHISTORY = 15;
    private static final int LAYOUT_COMMONFRASEARCHRESULT = 16;
    private static final int LAYOUT_COMMONFRASEARCHRESULTALL = 17;
    private static final int LAYOUT_COMMONFRASEARCHRESULTCATEGORY = 18;
    private static final int LAYOUT_COMMONFRASEARCHRESULTFAULT = 19;
    private static final int LAYOUT_COMMONFRASEARCHRESULTFAVORITE = 20;
    private static final int LAYOUT_COMMONFRASEARCHRESULTFUNCCODE = 21;
    private static final int LAYOUT_COMMONFRASEARCHRESULTPACK = 22;
    private static final int LAYOUT_COMMONITEMUSERS = 23;
    private static final int LAYOUT_COMMONPACKSEARCHHISTORY = 24;
    private static final int LAYOUT_COMMONPACKSEARCHRESULT = 25;

    /**
     * Keyed by resource id and valued by the internal ids above; the capacity of 25 matches the 25
     * puts below. The map is public and mutable, so a put made elsewhere would change which
     * layouts this mapper claims.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(25);

    static {
        // Each resource id appears once; a second put with the same key would replace the earlier
        // internal id and send that layout to a different case.
        layoutIdMap.put(Layout.circle_search_post, LAYOUT_CIRCLESEARCHPOST);
        layoutIdMap.put(Layout.common_act_preview_image, LAYOUT_COMMONACTPREVIEWIMAGE);
        layoutIdMap.put(Layout.common_act_preview_video, LAYOUT_COMMONACTPREVIEWVIDEO);
        layoutIdMap.put(Layout.common_act_scan, LAYOUT_COMMONACTSCAN);
        layoutIdMap.put(Layout.common_act_scan_search, LAYOUT_COMMONACTSCANSEARCH);
        layoutIdMap.put(Layout.common_act_search, LAYOUT_COMMONACTSEARCH);
        layoutIdMap.put(Layout.common_act_search_history, LAYOUT_COMMONACTSEARCHHISTORY);
        layoutIdMap.put(Layout.common_act_search_result, LAYOUT_COMMONACTSEARCHRESULT);
        layoutIdMap.put(Layout.common_act_webview, LAYOUT_COMMONACTWEBVIEW);
        layoutIdMap.put(Layout.common_dialog_attached_web, LAYOUT_COMMONDIALOGATTACHEDWEB);
        layoutIdMap.put(Layout.common_dialog_contract_web, LAYOUT_COMMONDIALOGCONTRACTWEB);
        layoutIdMap.put(Layout.common_dialog_doc_web, LAYOUT_COMMONDIALOGDOCWEB);
        layoutIdMap.put(Layout.common_dialog_webview, LAYOUT_COMMONDIALOGWEBVIEW);
        layoutIdMap.put(Layout.common_favorite_content_search_history, LAYOUT_COMMONFAVORITECONTENTSEARCHHISTORY);
        layoutIdMap.put(Layout.common_fra_search_history, LAYOUT_COMMONFRASEARCHHISTORY);
        layoutIdMap.put(Layout.common_fra_search_result, LAYOUT_COMMONFRASEARCHRESULT);
        layoutIdMap.put(Layout.common_fra_search_result_all, LAYOUT_COMMONFRASEARCHRESULTALL);
        layoutIdMap.put(Layout.common_fra_search_result_category, LAYOUT_COMMONFRASEARCHRESULTCATEGORY);
        layoutIdMap.put(Layout.common_fra_search_result_fault, LAYOUT_COMMONFRASEARCHRESULTFAULT);
        layoutIdMap.put(Layout.common_fra_search_result_favorite, LAYOUT_COMMONFRASEARCHRESULTFAVORITE);
        layoutIdMap.put(Layout.common_fra_search_result_func_code, LAYOUT_COMMONFRASEARCHRESULTFUNCCODE);
        layoutIdMap.put(Layout.common_fra_search_result_pack, LAYOUT_COMMONFRASEARCHRESULTPACK);
        layoutIdMap.put(Layout.common_item_users, LAYOUT_COMMONITEMUSERS);
        layoutIdMap.put(Layout.common_pack_search_history, LAYOUT_COMMONPACKSEARCHHISTORY);
        layoutIdMap.put(Layout.common_pack_search_result, LAYOUT_COMMONPACKSEARCHRESULT);
    }

    /**
     * Takes an internal id, not a resource id, so callers must translate through layoutIdMap
     * first. Each case accepts exactly one tag string, formed as "layout/" plus the layout name
     * plus "_0", and returns a new binding over the given view. Any other tag, including a
     * non-String object, throws IllegalArgumentException naming the layout and the tag received.
     */
    private final ViewDataBinding getDataBinderByLayoutId(DataBindingComponent component, View view, int layoutId, Object tag) {
        switch (layoutId) {
            case LAYOUT_CIRCLESEARCHPOST: {
                // The literal is the receiver of equals, so a tag of another type fails the
                // comparison instead of causing a cast error; getDataBinder has already rejected a
                // null tag.
                if ("layout/circle_search_post_0".equals(tag)) {
                    return new SearchListBindingImpl(component, view);
                }
                // Reached when the view's root tag does not have the expected form for this
                // layout, for example a tag ending in "_1" or a tag set by other code.
                throw new IllegalArgumentException("The tag for circle_search_post is invalid. Received: " + tag);
            }
            case LAYOUT_COMMONACTPREVIEWIMAGE: {
                if ("layout/common_act_preview_image_0".equals(tag)) {
                    return new PhotoPreviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for common_act_preview_image is invalid. Received: " + tag);
            }
            case LAYOUT_COMMONACTPREVIEWVIDEO: {
                if ("layout/common_act_preview_video_0".equals(tag)) {
                    return new VideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for common_act_preview_video is invalid. Received: " + tag);
            }
            // Worked case: getDataBinder with Layout.common_act_scan finds internal id 4. If the
            // view's tag is "layout/common_act_scan_0", a CameraScanBinding is built; if the tag
            // is "layout/common_act_scan_1", the same call throws.
            case LAYOUT_COMMONACTSCAN: {
                if ("layout/common_act_scan_0".equals(tag)) {
                    return new CameraScanBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for common_act_scan is invalid. Received: " + tag);
            }
            case LAYOUT_COMMONACTSCANSEARCH: {
                if ("layout/common_act_scan_search_0".equals(tag)) {
                    return new ScanTabBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for common_act_scan_search is invalid. Received: " + tag);
            }
            case LAYOUT_COMMONACTSEARCH: {
                if ("layout/common_act_search_0".equals(tag)) {
                    return new SearchBarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for common_act_search is invalid. Received: " + tag);
            }
            case LAYOUT_COMMONACTSEARCHHISTORY: {
                if ("layout/common_act_search_history_0".equals(tag)) {
                    return new SearchBarBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for common_act_search_history is invalid. Received: " + tag);
            }
            case LAYOUT_COMMONACTSEARCHRESULT: {
                if ("layout/common_act_search_result_0".equals(tag)) {
                    return new SearchBarStubBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for common_act_search_result is invalid. Received: " + tag);
            }
            case LAYOUT_COMMONACTWEBVIEW: {
                if ("layout/common_act_webview_0".equals(tag)) {
                    return new ToolbarPageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for common_act_webview is invalid. Received: " + tag);
            }
            case LAYOUT_COMMONDIALOGATTACHEDWEB: {
                if ("layout/common_dialog_attached_web_0".equals(tag)) {
                    return new DownloadDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for common_dialog_attached_web is invalid. Received: " + tag);
            }
            case LAYOUT_COMMONDIALOGCONTRACTWEB: {
                if ("layout/common_dialog_contract_web_0".equals(tag)) {
                    return new DownloadDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for common_dialog_contract_web is invalid. Received: " + tag);
            }
            case LAYOUT_COMMONDIALOGDOCWEB: {
                if ("layout/common_dialog_doc_web_0".equals(tag)) {
                    return new EquipmentDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for common_dialog_doc_web is invalid. Received: " + tag);
            }
            case LAYOUT_COMMONDIALOGWEBVIEW: {
                if ("layout/common_dialog_webview_0".equals(tag)) {
                    return new DownloadSheetBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for common_dialog_webview is invalid. Received: " + tag);
            }
            case LAYOUT_COMMONFAVORITECONTENTSEARCHHISTORY: {
                if ("layout/common_favorite_content_search_history_0".equals(tag)) {
                    return new SearchBarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for common_favorite_content_search_history is invalid. Received: " + tag);
            }
            case LAYOUT_COMMONFRASEARCHHISTORY: {
                if ("layout/common_fra_search_history_0".equals(tag)) {
                    return new HistoryListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for common_fra_search_history is invalid. Received: " + tag);
            }
            case LAYOUT_COMMONFRASEARCHRESULT: {
                if ("layout/common_fra_search_result_0".equals(tag)) {
                    return new TabPagerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for common_fra_search_result is invalid. Received: " + tag);
            }
            case LAYOUT_COMMONFRASEARCHRESULTALL: {
                if ("layout/common_fra_search_result_all_0".equals(tag)) {
                    return new SearchHomeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for common_fra_search_result_all is invalid. Received: " + tag);
            }
            case LAYOUT_COMMONFRASEARCHRESULTCATEGORY: {
                if ("layout/common_fra_search_result_category_0".equals(tag)) {
                    return new ProductResultBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for common_fra_search_result_category is invalid. Received: " + tag);
            }
            case LAYOUT_COMMONFRASEARCHRESULTFAULT: {
                if ("layout/common_fra_search_result_fault_0".equals(tag)) {
                    return new RefreshListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for common_fra_search_result_fault is invalid. Received: " + tag);
            }
            case LAYOUT_COMMONFRASEARCHRESULTFAVORITE: {
                if ("layout/common_fra_search_result_favorite_0".equals(tag)) {
                    return new ProductSearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for common_fra_search_result_favorite is invalid. Received: " + tag);
            }
            case LAYOUT_COMMONFRASEARCHRESULTFUNCCODE: {
                if ("layout/common_fra_search_result_func_code_0".equals(tag)) {
                    return new RecyclerPageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for common_fra_search_result_func_code is invalid. Received: " + tag);
            }
            case LAYOUT_COMMONFRASEARCHRESULTPACK: {
                if ("layout/common_fra_search_result_pack_0".equals(tag)) {
                    return new ProductDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for common_fra_search_result_pack is invalid. Received: " + tag);
            }
            case LAYOUT_COMMONITEMUSERS: {
                if ("layout/common_item_users_0".equals(tag)) {
                    return new FollowItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for common_item_users is invalid. Received: " + tag);
            }
            case LAYOUT_COMMONPACKSEARCHHISTORY: {
                if ("layout/common_pack_search_history_0".equals(tag)) {
                    return new SearchBarBindingImpl2(component, view);
                }
                throw new IllegalArgumentException("The tag for common_pack_search_history is invalid. Received: " + tag);
            }
            case LAYOUT_COMMONPACKSEARCHRESULT: {
                if ("layout/common_pack_search_result_0".equals(tag)) {
                    return new SearchResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for common_pack_search_result is invalid. Received: " + tag);
            }
        }
        // Only an internal id outside 1 to 25 gets here. getDataBinder never passes one, because
        // it forwards only values greater than 0 from layoutIdMap, and all of them lie in that
        // range.
        return null;
    }

    /**
     * Reverse lookup from a view tag string to a layout resource id, read by getLayoutId. Its 25
     * keys are the same strings the switch compares against, so the two must change together.
     */
    public static class LayoutIds {
        public static final HashMap<String, Integer> layoutTagMap = new HashMap<String, Integer>(25);

        static {
            layoutTagMap.put("layout/circle_search_post_0", Layout.circle_search_post);
            layoutTagMap.put("layout/common_act_preview_image_0", Layout.common_act_preview_image);
            layoutTagMap.put("layout/common_act_preview_video_0", Layout.common_act_preview_video);
            layoutTagMap.put("layout/common_act_scan_0", Layout.common_act_scan);
            layoutTagMap.put("layout/common_act_scan_search_0", Layout.common_act_scan_search);
            layoutTagMap.put("layout/common_act_search_0", Layout.common_act_search);
            layoutTagMap.put("layout/common_act_search_history_0", Layout.common_act_search_history);
            layoutTagMap.put("layout/common_act_search_result_0", Layout.common_act_search_result);
            layoutTagMap.put("layout/common_act_webview_0", Layout.common_act_webview);
            layoutTagMap.put("layout/common_dialog_attached_web_0", Layout.common_dialog_attached_web);
            layoutTagMap.put("layout/common_dialog_contract_web_0", Layout.common_dialog_contract_web);
            layoutTagMap.put("layout/common_dialog_doc_web_0", Layout.common_dialog_doc_web);
            layoutTagMap.put("layout/common_dialog_webview_0", Layout.common_dialog_webview);
            layoutTagMap.put("layout/common_favorite_content_search_history_0", Layout.common_favorite_content_search_history);
            layoutTagMap.put("layout/common_fra_search_history_0", Layout.common_fra_search_history);
            layoutTagMap.put("layout/common_fra_search_result_0", Layout.common_fra_search_result);
            layoutTagMap.put("layout/common_fra_search_result_all_0", Layout.common_fra_search_result_all);
            layoutTagMap.put("layout/common_fra_search_result_category_0", Layout.common_fra_search_result_category);
            layoutTagMap.put("layout/common_fra_search_result_fault_0", Layout.common_fra_search_result_fault);
            layoutTagMap.put("layout/common_fra_search_result_favorite_0", Layout.common_fra_search_result_favorite);
            layoutTagMap.put("layout/common_fra_search_result_func_code_0", Layout.common_fra_search_result_func_code);
            layoutTagMap.put("layout/common_fra_search_result_pack_0", Layout.common_fra_search_result_pack);
            layoutTagMap.put("layout/common_item_users_0", Layout.common_item_users);
            layoutTagMap.put("layout/common_pack_search_history_0", Layout.common_pack_search_history);
            layoutTagMap.put("layout/common_pack_search_result_0", Layout.common_pack_search_result);
        }
    }

    /**
     * Maps variable ids to their names for convertBrIdToString.
     */
    public static class BrIds {
        public static final SparseArray<String> brNameMap = new SparseArray<>(1);

        static {
            // Id 0 is named "_all" and is the only entry, so every other id has no name here.
            brNameMap.put(0, "_all");
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 14 equals the number of mappers added below. The list hands the
        // framework the mappers of the modules and libraries this one depends on, so their layouts
        // can be resolved alongside these. Each call builds new mapper instances.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.download.library.DataBinderMapperImpl());
        result.add(new com.welvodor.calvovan.base.DataBinderMapperImpl());
        result.add(new com.welvodor.calvovan.base.download.DataBinderMapperImpl());
        result.add(new com.welvodor.calvovan.base.selector.DataBinderMapperImpl());
        result.add(new com.welvodor.calvovan.base.widget.DataBinderMapperImpl());
        result.add(new com.welvodor.calvovan.external.jpush.DataBinderMapperImpl());
        result.add(new com.welvodor.calvovan.external.map.DataBinderMapperImpl());
        result.add(new com.welvodor.calvovan.external.pay.DataBinderMapperImpl());
        result.add(new com.welvodor.calvovan.external.share.DataBinderMapperImpl());
        result.add(new com.welvodor.calvovan.external.third.login.DataBinderMapperImpl());
        result.add(new com.welvodor.calvovan.external.tiktok.DataBinderMapperImpl());
        result.add(new com.welvodor.calvovan.post.base.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, final int layoutId) {
        // SparseIntArray.get yields 0 for a resource id not in the table, which marks layouts
        // owned by other mappers.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        // Only handled layouts reach the tag check; any other id falls through to the null below,
        // so another mapper can be asked.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A null tag can never match an expected string, and it fails here with a
            // RuntimeException before getDataBinderByLayoutId could throw its
            // IllegalArgumentException.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Passes the internal id, not layoutId, because the switch cases use the values 1 to
            // 25.
            return getDataBinderByLayoutId(component, view, localizedLayoutId, tag);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, final int layoutId) {
        // A null or empty array has no root view to inspect, so nothing is built.
        if (views == null || views.length == 0) {
            return null;
        }
        // For a handled layout, only the first view's tag is checked; no case in this mapper
        // builds a binding from several root views.
        if (layoutIdMap.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached both for handled layouts whose first view has a tag and for unknown layouts, so
        // this overload returns null whenever it does not throw.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gets 0, the same answer as an unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIds.layoutTagMap.get(tag);
        // The Integer is unboxed only after the null check, because unboxing a missing entry would
        // throw a NullPointerException. For example, "layout/common_item_users_0" returns
        // Layout.common_item_users, while "layout/common_item_users_1" returns 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id that was never put, so id 0 yields "_all" and
        // every other id yields null.
        String tmpVal = BrIds.brNameMap.get(localId);
        return tmpVal;
    }
}
